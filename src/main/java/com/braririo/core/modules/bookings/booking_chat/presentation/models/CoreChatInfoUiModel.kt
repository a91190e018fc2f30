/*
 * Carries one flag, allowReply, telling whether replying is permitted in the chat.
 */
package com.braririo.core.modules.bookings.booking_chat.presentation.models

import com.braririo.core.app.data.models.CoreBaseModel

data class CoreChatInfoUiModel(val allowReply: Boolean) : CoreBaseModel()
