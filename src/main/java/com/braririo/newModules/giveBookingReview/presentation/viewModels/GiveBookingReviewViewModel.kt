/*
 * Turns the review flow's ordered list of navigation steps into the fragments that display them,
 * then publishes that list through fragmentsState, which comes from the core view model. The
 * override decides only which fragment each step becomes; when it is called is left to the core
 * class. The fragments shown here get this class with activityViewModels, so they share the
 * activity's one instance.
 */
package com.braririo.newModules.giveBookingReview.presentation.viewModels

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel
import com.braririo.newModules.giveBookingReview.presentation.fragments.FinalGiveBookingReviewFragment
import com.braririo.newModules.giveBookingReview.presentation.fragments.SelectNameToShowFragment
import com.braririo.newModules.giveBookingReview.presentation.fragments.SelectRateFragment
import com.braririo.newModules.giveBookingReview.presentation.fragments.TypeReviewFragment
import com.braririo.newModules.giveBookingReview.presentation.fragments.UploadPhotosFragment
import com.braririo.newModules.giveBookingReview.presentation.fragments.WhereLiveFragment
import com.braririo.newModules.giveBookingReview.presentation.fragments.WithWhomCarryOutBookingFragment
import com.braririo.newModules.giveBookingReview.presentation.useCases.SendOpinionUseCase
import com.braririo.newModules.user.presentation.GetUserUseUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GiveBookingReviewViewModel @Inject constructor(
    getUserUseCase: GetUserUseUseCase,
    sendOpinionUseCase: SendOpinionUseCase
): CoreGiveBookingReviewViewModel(getUserUseCase, sendOpinionUseCase) {

    /**
     * Keeps the order of steps, but a step that no branch turns into a page adds nothing. So page
     * indexes can differ from step indexes: for three steps where only the middle one hits else,
     * two fragments come out.
     */
    override fun populateFragments(
        steps: List<CoreGiveBookingReviewViewModel.NavigationState>
    ) {

        // A fresh list on each call, so each emission holds the whole set of pages and does not
        // add to an earlier one.
        val fragments = mutableListOf<Fragment>()

        steps.forEach {
            when(it){
                is CoreGiveBookingReviewViewModel.NavigationState.SelectRateState -> {
                    fragments.add(
                        SelectRateFragment()
                    )
                }
                is CoreGiveBookingReviewViewModel.NavigationState.TypeReviewState -> {
                    fragments.add(
                        TypeReviewFragment()
                    )
                }
                is CoreGiveBookingReviewViewModel.NavigationState.SelectNameToShowState -> {
                    // The step's own name and nameSurname go to the fragment's constructor, so the
                    // choice page shows values carried by the navigation state.
                    fragments.add(
                        SelectNameToShowFragment(
                            name = it.name,
                            nameSurname = it.nameSurname
                        )
                    )
                }
                is CoreGiveBookingReviewViewModel.NavigationState.UploadPhotosState -> {
                    fragments.add(
                        UploadPhotosFragment()
                    )
                }
                is CoreGiveBookingReviewViewModel.NavigationState.WhereLiveState -> {
                    // The countries carried by this step become the fragment's list of choices.
                    fragments.add(
                        WhereLiveFragment(
                            countryNames = it.countries
                        )
                    )
                }
                is CoreGiveBookingReviewViewModel.NavigationState.WithWhomCarryOutBookingState -> {
                    fragments.add(
                        WithWhomCarryOutBookingFragment()
                    )
                }
                is CoreGiveBookingReviewViewModel.NavigationState.FinalState -> {
                    fragments.add(
                        FinalGiveBookingReviewFragment()
                    )
                }
                // GoBack, PopBack and SeeActivities are navigation states, not pages.
                else -> Unit
            }
        }

        // The emission is started inside viewModelScope, so it is tied to this view model's
        // lifetime.
        viewModelScope.launch {
            fragmentsState.emit(fragments)
        }
    }



}
