package com.braririo.core.modules.bookings.booking_chat.presentation.models

/**
 * The class defining a file like Attachment.
 */
data class CoreFileAttachmentUiModel(
    override val id: Int? = null,
    override val filename: String,
    override val extension: String,
    override val canRemoveIt: Boolean = false,
    override val contentType: String
) : CoreAbsAttachmentUiModel(id, filename, extension, canRemoveIt, contentType)
