/*
 * Builds the notification for a geofence event handed over by the core service. The notification
 * comes from WelcomeCityNotificationBuilder and is paired with the description of the channel it
 * belongs to.
 */
package com.braririo.modules.geofencing.presentation

import android.content.Context
import com.braririo.R
import com.braririo.core.modules.geofencing.presentation.CoreAbsGeofenceTransitionsJobIntentServiceImpl
import com.braririo.core.modules.notifications.CoreNotificationChannelModel
import com.braririo.core.modules.notifications.CoreNotificationModel
import com.braririo.core.modules.welcome_city.data.notification.CoreNotificationGeofenceModel
import com.braririo.modules.welcome_city.presentation.WelcomeCityNotificationBuilder

/**
 * Shows the notification of an entered geofence (a city's welcome, a ticket activity nearby) in
 * the geofences' channel.
 */
class GeofenceTransitionsJobIntentService : CoreAbsGeofenceTransitionsJobIntentServiceImpl() {

    companion object {
        /**
         * The same id names the channel model and is passed to the builder, so the notification
         * and the channel carry one channel id.
         */
        const val CHANNEL_GEOFENCES = "geofences"
    }

    override fun buildNotificationModelFromGeofencingFactory(
        baseContext: Context,
        values: HashMap<String, String>,
        notificationGeofence: CoreNotificationGeofenceModel
    ): CoreNotificationModel {
        // A new channel model, with localized name and description and default importance, is made
        // for every notification.
        val channel = CoreNotificationChannelModel(
            CHANNEL_GEOFENCES,
            baseContext.getString(R.string.notification_channel_geofences),
            baseContext.getString(R.string.notification_channel_geofences_description),
            android.app.NotificationManager.IMPORTANCE_DEFAULT
        )
        return CoreNotificationModel(
            WelcomeCityNotificationBuilder(baseContext, notificationGeofence, values, CHANNEL_GEOFENCES).build(),
            channel
        )
    }
}
