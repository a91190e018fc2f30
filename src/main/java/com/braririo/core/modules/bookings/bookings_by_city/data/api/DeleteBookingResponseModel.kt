package com.braririo.core.modules.bookings.bookings_by_city.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to deleting a booking: the errors (none when it went through) and the messages.
 */
data class DeleteBookingResponseModel(
    @Expose @SerializedName("errors") val errors: List<String>? = null,
    @Expose @SerializedName("messages") val messages: List<String>? = null
)
