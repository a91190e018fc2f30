/*
 * Carries the year and city name that pick which bookings to load, sent by Gson under the keys
 * "year" and "cityName".
 */
package com.braririo.core.modules.bookings.bookings_by_city.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreBookingRequest(
    @SerializedName("year")
    @Expose
    val year:Int,

    @SerializedName("cityName")
    @Expose
    val cityName:String
):
    CoreBaseModel()
