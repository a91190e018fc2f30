/*
 * Registers the single geofence described by the input data with Google Play services location.
 * doWork first checks the fine location permission, then builds the geofence and connects a
 * GoogleApiClient. Registration happens in onConnected, which checks the permission again and
 * builds an enter-triggered request along with a broadcast PendingIntent to the receiver the
 * subclass supplies. The geofence is added only if its stored record shows no notification yet,
 * and on success the record is saved with a count of 0. doWork reports success once the connection
 * has started, so later outcomes are only logged.
 */
package com.braririo.core.modules.geofencing.domain

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.work.WorkerParameters

import com.braririo.core.app.CoreManager
import com.braririo.core.modules.geofencing.data.models.BraririoGeofenceModel
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

abstract class CoreAbsSubscribeGeofenceWorkerImpl(
    context: Context, workerParams: WorkerParameters
) : CoreAbsSetupGeofenceWorker(context, workerParams) {

    /**
     * Subclasses return the Intent that geofence transitions are broadcast to.
     */
    abstract fun buildGeofencingReceiver() : Intent

    @SuppressLint("MissingPermission")
    override fun doWork(): Result {
        // Without the permission the worker fails before it opens any connection.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            CoreManager.logger.w("Geofence location permission not granted $name")

            return Result.failure()
        }

        val geofence = buildGeofence()

        val client = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(connectionHint: Bundle?) {

                    // The check runs again because this callback fires later and the permission
                    // can change in between. Returning here registers nothing and leaves no
                    // failure result.
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        CoreManager.logger.w("Geofence location permission not granted $name")

                        return
                    }

                    val geofencingRequest = GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                        .addGeofence(geofence)
                        .build()

                    // Request code 0 means workers building an equal receiver intent share one
                    // PendingIntent, which can be sent on every transition.
                    val geofencingIntent = PendingIntent
                        .getBroadcast(
                            context,
                            0,
                            buildGeofencingReceiver(),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                    val geofencingClient = LocationServices.getGeofencingClient(context)
                    // The record is looked up with the same id that serves as the geofence request
                    // id, so each circle maps to one stored entry.
                    val currentGeofence = CoreManager.sharedPreferences.getGeofence(buildGeofenceId())

                    // A missing record counts as 0 and gets registered. A record whose
                    // timesShowNotification is 1 or more is skipped.
                    if ((currentGeofence?.timesShowNotification ?: 0) <1){
                        geofencingClient.addGeofences(geofencingRequest, geofencingIntent)
                            .addOnSuccessListener {
                                // The record is saved only after Play services accepts the
                                // geofence, with the notification count starting at 0.
                                CoreManager.sharedPreferences.saveGeofence(
                                    BraririoGeofenceModel(
                                        buildGeofenceId(),
                                        url,
                                        name,
                                        img,
                                        lat,
                                        lng,
                                        radio,
                                        0,
                                        type
                                    )
                                )
                            }
                            .addOnFailureListener {
                                // The failure is reported along with the geofence name, and
                                // nothing is saved.
                                CoreManager.crashlytics.handledGeofenceException(
                                    it, name
                                )
                            }
                    }
                }

                override fun onConnectionSuspended(cause: Int) {
                    // A suspended connection is only recorded. Nothing is retried.
                    CoreManager.crashlytics.recordException("Geofence onConnectionSuspended $cause")
                }
            })
            .addOnConnectionFailedListener {
                CoreManager.crashlytics.recordException("Geofence failed with code ${it.errorCode} and message ${it.errorMessage}")
            }
            .build()

        // connect() does not block, so the success below is returned before onConnected runs.
        client.connect()

        return Result.success()
    }

    /**
     * The request id equals buildGeofenceId(), and only ENTER transitions are requested.
     */
    private fun buildGeofence() =
        Geofence.Builder()
            .setRequestId(buildGeofenceId())
            .setCircularRegion(lat, lng, radio)
            .setLoiteringDelay(1)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            .setExpirationDuration(-1) //ilimitado
            .build()
}
