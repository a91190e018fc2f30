package com.braririo.modules.bookings.data.repositories

import com.braririo.core.modules.bookings.bookings_by_city.data.CoreBookingRepository

/**
 * The user's bookings of a city, read through the core's booking repository.
 */
typealias BookingRepository = CoreBookingRepository
