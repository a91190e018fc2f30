/*
 * Defines how an opinion request is sent, with the outcome delivered as a Flow of Boolean values.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.domain

import com.braririo.core.newModules.giveBookingReview.withBooking.data.api.CoreSendOpinionRequest
import kotlinx.coroutines.flow.Flow

interface CoreOpinionRepository {
    fun sendOpinion (request: CoreSendOpinionRequest): Flow<Boolean>
}
