package com.braririo.core.modules.bookings.booking_chat.data.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the chat of the booking that the token stands for; the language goes in the path.
 */
data class CoreGetThreadRequest(
    @Transient val language: String,
    @Expose @SerializedName("token") val token: String
)
