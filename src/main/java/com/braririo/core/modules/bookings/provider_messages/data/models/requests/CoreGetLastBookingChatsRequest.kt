package com.braririo.core.modules.bookings.provider_messages.data.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the last chat message of each of the user's bookings, or only of the bookings listed.
 */
data class CoreGetLastBookingChatsRequest(
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("token") val token: String,
    @Expose @SerializedName("bookings") val bookings: List<Long>? = null
)
