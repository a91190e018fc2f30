package com.braririo.core.modules.bookings.booking_details_completed.data

/**
 * The cart whose bookings are fetched once it is paid.
 */
data class RequestDetailsBookingCompletedModel(val cartToken: String, val cartPin: String)
