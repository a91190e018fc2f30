/*
 * Connects the rating-selection fragment to the review view model, which is shared across the
 * activity.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments

import androidx.fragment.app.activityViewModels
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectRateFragment : Hilt_SelectRateFragment() {

    /**
     * The view model is resolved lazily from the host activity, so a rating chosen here is visible
     * to the other review fragments.
     */
    private val viewModelDelegate = activityViewModels<GiveBookingReviewViewModel>()

    override val viewModel: GiveBookingReviewViewModel
        get() = viewModelDelegate.value

}
