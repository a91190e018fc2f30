/*
 * Turns each Boolean result of sending an opinion into the next screen state, true meaning success
 * and false an unknown error.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels

import kotlinx.coroutines.flow.FlowCollector

class SendOpinionFlowCollector(
    private val viewModel: CoreGiveBookingReviewViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Loading is hidden first on either outcome, before any navigation or error display.
        viewModel.loadingState.emit(CoreGiveBookingReviewViewModel.LoadingState.Hide)
        when(value) {
            true -> viewModel.goToFinalStep()
            false -> viewModel.showUnknownError()
        }
    }

}
