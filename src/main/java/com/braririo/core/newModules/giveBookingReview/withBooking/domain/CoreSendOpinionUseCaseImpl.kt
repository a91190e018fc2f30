/*
 * Sends a review by turning the model into a request with toRequest and returning the repository's
 * Flow as it is; subclasses can also reach the protected repository.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.domain

import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.useCases.CoreSendOpinionUseCase
import kotlinx.coroutines.flow.Flow

abstract class CoreSendOpinionUseCaseImpl(
    protected val repository: CoreOpinionRepository
) : CoreSendOpinionUseCase {
    override fun invoke(giveBookingReview: CoreGiveBookingReviewModel): Flow<Boolean> =
        repository.sendOpinion(request = giveBookingReview.toRequest())
}
