/*
 * Removes a list of geofences by ID from Google Play services inside a worker, using the IDs
 * returned by getGeofencesId() from the base class. The removal runs in GoogleApiClient callbacks
 * after doWork has returned success.
 */
package com.braririo.core.modules.geofencing.domain

import android.content.Context
import android.os.Bundle
import androidx.work.WorkerParameters
import com.braririo.core.app.CoreManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices

open class CoreAbsRemoveListOfGeofencesWorkerImpl(
    context: Context,
    workerParams: WorkerParameters
) :
    CoreAbsRemoveListGeofenceWorker(context, workerParams) {

    override fun doWork(): Result {

        val apiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {

                override fun onConnected(bundle: Bundle?) {
                    val geofencingClient = LocationServices.getGeofencingClient(context)

                    val task =
                        geofencingClient.removeGeofences(getGeofencesId().toMutableList())

                    // Unlike the single and remove-all workers, success here only logs and leaves
                    // the stored preferences unchanged.
                    task.addOnSuccessListener {
                        CoreManager.logger.d("Remove list geofence success")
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

        // connect() only starts the connection, and onConnected runs later. The Result below
        // therefore says nothing about whether the removal happened.
        apiClient.connect()

        return Result.success()
    }
}
