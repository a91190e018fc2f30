/*
 * Supplies this app's geofence work to the core manager. Each build method returns a WorkManager
 * builder for the worker class that performs one step. The nested workers fill in what the core
 * workers leave open: the receiver intent, the repository and the list of cities. The builders are
 * returned unbuilt, so the caller builds and enqueues them. The two setup workers each create
 * their own GeofenceManager from the context they are given.
 */
package com.braririo.modules.geofencing.domain

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.braririo.app.commons.cityTextsImpl
import com.braririo.core.modules.braririo_activities.data.CoreAbsBraririoActivitiesRepository
import com.braririo.core.modules.geofencing.domain.CoreAbsGeofenceManagerImpl
import com.braririo.core.modules.geofencing.domain.CoreAbsRemoveAllGeofencesWorkerImpl
import com.braririo.core.modules.geofencing.domain.CoreAbsRemoveListOfGeofencesWorkerImpl
import com.braririo.core.modules.geofencing.domain.CoreAbsSetupCitiesGeofencesWorker
import com.braririo.core.modules.geofencing.domain.CoreAbsSetupTicketActivitiesGeofencesWorkerImpl
import com.braririo.core.modules.geofencing.domain.CoreAbsSubscribeGeofenceWorkerImpl
import com.braririo.modules.braririo_activities.data.BraririoActivityRepository
import com.braririo.modules.geofencing.presentation.GeofenceBroadcastReceiver

/**
 * The app's geofences: the cities' (from remote config) and the city's ticket activities', each
 * set up by its worker below; their transitions reach [GeofenceBroadcastReceiver].
 */
class GeofenceManager(context: Context) : CoreAbsGeofenceManagerImpl(context) {

    override fun buildSubscribeGeofenceWorker() = OneTimeWorkRequest.Builder(SubscribeGeofenceWorker::class.java)

    override fun buildSetupCitiesGeofenceWorkRequest() = OneTimeWorkRequest.Builder(SetupCitiesGeofencesWorker::class.java)

    override fun buildSetupTicketActivitiesGeofenceWorkRequest() =
        OneTimeWorkRequest.Builder(SetupTicketActivitiesGeofencesWorker::class.java)

    override fun buildRemoveAllGeofenceWorker() = OneTimeWorkRequest.Builder(RemoveAllGeofencesWorker::class.java)

    /**
     * The core worker is used unchanged and gets no receiver intent from this class.
     */
    override fun buildRemoveListOfGeofencesWorker() =
        OneTimeWorkRequest.Builder(CoreAbsRemoveListOfGeofencesWorkerImpl::class.java)

    /**
     * WorkManager's default factory creates workers by reflection through this (Context,
     * WorkerParameters) constructor, so every nested worker keeps that signature.
     */
    class SubscribeGeofenceWorker(context: Context, workerParams: WorkerParameters) :
        CoreAbsSubscribeGeofenceWorkerImpl(context, workerParams) {
        // Subscribe and remove-all return the same explicit intent to GeofenceBroadcastReceiver,
        // so both refer to one receiver.
        override fun buildGeofencingReceiver(): Intent = GeofenceBroadcastReceiver.buildIntent(context)
    }

    class RemoveAllGeofencesWorker(context: Context, workerParams: WorkerParameters) :
        CoreAbsRemoveAllGeofencesWorkerImpl(context, workerParams) {
        override fun buildGeofencingReceiver(): Intent = GeofenceBroadcastReceiver.buildIntent(context)
    }

    class SetupCitiesGeofencesWorker(context: Context, workerParams: WorkerParameters) :
        CoreAbsSetupCitiesGeofencesWorker(context, workerParams, GeofenceManager(context))

    class SetupTicketActivitiesGeofencesWorker(context: Context, workerParams: WorkerParameters) :
        CoreAbsSetupTicketActivitiesGeofencesWorkerImpl(context, workerParams, GeofenceManager(context)) {
        /**
         * Each worker instance gets a new repository.
         */
        override val repository: CoreAbsBraririoActivitiesRepository = BraririoActivityRepository()
        /**
         * A single-element list holding only the current city, read when the worker is
         * constructed.
         */
        override val cities: List<String> = listOf(cityTextsImpl.currentCityName)
    }
}
