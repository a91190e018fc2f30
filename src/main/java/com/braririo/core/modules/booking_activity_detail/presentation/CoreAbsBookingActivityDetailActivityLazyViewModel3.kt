package com.braririo.core.modules.booking_activity_detail.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braririo.core.modules.bookings.modify_booking.domain.GetModifyBookingViewModel
import com.braririo.kosmo.KosmoViewModel

// Define the CoreAbsBookingActivityDetailActivityLazyViewModel3 class
class CoreAbsBookingActivityDetailActivityLazyViewModel3(
    private val activity: AppCompatActivity
) : () -> ViewModel {

    // Lazy initialization of the view model
    override fun invoke(): ViewModel {
        // Get or create the view model
        val viewModel: GetModifyBookingViewModel = ViewModelProvider(activity)[GetModifyBookingViewModel::class.java]

        // Set the activity provider if the view model is a KosmoViewModel
        if (viewModel is KosmoViewModel) {
            // The provider is scoped to the activity, so repeated calls return the same instance;
            // reassigning on every call keeps the lambda pointing at the activity passed here, not
            // an earlier one.
            viewModel.setActivity { activity }
        }
        // Return the view model
        return viewModel
    }
}
