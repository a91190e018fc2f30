/*
 * Builds the review from the builder model, sends it through the use case in a new coroutine, and
 * passes each result to SendOpinionFlowCollector.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels

import kotlinx.coroutines.launch

internal fun CoreGiveBookingReviewViewModel.callSendOpinionUseCase() {
    scope.launch {
        sendOpinionUseCase(giveBookingReviewBuilderModel.build().toDomain())
            .collect(SendOpinionFlowCollector(this@callSendOpinionUseCase))
    }
}
