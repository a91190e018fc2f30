/*
 * Connects the review-text fragment to the review view model, which is shared across the activity.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments

import androidx.fragment.app.activityViewModels
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TypeReviewFragment: Hilt_TypeReviewFragment() {

    /**
     * The view model is resolved from the activity, so the typed text lives on in it after this
     * fragment is removed.
     */
    private val viewModelDelegate = activityViewModels<GiveBookingReviewViewModel>()

    override val viewModel: GiveBookingReviewViewModel
        get() = viewModelDelegate.value

}
