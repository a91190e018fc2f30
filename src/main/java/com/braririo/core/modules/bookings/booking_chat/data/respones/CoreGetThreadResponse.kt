package com.braririo.core.modules.bookings.booking_chat.data.respones

import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreSendMessageResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The chat of one booking: whether the customer may still reply, and its messages oldest first.
 */
data class CoreGetThreadResponse(
    @Expose @SerializedName("allowReply") val allowReply: Boolean = false,
    @Expose @SerializedName("messages") val messages: List<CoreSendMessageResponse> = emptyList()
)
