/*
 * Abstract base that returns the current Context through CoreManager and makes subclasses supply
 * two relative paths.
 */
package com.braririo.core.app.commons.text

import android.content.Context

import com.braririo.core.app.CoreManager

abstract class CoreStringsTexts {

    val context : Context get() = CoreManager.contextLambda.invoke()


    abstract val activitiesPathRelative: String

    abstract val transferPathRelative: String
}
