/*
 * Opinion repository that inherits all behaviour from CoreOpinionRepositoryImpl, passing it the
 * authenticated API and the token repository. It is exposed as the app's OpinionRepository.
 */
package com.braririo.newModules.giveBookingReview.data.repositories

import com.braririo.core.newModules.giveBookingReview.withBooking.data.CoreOpinionRepositoryImpl
import com.braririo.newApp.data.api.NewApiAuth
import com.braririo.newApp.data.repositories.NewAuthTokenRepository
import com.braririo.newModules.giveBookingReview.domain.repositories.OpinionRepository

import javax.inject.Inject

class OpinionRepositoryImpl @Inject constructor(
    api: NewApiAuth,
    authTokenRepository: NewAuthTokenRepository
) : CoreOpinionRepositoryImpl(api, authTokenRepository),
    OpinionRepository
