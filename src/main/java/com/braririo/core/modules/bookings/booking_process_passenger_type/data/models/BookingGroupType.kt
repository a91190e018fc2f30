/*
 * Two pricing modes, carried with integer codes: INDIVIDUAL is 1 and GROUP is 2.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.models

/**
 * How an activity is priced (BookingPricesModel.individualOrGroup): per person and ticket type,
 * or per group, one ticket for the chosen group size.
 */
enum class BookingGroupType(val value: Int) {
    INDIVIDUAL(1),
    GROUP(2)
}
