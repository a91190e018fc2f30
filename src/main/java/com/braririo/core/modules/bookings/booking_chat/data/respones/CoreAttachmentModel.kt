package com.braririo.core.modules.bookings.booking_chat.data.respones

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A file attached to a chat message, as the API describes it.
 */
data class CoreAttachmentModel(
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("filename") val filename: String = "",
    @Expose @SerializedName("documentType") val documentType: String = "",
    @Expose @SerializedName("contentType") val contentType: String = ""
) {

    // Image attachments are shown inline; any other content type is offered as a download.
    fun isImage(): Boolean = contentType.startsWith("image/")
}
