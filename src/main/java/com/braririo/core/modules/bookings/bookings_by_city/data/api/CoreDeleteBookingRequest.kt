/*
 * Holds the body of a delete-booking call: the user's email and token plus the booking's id, pin
 * and a numeric booking type.
 */
package com.braririo.core.modules.bookings.bookings_by_city.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name bookingId goes out as "idBooking"; CoreDeleteBookingRepository sets type to 1
 * for an activity and 2 for a transfer.
 */
class CoreDeleteBookingRequest(

    @SerializedName("email")
    @Expose
    val email: String,

    @SerializedName("token")
    @Expose
    val token: String,

    @SerializedName("idBooking")
    @Expose
    val bookingId: String,

    @SerializedName("pinBooking")
    @Expose
    val pinBooking: String,

    @SerializedName("type")
    @Expose
    val type: Int


) : CoreBaseModel()
