/*
 * Dagger module that binds Crash to one CrashImpl per singleton component, built from whatever
 * Sentry the graph provides.
 */
package com.braririo.newApp.commons.trackErrors.crash.di

import com.braririo.newApp.commons.trackErrors.crash.Crash
import com.braririo.newApp.commons.trackErrors.crash.CrashImpl
import com.braririo.newApp.commons.trackErrors.sentry.Sentry

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object CrashModule {

    @Provides
    @Singleton
    fun provideCrash(sentry: Sentry): Crash =
        CrashImpl(sentry)

}
