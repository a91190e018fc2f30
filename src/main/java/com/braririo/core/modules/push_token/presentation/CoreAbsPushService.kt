/*
 * A contract for the push handling hooks, which work with plain strings and string maps.
 */
package com.braririo.core.modules.push_token.presentation

/**
 * What the push service does with what the push provider hands it: new tokens go to the backend,
 * messages become notifications, and failures are reported with the message that caused them.
 */
interface CoreAbsPushService {

    /**
     * Receives each new token string as the provider delivered it.
     */
    fun callSendTokenWorker(token: String)

    /**
     * Shows the notification that the message's data (title, body, img, type, ...) describes.
     */
    fun sendNotification(data: Map<String, String>)

    /**
     * Generic in the message type, so it takes whatever message object the provider uses.
     */
    fun <T> sendException(e: Exception, remoteMessage: T)
}
