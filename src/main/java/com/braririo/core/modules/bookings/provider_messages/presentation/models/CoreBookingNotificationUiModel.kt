package com.braririo.core.modules.bookings.provider_messages.presentation.models

import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import org.joda.time.DateTime
import java.io.Serializable

/**
 * The last chat message of one booking as the bookings screen lists it; tapping it opens that
 * booking's chat. Serializable so the list can travel in an Intent extra.
 */
data class CoreBookingNotificationUiModel(
    val bookingId: Long,
    val bookingPin: Long,
    val bookingType: CoreBookingType,
    val title: String,
    val message: String,
    val authorType: CoreChatAuthorType,
    val date: DateTime?
) : Serializable
