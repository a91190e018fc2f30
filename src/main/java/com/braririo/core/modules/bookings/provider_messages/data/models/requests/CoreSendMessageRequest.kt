package com.braririo.core.modules.bookings.provider_messages.data.models.requests

import java.io.File

/**
 * A new message for the booking chat that the token stands for, with the files to attach.
 */
data class CoreSendMessageRequest(
    val language: String,
    val token: String,
    val content: String,
    val attachments: List<File> = emptyList()
)
