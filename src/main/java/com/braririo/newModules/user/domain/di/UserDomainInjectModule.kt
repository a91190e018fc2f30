/*
 * Hilt module that provides GetUserUseUseCase as one app-wide instance wrapping the singleton
 * NewUserRepository, so every injection point shares the same use case and repository.
 */
package com.braririo.newModules.user.domain.di

import com.braririo.newModules.user.data.repositories.NewUserRepository
import com.braririo.newModules.user.domain.useCases.GetUserUseCaseImpl
import com.braririo.newModules.user.presentation.GetUserUseUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object UserDomainInjectModule {

    @Singleton
    @Provides
    fun provideGetUserUseCase(
        repository: NewUserRepository
    ): GetUserUseUseCase {
        return GetUserUseCaseImpl(repository)
    }
}
