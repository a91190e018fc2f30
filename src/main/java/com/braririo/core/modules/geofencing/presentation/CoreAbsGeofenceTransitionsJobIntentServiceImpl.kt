/*
 * Geofence events arrive here as work intents and become notifications. For each event, the code
 * looks up the stored geofence record for the last triggering geofence and records a showing for
 * it in shared preferences. It then either reports the error code or, on an enter transition,
 * fills a title/body/img map chosen by the geofence type. braririoGeofence is an inherited field
 * set in onHandleWork and read in handleEvent, so handleEvent depends on that order. Subclasses
 * turn the map into the model that CoreNotificationView shows, and an analytics event follows each
 * notification.
 */
package com.braririo.core.modules.geofencing.presentation

import android.content.Context
import android.content.Intent
import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.modules.geofencing.data.models.BraririoGeofenceType
import com.braririo.core.modules.notifications.CoreNotificationModel
import com.braririo.core.modules.notifications.CoreNotificationView
import com.braririo.core.modules.welcome_city.data.notification.CoreNotificationGeofenceModel
import com.braririo.kosmo.string
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

/**
 * A [JobIntentService] subclass that handles geofence transitions in the background and shows
 * the notification that matches the triggered geofence
 */
abstract class CoreAbsGeofenceTransitionsJobIntentServiceImpl : CoreAbsGeofenceTransitionsJobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)!!

        // When several geofences trigger at once, only the last one in the list is looked up. An
        // empty or null list leaves braririoGeofence null.
        braririoGeofence = geofencingEvent.triggeringGeofences?.lastOrNull()?.let { CoreManager.sharedPreferences.getGeofence(it.requestId) }
        braririoGeofence?.let {
            // This runs before the error check and before the transition is read. So any stored
            // geofence gets its counter updated, even on error or exit events.
            CoreManager.sharedPreferences.plusTimeShowNotificationGeofence(it)
        }

        if (geofencingEvent.hasError()) {
            val errorMessage = "Geofencing event error code ${geofencingEvent.errorCode}"
            // The error path only reports the code. No notification is built, even if a geofence
            // record was found.
            CoreManager.crashlytics.recordException(errorMessage)
        } else {
            handleEvent(geofencingEvent, intent)
        }
    }

    private fun handleEvent(geofencingEvent: GeofencingEvent, intent: Intent) {
        // A request id with no stored geofence leaves braririoGeofence null, and nothing is
        // shown.
        braririoGeofence?.let {
            val transition = geofencingEvent.geofenceTransition
            // Only enter transitions produce a notification. Exit and dwell events fall through
            // silently.
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                // The when has no else branch, so a stored type other than WELCOME_CITY or
                // ACTIVITY shows nothing.
                when (it.type) {
                    BraririoGeofenceType.WELCOME_CITY.value -> {
                        handleWelcomeCityNotification(it.buildNotificationGeofence())
                    }
                    BraririoGeofenceType.ACTIVITY.value -> {
                        handleTicketActivityNotification(it.buildNotificationGeofence())
                    }
                }
            }
        }
    }

    private fun handleWelcomeCityNotification(notificationGeofence: CoreNotificationGeofenceModel) {
        // The keys img, title and body go unchanged to the subclass factory. The geofence name
        // fills the format argument of both the title and the body strings.
        var values = HashMap<String, String>()
        values["img"] = notificationGeofence.img
        values["title"] = getString(R.string.notification_welcome_city_title, notificationGeofence.name)
        values["body"] = getString(R.string.notification_welcome_city_description, notificationGeofence.name)

        CoreNotificationView(baseContext).show(buildNotificationModelFromGeofencingFactory(baseContext, values, notificationGeofence))
        CoreManager.analytics.send(Params.CustomType.WELCOME_CITY_NOTIFICATION_SHOW, notificationGeofence.name)
    }

    private fun handleTicketActivityNotification(notificationGeofence: CoreNotificationGeofenceModel) {
        // Same three keys as the welcome-city map, but here only the title takes the geofence
        // name. The body string has no arguments and is read from the application context.
        val values = hashMapOf(
                "img" to notificationGeofence.img,
                "title" to R.string.notification_title_ticket_activity_geofence.string(notificationGeofence.name),
                "body" to CoreApplication.coreApplication.string(R.string.notification_body_ticket_activity_geofence)
        )

        CoreNotificationView(baseContext).show(buildNotificationModelFromGeofencingFactory(baseContext, values, notificationGeofence))
        CoreManager.analytics.send(Params.CustomType.TICKET_ACTIVITY_NOTIFICATION_SHOW, notificationGeofence.name)
    }

    /**
     * Each concrete service implements this. It receives the filled map and the geofence model and
     * returns the model CoreNotificationView displays.
     */
    abstract fun buildNotificationModelFromGeofencingFactory(baseContext: Context, values: HashMap<String, String>, notificationGeofence: CoreNotificationGeofenceModel): CoreNotificationModel
}
