/*
 * Removes, inside a worker, every geofence registered with one broadcast PendingIntent through
 * Google Play services, and clears the stored geofences once that succeeds. Subclasses supply the
 * receiver Intent. The rest runs in GoogleApiClient callbacks after doWork has already returned.
 */
package com.braririo.core.modules.geofencing.domain

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkerParameters
import com.braririo.core.app.CoreManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices

abstract class CoreAbsRemoveAllGeofencesWorkerImpl(context: Context, workerParams: WorkerParameters) :
    CoreAbsRemoveAllListGeofenceWorker(context, workerParams) {

    abstract fun buildGeofencingReceiver(): Intent

    override fun doWork(): Result {

        val apiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {

                override fun onConnected(bundle: Bundle?) {
                    // Removal by PendingIntent affects the geofences registered with an equal
                    // PendingIntent. Request code 0 and the Intent from buildGeofencingReceiver
                    // must therefore match the ones used at registration.
                    val task = LocationServices.getGeofencingClient(context).removeGeofences(
                        PendingIntent.getBroadcast(
                            context,
                            0,
                            buildGeofencingReceiver(),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                    )

                    task.addOnSuccessListener {
                        CoreManager.sharedPreferences.removeAllGeofences()
                    }
                    task.addOnFailureListener {
                        CoreManager.crashlytics.handledGeofenceException(it)
                    }
                }

                override fun onConnectionSuspended(codeError: Int) {
                    CoreManager.crashlytics.recordException(Exception("onConnectionSuspended with code error $codeError"))
                }
            })
            .build()

        apiClient.connect()


        // Success is reported as soon as connect() is called, before the connection or the removal
        // finishes. Failures surface only through the listeners above.
        return Result.success()
    }

}
