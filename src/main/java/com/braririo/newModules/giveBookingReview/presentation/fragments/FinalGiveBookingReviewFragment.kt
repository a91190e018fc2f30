/*
 * Hooks the base review fragment up to GiveBookingReviewViewModel, which is shared across the
 * activity.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments

import androidx.fragment.app.activityViewModels
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinalGiveBookingReviewFragment: Hilt_FinalGiveBookingReviewFragment() {

    /**
     * Scoping the view model to the host activity lets every fragment of the flow use one
     * instance, but reading it before the fragment is attached throws.
     */
    private val viewModelDelegate = activityViewModels<GiveBookingReviewViewModel>()

    override val viewModel: GiveBookingReviewViewModel
        get() = viewModelDelegate.value

}
