/*
 * Base worker for a single geofence, whose values it reads from WorkManager input data when it is
 * constructed. Subclasses use these fields in doWork, together with a geofence id built from them.
 */
package com.braririo.core.modules.geofencing.domain

import android.content.Context

import androidx.work.WorkerParameters

import com.braririo.core.app.data.workers.CoreBaseWorker

abstract class CoreAbsSetupGeofenceWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoreBaseWorker(context, workerParams){

    companion object{
        /**
         * The radius used when KEY_RADIO is missing from the input data.
         */
        const val DEFAULT_RADIO = 10000F

        const val KEY_LATITUDE = "KEY_LATITUDE"
        const val KEY_LONGITUDE = "KEY_LONGITUDE"
        const val KEY_RADIO = "KEY_RADIO"
        const val KEY_NAME = "KEY_NAME"
        const val KEY_URL = "KEY_URL"
        const val KEY_IMG = "KEY_IMG"
        const val KEY_TYPE = "KEY_TYPE"
    }

    protected var lat : Double
    protected var lng : Double
    protected var radio : Float

    protected var name : String
    protected var url : String
    protected var img : String

    /**
     * -1 stays the value when KEY_TYPE is not supplied.
     */
    protected var type = -1

    init {
        lat = inputData.getDouble(KEY_LATITUDE, 0.0)
        lng = inputData.getDouble(KEY_LONGITUDE, 0.0)
        radio = inputData.getFloat(KEY_RADIO, DEFAULT_RADIO)
        // KEY_NAME, KEY_URL and KEY_IMG must be present, because a missing one throws
        // NullPointerException while the worker is being constructed.
        name = inputData.getString(KEY_NAME)!!
        url = inputData.getString(KEY_URL)!!
        img = inputData.getString(KEY_IMG)!!
        type = inputData.getInt(KEY_TYPE, -1)
    }

    /**
     * Two inputs with the same url and the same circle get the same id. For example, url "/es/a",
     * lat 1.5, lng 2.0 and radio 10000F give "/es/a,1.5,2.0,10000.0".
     */
    protected fun buildGeofenceId() = "$url,$lat,$lng,$radio"


}
