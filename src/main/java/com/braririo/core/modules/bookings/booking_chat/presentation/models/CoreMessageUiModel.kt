package com.braririo.core.modules.bookings.booking_chat.presentation.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType

/**
 * The class defining a message of the booking chat.
 */
data class CoreMessageUiModel(
    val urlAvatar: String,
    val authorType: CoreChatAuthorType,
    val authorName: String,
    val minutesAgo: Int,
    val hoursAgo: Int,
    val daysAgo: Int,
    val monthsAgo: Int,
    val yearsAgo: Int,
    val body: String,
    val attachments: List<CoreAbsAttachmentUiModel>,
) : CoreBaseModel()
