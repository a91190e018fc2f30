/*
 * Supplies the tap action and the icons for the core notification builder, reading the url and the
 * message type from the push data map.
 */
package com.braririo.modules.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braririo.R
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.modules.notifications.CoreAbsNotificationBuilder
import com.braririo.core.modules.notifications.CoreAbsNotificationModelFactory

/**
 * The app's push notification: a tap opens the message's url in the app (its deep links), or
 * the app when there is none; the message type travels as an extra for the click analytics.
 */
class NotificationBuilder(
    context: Context,
    data: Map<String, Any>,
    channelId: String
) : CoreAbsNotificationBuilder(context, data, channelId) {

    override fun buildPendingIntent(): PendingIntent {
        val url = dataNotification[KEY_NOTIFICATION_URL]?.toString().orEmpty()
        val intent = if (url.isNotEmpty()) {
            // A relative url is made absolute first, and setPackage keeps the view intent inside
            // this app instead of offering it to other apps.
            Intent(Intent.ACTION_VIEW, Uri.parse(coreUrlUtils.getUrlAbsolute(url))).setPackage(context.packageName)
        } else {
            // Falls back to an empty intent if the package has no launcher activity.
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(KEY_NOTIFICATION_TYPE_EXTRAS, dataNotification[CoreAbsNotificationModelFactory.KEY_NOTIFICATION_TYPE]?.toString())

        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun getSmallNotificationIcon(): Int = R.drawable.ic_braririo_large

    override fun getLargeNotificationIcon(): Int = R.drawable.ic_braririo_large
}
