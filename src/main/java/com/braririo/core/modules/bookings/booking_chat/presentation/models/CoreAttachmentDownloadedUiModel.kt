package com.braririo.core.modules.bookings.booking_chat.presentation.models

import com.braririo.core.app.data.models.CoreBaseModel

import java.io.File

/**
 * The class defining a downloaded Attachment.
 */
data class CoreAttachmentDownloadedUiModel(
    val file: File,
    val contentType: String
) : CoreBaseModel()
