/*
 * Takes a model that carries the channel settings, the id and the finished notification, and posts
 * the notification through NotificationManagerCompat.
 */
package com.braririo.core.modules.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Shows a built notification, first creating its channel on Android 8 and later.
 */
class CoreNotificationView(private val context: Context) {

    fun show(model: CoreNotificationModel) {
        // Channels exist only from API 26, so on older versions the notification is posted without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists makes no second channel, so this can run
            // on every show.
            val channel = NotificationChannel(model.channel.id, model.channel.name, model.channel.importance).apply {
                description = model.channel.description
            }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
        // Posting with the id of a notification still showing replaces it rather than adding
        // another.
        NotificationManagerCompat.from(context).notify(model.id, model.notification)
    }
}
