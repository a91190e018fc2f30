/*
 * A contract for geofence bookkeeping: set-up calls for each source, one call to add custom
 * geofences, and removal of all geofences or of a given list.
 */
package com.braririo.core.modules.geofencing.domain

import com.braririo.core.modules.geofencing.data.models.GeofenceModel

/**
 * Registers and removes the app's geofences (the cities' and the booked activities') through
 * queued work.
 */
interface CoreAbsGeofenceManager {

    /**
     * Removes every geofence and sets them all up again.
     */
    @Throws(InterruptedException::class)
    fun check()

    fun setupAll()

    fun setupCitiesGeofences()

    fun setupTicketActivitiesGeofences()

    /**
     * Takes any number of geofences in one call, including none.
     */
    fun addGeofence(vararg geofenceModel: CoreCustomGeofenceModel)

    fun removeAllGeofences()

    /**
     * Takes a nullable list; what happens with null is up to the implementation.
     */
    fun removeListOfGeofences(geofences: List<GeofenceModel>?)
}
