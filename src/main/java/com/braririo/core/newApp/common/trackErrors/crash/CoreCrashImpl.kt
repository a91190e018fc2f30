/*
 * Sends messages and exceptions to the injected CoreSentry and to CoreManager.crashlytics. Text
 * messages are capped at MAX_LENGTH, passed through removeSensitiveWords and then logged to both,
 * while exceptions are passed on unscrubbed.
 */
package com.braririo.core.newApp.common.trackErrors.crash

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash.Companion.MAX_LENGTH
import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class CoreCrashImpl(private val sentry: CoreSentry) : CoreCrash {

    override fun sendMessage(message: String) {
        try {
            // The body runs later on an IO coroutine, so this try only covers launching it.
            CoroutineScope(Dispatchers.IO).launch {
                // The cut happens before scrubbing; a 20000-character message keeps 15000
                // characters plus the suffix.
                val limitedMessage = if (message.length > MAX_LENGTH) message.replaceRange(
                        MAX_LENGTH,
                        message.length,
                        "... TOO LONG"
                ) else message

                val cleanedMessage = removeSensitiveWords(limitedMessage)

                sentry.sendMessage(cleanedMessage)

                CoreManager.crashlytics.log(cleanedMessage)
            }
        } catch (e: Exception) {
            recordException(e)
        }
    }

    override fun recordException(message: String) {
        sentry.recordException(message)
        CoreManager.crashlytics.recordException(message)
    }

    /**
     * This overload only reaches Sentry, and a null becomes a generic exception.
     */
    override fun recordException(e: Throwable?) {
        val exception = e ?: Exception("Unknown error")

        sentry.recordException(exception)
    }

    /**
     * Delegates to the Throwable overload, so this also reaches Sentry only.
     */
    override fun recordException(e: DataResource.Error) {
        val exception = e.exception ?: Exception("Unknown error")

        recordException(exception)
    }

}
