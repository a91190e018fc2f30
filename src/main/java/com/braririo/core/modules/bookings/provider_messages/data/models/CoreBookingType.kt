/*
 * value holds the number that the API uses for each kind; NONE is the fallback.
 */
package com.braririo.core.modules.bookings.provider_messages.data.models

/**
 * Kind of booking as the API numbers it: 1 an activity, 2 a transfer; NONE (-1) stands for a
 * missing or unknown value.
 */
enum class CoreBookingType(val value: Int) {
    ACTIVITY(1),
    TRANSFER(2),
    /**
     * -1 never equals the numbers of the other constants, so it cannot be mistaken for a real
     * kind.
     */
    NONE(-1),
}
