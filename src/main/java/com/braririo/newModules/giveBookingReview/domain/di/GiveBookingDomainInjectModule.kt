/*
 * Dagger module exposing the send-opinion use case. It takes whichever OpinionRepository is bound,
 * such as the one from GiveBookingDataInjectionModule, and wraps it in one shared
 * SendOpinionUseCaseImpl.
 */
package com.braririo.newModules.giveBookingReview.domain.di

import com.braririo.newModules.giveBookingReview.domain.repositories.OpinionRepository
import com.braririo.newModules.giveBookingReview.domain.useCases.SendOpinionUseCaseImpl
import com.braririo.newModules.giveBookingReview.presentation.useCases.SendOpinionUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object GiveBookingDomainInjectModule {

    @Provides
    @Singleton
    fun provideSendOpinionUseCase(
        repository: OpinionRepository
    ): SendOpinionUseCase =
        SendOpinionUseCaseImpl(repository)
}
