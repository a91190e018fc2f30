/*
 * Immutable value holding one geofence's name, URL, image, centre, radius and type, as handed to
 * the geofence manager.
 */
package com.braririo.core.modules.geofencing.domain

import com.braririo.core.app.data.models.CoreBaseModel

data class CoreCustomGeofenceModel(
    val name: String,
    val url: String,
    val imgUrl: String,
    val latitude: Double,
    val longitude: Double,
    val radio: Float,
    val type: Int
) : CoreBaseModel()
