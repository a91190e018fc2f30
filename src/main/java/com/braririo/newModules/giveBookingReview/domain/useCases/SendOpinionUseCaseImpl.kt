/*
 * Send-opinion use case whose logic lives entirely in CoreSendOpinionUseCaseImpl; this subclass
 * only binds it to the app's repository and use-case interfaces.
 */
package com.braririo.newModules.giveBookingReview.domain.useCases

import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreSendOpinionUseCaseImpl
import com.braririo.newModules.giveBookingReview.domain.repositories.OpinionRepository
import com.braririo.newModules.giveBookingReview.presentation.useCases.SendOpinionUseCase

import javax.inject.Inject

class SendOpinionUseCaseImpl @Inject constructor(
    repository: OpinionRepository
) : CoreSendOpinionUseCaseImpl(repository), SendOpinionUseCase
