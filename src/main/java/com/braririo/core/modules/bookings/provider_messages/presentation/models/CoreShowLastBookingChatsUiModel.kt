package com.braririo.core.modules.bookings.provider_messages.presentation.models

/**
 * The bookings screen's chat summary: the last message of each booking chat and how many of them
 * are new.
 */
data class CoreShowLastBookingChatsUiModel(
    val lastBookingChats: List<CoreBookingNotificationUiModel>,
    val numNewMessages: Int
)
