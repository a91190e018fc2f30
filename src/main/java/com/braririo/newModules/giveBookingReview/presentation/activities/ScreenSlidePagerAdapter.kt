/*
 * Binds the core slide pager adapter to the injected FragmentActivity so that activities can
 * receive it by constructor injection.
 */
package com.braririo.newModules.giveBookingReview.presentation.activities

import androidx.fragment.app.FragmentActivity
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.activities.CoreScreenSlidePagerAdapter
import javax.inject.Inject

class ScreenSlidePagerAdapter @Inject constructor(
    fragmentActivity: FragmentActivity
) : CoreScreenSlidePagerAdapter(fragmentActivity)
