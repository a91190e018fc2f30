package com.braririo.core.modules.bookings.bookings_activity_details.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for one of the user's bookings by its id and pin.
 */
data class CoreBookingRequestModel(
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("token") val token: String,
    @Expose @SerializedName("idBooking") val bookingId: String,
    @Expose @SerializedName("pinBooking") val pinBooking: String
)
