/*
 * Gson model for a geofence notification holding lat, lng, radio, name, url and img, each marked
 * @Expose.
 */
package com.braririo.core.modules.welcome_city.data.notification

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose

data class CoreNotificationGeofenceModel(

    @Expose
    val lat: Double,
    @Expose
    val lng: Double,
    @Expose
    val radio: Float,
    @Expose
    val name: String,
    @Expose
    val url: String,
    @Expose
    val img: String

): CoreBaseModel()
