/*
 * Pairs a Notification with its channel; the default id truncates current milliseconds to Int.
 */
package com.braririo.core.modules.notifications

import android.app.Notification

data class CoreNotificationModel(
    val notification: Notification,
    val channel: CoreNotificationChannelModel,
    val id: Int = System.currentTimeMillis().toInt()
)
