/*
 * Turns the core by-city bookings fragment into the past tab by giving it the past-bookings view
 * model, a descending order and a title; newInstance stores city and year under the base class's
 * keys.
 */
package com.braririo.modules.bookings.presentation

import android.os.Bundle
import com.braririo.R
import com.braririo.core.modules.bookings.bookings_by_city.presentation.CoreAbsBookingsByCityFragment
import com.braririo.kosmo.string
import com.braririo.modules.bookings.domain.view_models.PastBookingsViewModel
import com.braririo.kosmo.lazyViewModel

/**
 * The bookings tab of those already made, the latest first.
 */
class PastBookingsFragment : CoreAbsBookingsByCityFragment() {

    override val bookingViewModel: PastBookingsViewModel by lazyViewModel()

    override val orderBookings: Int = OrderBookings.DESCENDANT

    override fun getTitleFragment(): String = string(R.string.bookings_past)

    companion object {
        // Without a year argument, ALL_YEARS is stored in the Bundle.
        fun newInstance(cityName: String, year: Int = ALL_YEARS): PastBookingsFragment =
            PastBookingsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CITY_NAME, cityName)
                    putInt(KEY_YEAR, year)
                }
            }
    }
}
