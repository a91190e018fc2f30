/*
 * Dagger module that binds NewNavigator to a NewNavigatorImpl created with no arguments. That one
 * instance is shared by everything injected from a Singleton-scoped component.
 */
package com.braririo.newApp.presentation.di

import com.braririo.newApp.presentation.navigator.NewNavigator
import com.braririo.newApp.presentation.navigator.NewNavigatorImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppPresentationInjectionModule {

    @Provides
    @Singleton
    fun provideNavigator(): NewNavigator = NewNavigatorImpl()
}
