/*
 * Hilt module that binds NewUserRepository to one app-wide NewUserRepositoryImpl, built from the
 * injected API and user DAO.
 */
package com.braririo.newModules.user.data.di

import com.braririo.core.newApp.data.api.NewCoreApiApp
import com.braririo.core.newModules.user.data.db.NewCoreUserDao
import com.braririo.newApp.data.api.NewApiApp
import com.braririo.newModules.user.data.repositories.NewUserRepository
import com.braririo.newModules.user.data.repositories.NewUserRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object UserDataInjectionModule {

    @Singleton
    @Provides
    fun provideRepository(
        api: NewApiApp,
        dao: NewCoreUserDao
    ): NewUserRepository {
        // The cast throws ClassCastException if the bound NewApiApp instance is not also a
        // NewCoreApiApp.
        return NewUserRepositoryImpl(api as NewCoreApiApp, dao)
    }
}
