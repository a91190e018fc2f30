/*
 * Hilt module in the singleton component that gives every injected WhatToSeePageRepository the
 * same WhatToSeePageRepositoryImpl instance.
 */
package com.braririo.newModules.what_to_see.data.di

import com.braririo.newModules.what_to_see.data.WhatToSeePageRepository
import com.braririo.newModules.what_to_see.data.WhatToSeePageRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WhatToSeePageModule {

    @Provides
    @Singleton
    fun provideWhatToSeePageRepository(): WhatToSeePageRepository {
        // Built with no arguments, so this binding passes no dependencies into the implementation.
        return WhatToSeePageRepositoryImpl()
    }

}
