/*
 * Dagger module that builds the review-opinion repository from the authenticated API and the token
 * repository. Its singleton scope shares one instance wherever OpinionRepository is injected in
 * the including component.
 */
package com.braririo.newModules.giveBookingReview.data.di

import com.braririo.newApp.data.api.NewApiAuth
import com.braririo.newApp.data.repositories.NewAuthTokenRepository
import com.braririo.newModules.giveBookingReview.data.repositories.OpinionRepositoryImpl
import com.braririo.newModules.giveBookingReview.domain.repositories.OpinionRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object GiveBookingDataInjectionModule {

    @Provides
    @Singleton
    fun provideRepository(
        api: NewApiAuth,
        authTokenRepository: NewAuthTokenRepository
    ): OpinionRepository {

        return OpinionRepositoryImpl(api, authTokenRepository)
    }

}
