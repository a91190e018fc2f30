/*
 * Schedules geofence work through WorkManager. Each public operation builds one-time requests from
 * the abstract builder methods, which subclasses back with concrete workers, and enqueues them.
 * check() chains a full removal before both setup requests, while setupAll() and the single setup
 * methods enqueue on their own. Geofence details and removal IDs reach workers only as input Data,
 * using keys shared with the removal worker's companion and IDs of the form
 * url,latitude,longitude,radio.
 */
package com.braririo.core.modules.geofencing.domain

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braririo.core.modules.geofencing.data.models.GeofenceModel
import kotlinx.coroutines.runBlocking

/**
 * Class to setup geofences
 */
abstract class CoreAbsGeofenceManagerImpl(val context: Context) :
    CoreAbsGeofenceManager {

    /**
     * The two setup requests are siblings after the removal, so WorkManager may run them in either
     * order or at the same time. Under WorkManager's chaining rules they run only if the removal
     * succeeds.
     */
    @Throws(InterruptedException::class)
    override fun check() {
        // The removal and the setup requests are enqueued as one chain, so setup runs only after
        // the removal has finished.
        runBlocking {
            WorkManager.getInstance()
                .beginWith(buildRemoveAllGeofenceWorker().build())
                .then(
                    listOf(
                        buildSetupCitiesGeofenceWorkRequest()
                            .setConstraints(Constraints.Builder().build())
                            .build(),
                        buildSetupTicketActivitiesGeofenceWorkRequest()
                            .setConstraints(Constraints.Builder().build())
                            .build()
                    )
                ).enqueue()
        }
    }

    /**
     * Setup all geofences
     */
    override fun setupAll() {
        // These are two separate chains, so cities and ticket-activity setup have no order between
        // them and no removal runs first.
        setupCitiesGeofences()
        setupTicketActivitiesGeofences()
    }

    override fun setupCitiesGeofences() {
        WorkManager.getInstance()
            .beginWith(
                buildSetupCitiesGeofenceWorkRequest()
                    .setConstraints(Constraints.Builder().build())
                    .build()
            ).enqueue()
    }

    override fun setupTicketActivitiesGeofences() {
        WorkManager.getInstance()
            .beginWith(
                buildSetupTicketActivitiesGeofenceWorkRequest()
                    .setConstraints(Constraints.Builder().build())
                    .build()
            ).enqueue()
    }

    override fun addGeofence(vararg geofenceModel: CoreCustomGeofenceModel) {

        // One independent request is enqueued per model, and a call with no arguments enqueues
        // nothing. The keys come from CoreAbsRemoveGeofenceWorker's companion, so a worker reading
        // those keys sees these values. KEY_TYPE is a bare literal that the shown workers do not
        // read.
        for (model in geofenceModel) {
            //Create and enqueue work to add geofence
            val keysData = Data.Builder()
                .putDouble(CoreAbsRemoveGeofenceWorker.KEY_LATITUDE, model.latitude)
                .putDouble(CoreAbsRemoveGeofenceWorker.KEY_LONGITUDE, model.longitude)
                .putString(CoreAbsRemoveGeofenceWorker.KEY_NAME, model.name)
                .putString(CoreAbsRemoveGeofenceWorker.KEY_URL, model.url)
                .putString(CoreAbsRemoveGeofenceWorker.KEY_IMG, model.imgUrl)
                .putFloat(CoreAbsRemoveGeofenceWorker.KEY_RADIO, model.radio)
                .putInt("KEY_TYPE", model.type)
                .build()

            val subscribeGeofenceRequest = buildSubscribeGeofenceWorker()
                .setConstraints(Constraints.Builder().build())
                .setInputData(keysData)
                .build()

            WorkManager.getInstance()
                .beginWith(subscribeGeofenceRequest)
                .enqueue()
        }
    }


    abstract fun buildSubscribeGeofenceWorker(): OneTimeWorkRequest.Builder

    abstract fun buildSetupCitiesGeofenceWorkRequest(): OneTimeWorkRequest.Builder

    abstract fun buildSetupTicketActivitiesGeofenceWorkRequest(): OneTimeWorkRequest.Builder

    abstract fun buildRemoveAllGeofenceWorker(): OneTimeWorkRequest.Builder

    override fun removeAllGeofences() {
        WorkManager.getInstance()
            .beginWith(buildRemoveAllGeofenceWorker().build())
            .enqueue()
    }

    override fun removeListOfGeofences(geofences: List<GeofenceModel>?) {
        // Null and empty lists both end up as null, so the let block is skipped and nothing is
        // enqueued. For example, emptyList() gives isEmpty() true and becomes null, while for null
        // the check null == true is false and the value stays null.
        val geofencesTmp = if (geofences?.isEmpty() == true) null else geofences

        geofencesTmp?.let { list ->
            val keysData = Data.Builder()
                .putStringArray(
                    "KEY_GEOFENCES_ID",
                    list.map { buildGeofenceId(it) }.toTypedArray()
                ).build()


            val removeListGeofencesWork = buildRemoveListOfGeofencesWorker()
                .setInputData(keysData)
                .build()

            WorkManager.getInstance()
                .beginWith(removeListGeofencesWork)
                .enqueue()
        }
    }

    /**
     * Joins the four values with commas, the same shape CoreAbsRemoveGeofenceWorkerImpl builds.
     * For example, URL "u", 1.5, 2.0 and radio 100.0f give "u,1.5,2.0,100.0". IDs match only when
     * the text is identical, including the Double and Float formatting.
     */
    private fun buildGeofenceId(geofenceModel: GeofenceModel): String {
        return "${geofenceModel.getDestinationUrl()},${geofenceModel.latitude},${geofenceModel.longitude},${geofenceModel.radio}"
    }

    abstract fun buildRemoveListOfGeofencesWorker(): OneTimeWorkRequest.Builder
}
