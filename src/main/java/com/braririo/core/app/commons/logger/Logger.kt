/*
 * Declares a logging contract with debug, error, info, verbose, warning and wtf calls, most of
 * which take an optional explicit tag, a Throwable and format arguments. It adds time, k and
 * analytics entry points, and a companion that holds constants for building tags from stack
 * frames.
 */
package com.braririo.core.app.commons.logger

import java.util.regex.Pattern

interface Logger {

    fun d(message: String, vararg objects: Any?)
    fun d(tag: String, message: String, vararg objects: Any?)
    fun d(t: Throwable)
    fun d(t: Throwable, message: String, vararg objects: Any?)

    fun e(message: String, vararg objects: Any?)
    fun e(tag: String, t: Throwable)
    fun e(t: Throwable)
    fun e(t: Throwable, message: String, vararg objects: Any?)
    fun e(tag: String, t: Throwable, message: String, vararg objects: Any?)

    fun i(tag: String, message: String, vararg objects: Any?)
    fun i(message: String, vararg objects: Any?)

    fun v(message: String, vararg objects: Any?)

    fun w(t: Throwable)
    fun w(message: String, vararg objects: Any?)

    fun wtf(t: Throwable)

    fun time(message: String)

    fun k(message: String, vararg objects: Any?)

    fun analytics(body: String)


    companion object {
        // Android's log tag length limit before API 24; createStackElementTag cuts longer class
        // names to this length.
        const val MAX_TAG_LENGTH = 23
        // Matches a trailing run of "$" plus digits, such as "$1$2" in "Foo$1$2", so that
        // anonymous classes are tagged by their enclosing class.
        val PATTERN_CLASS: Pattern = Pattern.compile("(\\$\\d+)+$")

    }
}
