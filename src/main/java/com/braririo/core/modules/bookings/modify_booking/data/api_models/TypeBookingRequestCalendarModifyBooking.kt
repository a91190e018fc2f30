/*
 * Each constant carries in value the number sent to the API for that booking kind.
 */
package com.braririo.core.modules.bookings.modify_booking.data.api_models

/**
 * The kind of booking whose modify calendar is asked for, as the API numbers it.
 */
enum class TypeBookingRequestCalendarModifyBooking(val value: Int) {
    ACTIVITY(1),
    TRANSFER(2)
}
