/*
 * Chooses the channel for a push message by its type, then builds the channel description and the
 * notification together, so the notification is posted on the channel that matches it.
 */
package com.braririo.modules.notifications

import android.content.Context
import com.braririo.R
import com.braririo.core.modules.notifications.CoreAbsNotificationModelFactory
import com.braririo.core.modules.notifications.CoreNotificationChannelModel
import com.braririo.core.modules.notifications.CoreNotificationModel

/**
 * Builds the notification of a push message: the booking reminders go to the bookings channel,
 * everything else to the general one.
 */
class NotificationModelFactory(
    context: Context,
    data: Map<String, String>
) : CoreAbsNotificationModelFactory(context, data) {

    companion object {
        /**
         * These ids should not change, because Android keeps a channel's user settings under its
         * id.
         */
        const val CHANNEL_GENERAL = "general"
        const val CHANNEL_BOOKINGS = "bookings"
    }

    override fun build(): CoreNotificationModel {
        val bookings = getType() == TYPE_REMINDER_COMING_BOOKING || getType() == TYPE_REMINDER_GIVE_OPINION
        // Stored in the inherited channelId before NotificationBuilder is created, so the channel
        // model and the notification use the same id. For example, a TYPE_REMINDER_GIVE_OPINION
        // message lands in "bookings".
        channelId = if (bookings) CHANNEL_BOOKINGS else CHANNEL_GENERAL
        val channel = CoreNotificationChannelModel(
            channelId,
            context.getString(if (bookings) R.string.notification_channel_bookings else R.string.notification_channel_general),
            context.getString(if (bookings) R.string.notification_channel_bookings_description else R.string.notification_channel_general_description),
            importanceDefault
        )
        return CoreNotificationModel(NotificationBuilder(context, data, channelId).build(), channel)
    }

    /**
     * The notification, or null when the message has no title.
     */
    fun buildIfValid(): CoreNotificationModel? = if (isValid()) build() else null
}
