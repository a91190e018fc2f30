/*
 * Removes the one geofence whose ID is built from the inherited url, lat, lng and radio, then
 * drops that ID from the stored preferences on success. The work happens in GoogleApiClient
 * callbacks, and doWork returns success right after connect().
 */
package com.braririo.core.modules.geofencing.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.CoreManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import android.os.Bundle

/**
 * Worker to remove a specific geofence
 */
class CoreAbsRemoveGeofenceWorkerImpl(context: Context, workerParams: WorkerParameters) :
    CoreAbsRemoveGeofenceWorker(context, workerParams) {

    override fun doWork(): Result {

        val apiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {

                override fun onConnected(bundle: Bundle?) {
                    val geofenceIdList = mutableListOf<String>().apply {
                        // IDs are url, lat, lng and radio joined by commas; for example "u", 1.5,
                        // 2.0 and the default 10000.0f give "u,1.5,2.0,10000.0". The text must be
                        // identical to the registered ID to match.
                        add("$url,$lat,$lng,$radio")
                    }

                    val task = LocationServices.getGeofencingClient(context)
                        .removeGeofences(mutableListOf("$url,$lat,$lng,$radio"))

                    task.addOnSuccessListener {
                        CoreManager.sharedPreferences.removeGeofences(geofenceIdList.toList())
                    }
                    task.addOnFailureListener {
                        CoreManager.crashlytics.handledGeofenceException(it)
                    }
                }

                // The message carries the geofence ID so the failed removal can be identified.
                override fun onConnectionSuspended(codeError: Int) {
                    CoreManager.crashlytics
                        .recordException(Exception("onConnectionSuspended with code error $codeError - geofence id $url,$lat,$lng,$radio"))
                }
            })
            .build()

        apiClient.connect()

        return Result.success()
    }

}
