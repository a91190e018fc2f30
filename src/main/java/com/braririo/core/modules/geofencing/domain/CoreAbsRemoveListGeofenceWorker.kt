/*
 * A base worker that reads the ids to remove from its input data, leaving the removal to
 * subclasses.
 */
package com.braririo.core.modules.geofencing.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.data.workers.CoreBaseWorker

/**
 * Worker to remove the geofences whose ids it is given
 */
abstract class CoreAbsRemoveListGeofenceWorker(
    open val context: Context,
    workerParams: WorkerParameters
) : CoreBaseWorker(context, workerParams) {

    companion object {
        /**
         * The input Data key under which an enqueuer must put the string array. A missing key, or
         * an array put under any other key, makes getGeofencesId return an empty array, so nothing
         * is removed.
         */
        const val KEY_GEOFENCES_ID = "KEY_GEOFENCES_ID"
    }

    /**
     * The ids (url,lat,lng,radio) of the geofences to remove; empty when none were given.
     */
    protected fun getGeofencesId(): Array<String> = inputData.getStringArray(KEY_GEOFENCES_ID) ?: arrayOf()
}
