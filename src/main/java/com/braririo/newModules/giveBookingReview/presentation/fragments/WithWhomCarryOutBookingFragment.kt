/*
 * Shows the step of the review flow that asks who the booking was made with, backed by the
 * activity's shared review view model.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments

import androidx.fragment.app.activityViewModels
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithWhomCarryOutBookingFragment : Hilt_WithWhomCarryOutBookingFragment() {

    override val viewModel: GiveBookingReviewViewModel by activityViewModels()

}
