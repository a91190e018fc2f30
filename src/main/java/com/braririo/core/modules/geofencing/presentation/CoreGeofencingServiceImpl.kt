/*
 * Geofence transition intents are handled here on a worker thread. A GoogleApiClient is built when
 * the service is created. For each intent, an error event is recorded as an exception carrying its
 * code. Otherwise the client is disconnected on enter or exit transitions. The client's connection
 * callbacks are registered to this service, but their bodies are empty.
 */
package com.braririo.core.modules.geofencing.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.braririo.core.app.CoreManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

/**
 * Listener for geofence transition changes.
 *
 * Receives geofence transition events from Location Services in the form of an Intent containing
 * the transition type and geofence id(s) that triggered the transition.
 */
class CoreGeofencingServiceImpl :
        CoreAbsGeofencingService("CoreGeofencingServiceImpl"),
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private var googleApiClient: GoogleApiClient? = null

    // Create a GoogleApiClient instance
    override fun onCreate() {
        super.onCreate()
        // Built in onCreate, which runs before any onHandleIntent call, so both transition
        // branches find a client.
        googleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()
    }


    @SuppressLint("MissingPermission")
    override fun onHandleIntent(intent: Intent?) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent!!)!!

        // Handling errors
        if (geofencingEvent.hasError()) {
            val errorCode = geofencingEvent.errorCode
            // The code is formatted with %s. For example, code 1000 yields "Location Services
            // error: 1000".
            CoreManager.crashlytics.recordException(Exception(String.format("Location Services error: %s", errorCode)))

        } else {
            // Transitions other than enter and exit, such as dwell, match no branch and are
            // ignored.
            when (geofencingEvent.geofenceTransition) {
                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                    // Retrieve the geofence that was triggered
                    val triggeringGeofences = geofencingEvent.triggeringGeofences!!
                    // Only the first triggering geofence's request id is read, even when several
                    // geofences triggered.
                    val geofenceTransitionDetails = triggeringGeofences[0].requestId

                    // Disconnect GoogleApiClient
                    googleApiClient?.disconnect()
                }
                Geofence.GEOFENCE_TRANSITION_EXIT -> {
                    // This relies on onCreate having set the client; the !! throws if it is null.
                    googleApiClient!!.disconnect()
                }

            }
        }
    }

    override fun onConnected(bundle: Bundle?) {}
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    override fun onConnectionSuspended(i: Int) {}
}
