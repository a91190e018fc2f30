package com.braririo.core.modules.bookings.booking_chat.data.requests

import java.io.File

/**
 * Downloads one attachment of a booking chat into dir under filename; the language, token and id
 * make up the download path.
 */
data class CoreDownloadAttachmentRequest(
    val language: String,
    val token: String,
    val attachmentId: Int,
    val dir: File,
    val filename: String
)
