/*
 * equals is true for the same reference or for two equal values, including two nulls.
 */
package com.braririo.modules.braririo_activities.domain

/**
 * Null-safe comparisons for the old bound resources (their current value may still be null).
 */
object CustomObjects {

    fun equals(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)

    fun isNull(value: Any?): Boolean = value == null
}
