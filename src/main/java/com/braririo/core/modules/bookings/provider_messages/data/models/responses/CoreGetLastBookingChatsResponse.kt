package com.braririo.core.modules.bookings.provider_messages.data.models.responses

import com.braririo.core.modules.bookings.booking_chat.data.respones.CoreAttachmentModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The last message of one booking's chat, with the booking it belongs to (bookingType as
 * [com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType] numbers it).
 */
data class CoreGetLastBookingChatsResponse(
    @Expose @SerializedName("bookingId") val bookingId: Long,
    @Expose @SerializedName("pin") val pin: Long,
    @Expose @SerializedName("bookingType") val bookingType: Int = 1,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("authorType") val authorType: CoreChatAuthorType,
    @Expose @SerializedName("content") val content: String?,
    @Expose @SerializedName("creationTimestamp") val creationTimestamp: DateTime?,
    @Expose @SerializedName("attachments") val attachments: List<CoreAttachmentModel> = emptyList()
)
