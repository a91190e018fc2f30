/*
 * Declares error-tracking operations (setup, messages, exception recording) plus an app name.
 */
package com.braririo.core.newApp.common.trackErrors.sentry

interface CoreSentry {
    val appName: String

    fun setup(isDebug: Boolean)

    fun sendMessage(message: String)

    fun recordException(message: String)
    fun recordException(e: Throwable)
}
