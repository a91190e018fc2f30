package com.braririo.core.modules.bookings.booking_chat.presentation.models

import com.braririo.core.app.data.models.CoreBaseModel

/**
 * The base class defining an Attachment.
 */
abstract class CoreAbsAttachmentUiModel(
    open val id: Int? = null,
    open val filename: String,
    open val extension: String,
    open val canRemoveIt: Boolean = false,
    open val contentType: String
) : CoreBaseModel()
