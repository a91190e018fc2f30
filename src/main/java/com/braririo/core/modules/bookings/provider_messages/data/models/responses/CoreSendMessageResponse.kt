package com.braririo.core.modules.bookings.provider_messages.data.models.responses

import com.braririo.core.modules.bookings.booking_chat.data.respones.CoreAttachmentModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * One message of a booking chat.
 */
data class CoreSendMessageResponse(
    @Expose @SerializedName("authorType") val authorType: CoreChatAuthorType,
    @Expose @SerializedName("content") val content: String,
    @Expose @SerializedName("creationTimestamp") val creationTimestamp: DateTime,
    @Expose @SerializedName("attachments") val attachments: List<CoreAttachmentModel> = emptyList()
)
