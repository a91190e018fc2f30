/*
 * Reads a typed extra, returning defaultValue when there are no extras or no such key. The cast is
 * unchecked.
 */
package com.braririo.kosmo

import android.content.Intent

// Get an object from intent extra.

fun <T> Intent.getObj(
    key: String,
    defaultValue: T? = null
): T? = this
    .extras.takeIf {
        it != null
                && it.containsKey(key)
    }?.let {
        it[key] as T?
    } ?: defaultValue
