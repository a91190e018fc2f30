/*
 * Passes each received intent on unchanged to a JobIntentService, so the work runs outside the
 * receiver's short onReceive.
 */
package com.braririo.modules.geofencing.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

/**
 * Receives the geofence transitions from Location Services and hands each one on to
 * [GeofenceTransitionsJobIntentService].
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * JobIntentService needs the same job id for all work enqueued to one service class.
         */
        private const val JOB_ID = 573

        fun buildIntent(context: Context) = Intent(context, GeofenceBroadcastReceiver::class.java)
    }

    override fun onReceive(context: Context, intent: Intent) {
        JobIntentService.enqueueWork(context, GeofenceTransitionsJobIntentService::class.java, JOB_ID, intent)
    }
}
