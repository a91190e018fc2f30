/*
 * Reads a geofence's URL, position and radio from the worker input Data when the worker is
 * created, for subclasses that remove it.
 */
package com.braririo.core.modules.geofencing.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.data.workers.CoreBaseWorker

/**
 * Worker to remove a specific geofence
 */
abstract class CoreAbsRemoveGeofenceWorker(
    open val context: Context,
    workerParams: WorkerParameters,
) : CoreBaseWorker(context, workerParams) {

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_LATITUDE = "KEY_LATITUDE"
        const val KEY_LONGITUDE = "KEY_LONGITUDE"
        const val KEY_NAME = "KEY_NAME"
        const val KEY_IMG = "KEY_IMG"
        const val KEY_RADIO = "KEY_RADIO"

        const val RADIO = 10_000.0f
    }

    /**
     * A missing KEY_URL makes the !! throw NullPointerException while the worker is being
     * constructed. Missing coordinates default to 0.0, and a missing radio defaults to RADIO.
     */
    protected var url: String = inputData.getString(KEY_URL)!!

    protected var lat = inputData.getDouble(KEY_LATITUDE, 0.0)

    protected var lng = inputData.getDouble(KEY_LONGITUDE, 0.0)

    protected var radio = inputData.getFloat(KEY_RADIO, RADIO)
}
