/*
 * Keeps the device's geofences in step with the list fetched from the repository. doWork asks
 * CoreGeofenceRepository for the parent model in the background. If the parent is inactive, every
 * geofence is removed through the manager. Otherwise the inactive children are removed first, and
 * the active children that have the current language are then converted to CoreCustomGeofenceModel
 * and added. Subclasses supply the CoreAbsGeofenceManager that does the actual registering.
 */
package com.braririo.core.modules.geofencing.domain

import android.content.Context

import androidx.work.WorkerParameters

import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.data.workers.CoreBaseWorker
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.geofencing.data.CoreGeofenceRepository
import com.braririo.core.modules.geofencing.data.models.GeofenceModel
import com.braririo.core.modules.geofencing.data.models.ParentGeofenceModel

abstract class CoreAbsSetupCitiesGeofencesWorker(
    context: Context,
    workerParams: WorkerParameters,
    val geofenceManager: CoreAbsGeofenceManager
) : CoreBaseWorker(context, workerParams){

    val geofenceRepository = CoreGeofenceRepository()

    /**
     * Returns Result.success() without waiting on the callback, so the worker's result never shows
     * whether the sync worked.
     */
    override fun doWork(): Result {

        geofenceRepository.getGeofencesBackground(object : CallbackBackground<ParentGeofenceModel> {
            override fun postValue(resource: CoreResource<ParentGeofenceModel>) {
                // An inactive parent model removes every registered geofence
                (resource.data as ParentGeofenceModel)
                    .takeIf { it.active }
                    ?.let {
                        handledGeofences(it.geofences)
                    }
                    ?: geofenceManager.removeAllGeofences()

            }
        })

        return Result.success()
    }

    private fun handledGeofences(geofences: List<GeofenceModel>) {
        // Removing before adding means that a geofence listed both ways ends up registered only if
        // the add path keeps it.
        removeGeofences(geofences)

        addGeofences(geofences)
    }

    private fun removeGeofences(geofences: List<GeofenceModel>) {
        // The filtered list is handed over even when it is empty, so the manager receives a call
        // on every sync.
        geofences
            .filter { !it.active }
            .let { geofenceManager.removeListOfGeofences(it) }
    }

    private fun addGeofences(geofences: List<GeofenceModel>) {
        // A child needs active and hasCurrentLanguage both true to be added, so an active child
        // without the current language is neither added nor removed.
        geofences
            .filter { it.active && it.hasCurrentLanguage() }
            .map {
                CoreCustomGeofenceModel(
                    it.getDestinationName(),
                    it.getDestinationUrl(),
                    it.getDestinationImgUrl(),
                    it.latitude,
                    it.longitude,
                    it.radio,
                    it.type
                )
            }
            .let { geofenceManager.addGeofence(*it.toTypedArray()) }
    }
}
