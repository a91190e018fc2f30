package com.braririo.core.modules.bookings.provider_messages.data.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The chat calls' answer: the errors (none when it went through) and the payload.
 */
data class CoreParentBookingChatResponse<T>(
    @Expose @SerializedName("errors") val errors: List<String>? = null,
    @Expose @SerializedName("info") val info: T
)
