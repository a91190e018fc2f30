/*
 * Base notification builder whose tap opens an activity. A subclass builds the Intent, and
 * buildPendingIntent wraps it in an activity PendingIntent.
 */
package com.braririo.core.modules.welcome_city.presentation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.braririo.core.modules.notifications.CoreAbsNotificationBuilder
import com.braririo.core.modules.welcome_city.data.notification.CoreNotificationGeofenceModel

abstract class CoreAbsWelcomeCityNotificationBuilder(
        context: Context, private val it: CoreNotificationGeofenceModel, data: Map<String, Any>, channelId: String
) : CoreAbsNotificationBuilder(context, data, channelId) {

    override fun buildPendingIntent(): PendingIntent {

        val intent = buildWelcomeCityActivityIntent()

        // With request code 0 and FLAG_UPDATE_CURRENT, intents that differ only in extras reuse
        // one PendingIntent, and its extras are replaced by the latest ones. FLAG_IMMUTABLE stops
        // the receiving side from changing the intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    abstract fun buildWelcomeCityActivityIntent(): Intent
}
