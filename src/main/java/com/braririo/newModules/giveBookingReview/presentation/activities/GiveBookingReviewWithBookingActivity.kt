/*
 * Hosts the review pager for one booking, which arrives through the intent built by
 * getCallingIntent. It supplies the view model and the injected pager adapter that its base class
 * declares, and back navigation walks back through the pager pages before leaving.
 */
package com.braririo.newModules.giveBookingReview.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.activities.CoreGiveBookingReviewWithBookingActivity
import com.braririo.newApp.presentation.navigator.NewNavigator
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GiveBookingReviewWithBookingActivity : Hilt_GiveBookingReviewWithBookingActivity() {

    override val viewModel: GiveBookingReviewViewModel by viewModels()

    @Inject
    override lateinit var pagerAdapter: ScreenSlidePagerAdapter

    @Inject
    lateinit var navigator: NewNavigator

    /**
     * Steps back one page, so page 2 goes to 1, while on page 0 the activity finishes.
     */
    override fun popBackStack() {
        binding.viewPagerReview.apply {
            if (currentItem > 0) currentItem -= 1
            else finish()
        }
    }

    override fun navigateToSeeActivities() {
        navigator.navigateSeeActivities(context = this)
    }

    companion object {

        /**
         * The booking travels as an extra under KEY_BOOKING, so CoreBookingModel must be
         * Parcelable or Serializable for this putExtra overload.
         */
        fun getCallingIntent(context: Context, booking: CoreBookingModel): Intent {
            return Intent(context, GiveBookingReviewWithBookingActivity::class.java).putExtra(
                "KEY_BOOKING",
                booking
            )
        }
    }
}
