/*
 * Singleton no-argument function object whose invoke always returns false.
 */
package com.braririo.core.modules.transfers.presentation

import kotlin.jvm.internal.Lambda

internal object TimePickerInitLambda1 : Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }

}
