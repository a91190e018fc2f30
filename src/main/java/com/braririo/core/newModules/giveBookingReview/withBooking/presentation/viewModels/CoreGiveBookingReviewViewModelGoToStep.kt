/*
 * Moves the booking-review wizard to a given step and reconfigures the screen for it. When going
 * back, a pop is emitted first. The target is then stored in currentStep, and a per-step branch
 * emits the toolbar title and sets the FAB, skip action, scrolling and app bar from what the user
 * has entered so far in giveBookingReviewBuilderModel. The target navigation state itself is
 * emitted only on forward moves.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels

import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.KeyboardState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.NavigationState
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel.ToolbarTitleState
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull

suspend fun CoreGiveBookingReviewViewModel.runGoToStep(goBack: Boolean, currentNavigationState: NavigationState) {
    if (goBack) {
        // The pop goes out before anything else. On back moves the branches below do not emit the
        // target state again, so the earlier screen is revealed by the pop rather than pushed a
        // second time.
        navigationState.emit(NavigationState.PopBackState)
    }
    // currentStep is recorded for every state, including GoBackState and states that fall through
    // to the else branch.
    currentStep = currentNavigationState
    when (currentStep) {
        // No UI is set up here. When goBack is true, this emission follows the PopBackState above.
        NavigationState.GoBackState -> navigationState.emit(currentNavigationState)
        is NavigationState.SelectRateState -> {
            toolbarTitleState.emit(ToolbarTitleState.TitleSelectRateState(booking.activityName.orEmpty()))
            // The FAB is usable only once a rate has been picked, so the user cannot advance
            // without rating.
            if (giveBookingReviewBuilderModel.rate.isNull()) disableFab()
            else enableFab()
            disableScroll()
            expandAppBar()
            hideSkipStep()
            toolbarExpanded()
            hideBtnNextToolbar()
            upFab()
            if (!goBack) navigationState.emit(currentNavigationState)
        }
        is NavigationState.TypeReviewState -> {
            lastFocus = false
            toolbarTitleState.emit(ToolbarTitleState.TitleTypeReviewState)
            // Typed opinion text lets the user continue. With an empty opinion the FAB is disabled
            // and a skip action is offered instead.
            if (giveBookingReviewBuilderModel.opinionReview.isNotEmptyKosmo()) {
                enableFab()
                hideSkipStep()
            } else {
                disableFab()
                showSkipStep()
            }
            enableScroll()
            upFab()
            if (!goBack) navigationState.emit(currentNavigationState)
            else keyboardState.emit(KeyboardState.ShowKeyboardState)
        }
        is NavigationState.SelectNameToShowState -> {
            lastFocus = false
            toolbarTitleState.emit(ToolbarTitleState.TitleNameToShowState)
            // The keyboard is hidden because this step has no text entry.
            keyboardState.emit(KeyboardState.HideKeyboardState)
            disableScroll()
            expandAppBar()
            hideBtnNextToolbar()
            hideSkipStep()
            upFab()
            if (giveBookingReviewBuilderModel.name.isNotEmptyKosmo()) enableFab()
            else disableFab()
            if (!goBack) navigationState.emit(currentNavigationState)
        }
        is NavigationState.UploadPhotosState -> {
            toolbarTitleState.emit(ToolbarTitleState.TitleUploadPhotoState)
            disableScroll()
            expandAppBar()
            showSkipAndFabIfHasPhotos()
            hideBtnNextToolbar()
            upFab()
            if (!goBack) navigationState.emit(currentNavigationState)
        }
        is NavigationState.WhereLiveState -> {
            lastFocus = false
            toolbarTitleState.emit(ToolbarTitleState.TitleWhereLiveState)
            if (giveBookingReviewBuilderModel.cityText.isNotEmptyKosmo()) {
                // If a with-whom step follows, the normal FAB is used. Otherwise this is the last
                // input step, so the send FAB is used.
                if (steps.containsWithWhomStep()) enableFab()
                else enableSendFab()
            } else {
                if (steps.containsWithWhomStep()) disableFab()
                else disableSendFab()
            }
            collapseAppBar()
            hideSkipStep()
            upFab()
            if (!goBack) navigationState.emit(currentNavigationState)
        }
        is NavigationState.WithWhomCarryOutBookingState -> {
            toolbarTitleState.emit(ToolbarTitleState.TitleWhoWhimState)
            disableScroll()
            if (giveBookingReviewBuilderModel.passengerType.isNotNull()) enableSendFab()
            else disableFab()
            upFab()
            hideBtnNextToolbar()
            hideSkipStep()
            expandAppBar()
            if (!goBack) navigationState.emit(currentNavigationState)
        }
        is NavigationState.FinalState -> {
            toolbarTitleState.emit(ToolbarTitleState.TitleFinalState)
            hideBtnNextToolbar()
            collapseAppBar()
            disableScroll()
            hideSkipStep()
            // The final step offers no FAB action.
            hideFab()
            if (!goBack) navigationState.emit(currentNavigationState)
        }
        else -> Unit
    }
}
