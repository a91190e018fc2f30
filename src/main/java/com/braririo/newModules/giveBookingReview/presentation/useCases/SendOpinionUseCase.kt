/*
 * The review flow's opinion-sending use case, built on the core contract.
 */
package com.braririo.newModules.giveBookingReview.presentation.useCases

import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.useCases.CoreSendOpinionUseCase

interface SendOpinionUseCase : CoreSendOpinionUseCase {
}
