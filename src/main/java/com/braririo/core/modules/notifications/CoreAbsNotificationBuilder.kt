/*
 * Builds an Android notification from a string-keyed data map, with subclasses supplying the tap
 * intent and both icons. build() fills a NotificationCompat builder with title, body, sound,
 * vibration, lights and the resource large icon. If an "img" entry holds a usable URL, it then
 * downloads that image and replaces the large icon with it. Failures while parsing or downloading
 * the image are logged to Crashlytics with the title and body, and they do not stop the
 * notification from being built.
 */
package com.braririo.core.modules.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.modules.notifications.CoreNotificationUtils.Companion.NOTIFICATION_LED_OFF
import com.braririo.core.modules.notifications.CoreNotificationUtils.Companion.NOTIFICATION_LED_ON
import java.io.IOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.URL
import java.net.UnknownHostException

abstract class CoreAbsNotificationBuilder(
    open val context: Context,
    open val dataNotification: Map<String, Any>,
    private val channelId: String
) {

    /**
     * Assigned anew at the start of each build() call, so nothing may read it before build() runs.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Called once per build(); the result is the intent fired when the user taps the notification.
     */
    abstract fun buildPendingIntent(): PendingIntent
    abstract fun getSmallNotificationIcon(): Int
    abstract fun getLargeNotificationIcon(): Int

    companion object {
        const val KEY_NOTIFICATION_TYPE_EXTRAS = "KEY_NOTIFICATION_TYPE_EXTRAS"
        const val KEY_NOTIFICATION_TITLE = "title"
        const val KEY_NOTIFICATION_BODY = "body"
        const val KEY_NOTIFICATION_IMG = "img"
        const val KEY_NOTIFICATION_URL = "url"
    }

    fun build(): Notification {
        // A missing title or body key yields the text "null", because toString on a null map value
        // returns that string.
        notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setContentTitle(dataNotification[KEY_NOTIFICATION_TITLE].toString())
                .setContentText(dataNotification[KEY_NOTIFICATION_BODY].toString())
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(dataNotification[KEY_NOTIFICATION_BODY].toString())
                )
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(buildPendingIntent())
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        getLargeNotificationIcon()
                    )
                )
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setLights(
                    Color.RED,
                    NOTIFICATION_LED_OFF,
                    NOTIFICATION_LED_ON
                )
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(getSmallNotificationIcon())

        // The resource large icon set above stays in place unless an image is downloaded here.
        if (dataNotification.containsKey(KEY_NOTIFICATION_IMG)) {
            var url: URL? = null
            // Null, the string "null" and the empty string all leave url null, so no download is
            // tried.
            if (dataNotification.getValue(KEY_NOTIFICATION_IMG) != null && dataNotification.getValue(
                    KEY_NOTIFICATION_IMG
                ) != "null" && dataNotification.getValue(KEY_NOTIFICATION_IMG) != ""
            ) {
                // A malformed URL is reported and becomes null, which skips the download below.
                url = try {
                    URL(dataNotification.getValue(KEY_NOTIFICATION_IMG).toString())
                } catch (mue: MalformedURLException) {
                    sendCrash(mue, null, dataNotification)
                    null
                }
            }

            try {
                url?.let {
                    // Opens the connection and decodes on the calling thread, so build() waits
                    // until the image arrives or the request fails.
                    val bitmap = BitmapFactory.decodeStream(it.openConnection().getInputStream())
                    notificationBuilder.setLargeIcon(bitmap)
                }

            } catch (ece: ConnectException) {
                // ConnectException and UnknownHostException are both IOExceptions, so all three
                // branches report the same way; only I/O failures are caught.
                sendCrash(ece, url, dataNotification)
            } catch (uhe: UnknownHostException) {
                sendCrash(uhe, url, dataNotification)
            } catch (ioe: IOException) {
                sendCrash(ioe, url, dataNotification)
            }
        }

        return notificationBuilder.build()
    }

    /**
     * Writes the image URL when known, then the title and body, as log lines before recording the
     * exception, so they are attached to that report.
     */
    private fun sendCrash(ece: Exception, url: URL?, dataNotification: Map<String, Any>) {
        url?.let {
            CoreManager.crashlytics.log("img_url ${url}")
        }
        CoreManager.crashlytics.log("notification_title ${dataNotification[KEY_NOTIFICATION_TITLE]}")
        CoreManager.crashlytics.log("notification_body ${dataNotification[KEY_NOTIFICATION_BODY]}")
        CoreManager.crashlytics.recordException(ece)
    }
}
