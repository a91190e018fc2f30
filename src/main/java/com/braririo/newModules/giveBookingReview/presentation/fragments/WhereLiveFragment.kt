package com.braririo.newModules.giveBookingReview.presentation.fragments

import androidx.fragment.app.activityViewModels
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The country list comes in through the constructor, which keeps it in the arguments; the system
 * re-creates the fragment without it and hands the arguments back.
 */
@AndroidEntryPoint
class WhereLiveFragment(
    countryNames: List<String> = emptyList()
) : Hilt_WhereLiveFragment(countryNames) {

    /**
     * Scoped to the activity, so every step fragment shares one view model and the answers
     * collected across steps stay together.
     */
    override val viewModel: GiveBookingReviewViewModel by activityViewModels()

}
