package com.braririo.core.modules.bookings.provider_messages.data.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the token of one booking's chat, for the signed-in user.
 */
data class CoreChatTokenRequest(
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("token") val token: String,
    @Expose @SerializedName("bookingId") val bookingId: Long,
    @Expose @SerializedName("bookingType") val bookingType: Int
)
