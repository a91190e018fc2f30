/*
 * A plain Exception with a required message and no cause. ApiCallReason pairs each reason constant
 * with its fixed text in msg.
 */
package com.braririo.core.newApp.common.exceptions

/**
 * An API call that failed or answered without a body; the message is the HTTP status message or
 * the text of an [ApiCallReason].
 */
class ApiCallException(
    message: String
) : Exception(message) {

    enum class ApiCallReason(val msg: String) {
        NULL_OBJECT("The response has no body")
    }
}
