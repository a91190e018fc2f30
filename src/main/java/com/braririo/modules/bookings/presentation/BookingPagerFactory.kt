package com.braririo.modules.bookings.presentation

import com.braririo.R
import com.braririo.app.presentation.BasePageFactory
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.string

/**
 * The tabs of the bookings screen: the city's bookings still to come, then those already made.
 */
class BookingPagerFactory : BasePageFactory<CoreBaseFragment>(
    PendingBookingsFragment.newInstance(string(R.string.city_name_search)),
    PastBookingsFragment.newInstance(string(R.string.city_name_search))
)
