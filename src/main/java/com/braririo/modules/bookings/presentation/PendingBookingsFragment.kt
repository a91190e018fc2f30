/*
 * Turns the core by-city bookings fragment into the pending tab with the pending-bookings view
 * model, an ascending order and its title; newInstance puts city and year into the arguments under
 * the base class's keys.
 */
package com.braririo.modules.bookings.presentation

import android.os.Bundle
import com.braririo.R
import com.braririo.core.modules.bookings.bookings_by_city.presentation.CoreAbsBookingsByCityFragment
import com.braririo.kosmo.string
import com.braririo.modules.bookings.domain.view_models.PendingBookingsViewModel
import com.braririo.kosmo.lazyViewModel

/**
 * The bookings tab of those still to come, the nearest first.
 */
class PendingBookingsFragment : CoreAbsBookingsByCityFragment() {

    override val bookingViewModel: PendingBookingsViewModel by lazyViewModel()

    /**
     * Ascending, where the past tab uses descending.
     */
    override val orderBookings: Int = OrderBookings.ASCENDANT

    override fun getTitleFragment(): String = string(R.string.bookings_pending)

    companion object {
        fun newInstance(cityName: String, year: Int = ALL_YEARS): PendingBookingsFragment =
            PendingBookingsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CITY_NAME, cityName)
                    putInt(KEY_YEAR, year)
                }
            }
    }
}
