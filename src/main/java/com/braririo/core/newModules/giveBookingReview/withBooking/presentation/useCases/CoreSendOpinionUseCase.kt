/*
 * Declares an invokable contract that takes a review model and emits Boolean results through a
 * Flow.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.useCases

import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreGiveBookingReviewModel
import kotlinx.coroutines.flow.Flow

interface CoreSendOpinionUseCase {
    /**
     * As an operator, an instance can be called like a function, for example useCase(model).
     */
    operator fun invoke(giveBookingReview: CoreGiveBookingReviewModel): Flow<Boolean>
}
