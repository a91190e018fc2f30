/*
 * A base job service for geofence transitions that keeps one stored geofence at a time for its
 * subclasses.
 */
package com.braririo.core.modules.geofencing.presentation

import androidx.core.app.JobIntentService
import com.braririo.core.modules.geofencing.data.models.BraririoGeofenceModel

/**
 * A [JobIntentService] for the geofence transitions; [braririoGeofence] is the stored geofence of
 * the transition being handled.
 */
@Suppress("DEPRECATION")
abstract class CoreAbsGeofenceTransitionsJobIntentService : JobIntentService() {

    /**
     * Null until a subclass sets it while handling a transition.
     */
    protected var braririoGeofence: BraririoGeofenceModel? = null
}
