/*
 * Hilt-injectable view model that passes the app's completed-booking-details repository to the
 * core view model, which holds all the behaviour.
 */
package com.braririo.modules.bookings_details_completed.domain

import com.braririo.core.modules.bookings.booking_details_completed.domain.CoreGetDetailsBookingCompletedViewModel
import com.braririo.modules.bookings_details_completed.data.DetailsBookingCompletedRepository
import javax.inject.Inject

class GetDetailsBookingCompletedViewModel @Inject constructor(
    repository: DetailsBookingCompletedRepository
) : CoreGetDetailsBookingCompletedViewModel(repository)
