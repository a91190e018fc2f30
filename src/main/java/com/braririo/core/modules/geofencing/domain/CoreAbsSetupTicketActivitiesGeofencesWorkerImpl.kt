/*
 * Registers one geofence around each ticket activity in the cities a subclass lists. The
 * repository is queried in the current language, and each activity becomes a
 * CoreCustomGeofenceModel with a fixed radius and the ACTIVITY type. Each model is passed to the
 * manager on its own.
 */
package com.braririo.core.modules.geofencing.domain

import android.content.Context

import androidx.work.WorkerParameters

import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.data.workers.CoreBaseWorker
import com.braririo.core.modules.braririo_activities.data.CoreAbsBraririoActivitiesRepository
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.geofencing.data.models.BraririoGeofenceType

abstract class CoreAbsSetupTicketActivitiesGeofencesWorkerImpl(
    context: Context,
    workerParams: WorkerParameters,
    val geofenceManager: CoreAbsGeofenceManager
) : CoreBaseWorker(context, workerParams) {

    /**
     * The language is read once, when the worker is constructed. That same value filters the query
     * and prefixes every URL.
     */
    val language = coreLanguageUtils.getCurrentLanguage()

    companion object{
        const val RADIO_TICKET_ACTIVITY = 1000F //en metros
    }

    abstract val repository: CoreAbsBraririoActivitiesRepository
    abstract val cities : List<String>

    override fun doWork(): Result {

        repository
            .getTicketsActivities(cities, language)
            .forEach {
                // An activity with a null name, latitude or longitude throws and stops the loop. A
                // missing image becomes an empty string.
                CoreCustomGeofenceModel(
                    it.name!!,
                    buildCustomUrl(it),
                    coreUrlUtils.getMainActivityImageUrl(it).orEmpty(),
                    it.latitude!!,
                    it.longitude!!,
                    RADIO_TICKET_ACTIVITY,
                    BraririoGeofenceType.ACTIVITY.value
                )
                    .let { geofenceManager.addGeofence(it) }

            }

        return Result.success()
    }

    /**
     * The language becomes the first path segment. With "es" the result is "/es/" followed by
     * whatever removeStartSlash returns for urlPartial.
     */
    private fun buildCustomUrl(it: CoreBraririoActivityModel) =
        "/$language/${coreUrlUtils.removeStartSlash(it.urlPartial)}"

}
