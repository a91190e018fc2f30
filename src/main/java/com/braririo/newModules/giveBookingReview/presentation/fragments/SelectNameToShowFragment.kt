/*
 * Gives the name-selection fragment the review view model, which is shared across the activity,
 * and passes it both display-name choices.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments

import androidx.fragment.app.activityViewModels
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectNameToShowFragment(name: String = "", nameSurname: String = "") : Hilt_SelectNameToShowFragment(name, nameSurname) {

    private val viewModelDelegate = activityViewModels<GiveBookingReviewViewModel>()

    override val viewModel: GiveBookingReviewViewModel
        get() = viewModelDelegate.value

}
