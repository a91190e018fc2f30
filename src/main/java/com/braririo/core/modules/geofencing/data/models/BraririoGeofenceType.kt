/*
 * Each constant holds the number stored with a geofence, either 1 or 2.
 */
package com.braririo.core.modules.geofencing.data.models

/**
 * What a geofence announces on entering it, by the number stored with the geofence: a city to
 * welcome the user to, or an activity the user has a ticket for.
 */
enum class BraririoGeofenceType(val value: Int) {
    WELCOME_CITY(1),
    ACTIVITY(2)
}
