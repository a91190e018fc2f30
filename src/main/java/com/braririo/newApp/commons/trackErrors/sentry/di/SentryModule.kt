/*
 * Gives Dagger a single shared instance of the error tracker and one of its HTTP interceptor. The
 * tracker is built from named values that other modules must bind: environment, version code,
 * mobile services, package name and locale. The package name is the only value used here, and it
 * becomes the guide tag in setup.
 */
package com.braririo.newApp.commons.trackErrors.sentry.di

import android.app.Application

import com.braririo.newApp.commons.trackErrors.sentry.Sentry
import com.braririo.newApp.commons.trackErrors.sentry.SentryImpl
import com.braririo.newApp.commons.trackErrors.sentry.SentryOkHttpInterceptor
import com.braririo.newApp.commons.trackErrors.sentry.SentryOkHttpInterceptorImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
object SentryModule {

    /**
     * Callers see only the interface; every named argument is passed unchanged to the
     * implementation.
     */
    @Singleton
    @Provides
    fun provideSentry(
        application: Application,
        @Named("environment") environment: String,
        @Named("versionCode") versionCode: Int,
        @Named("mobileServices") mobileServices: String,
        @Named("packageName") packageName: String,
        @Named("locale") locale: String
    ): Sentry = SentryImpl(
        application = application,
        environment = environment,
        versionCode = versionCode,
        mobileServices = mobileServices,
        packageName = packageName,
        locale = locale
    )

    /**
     * Takes no dependencies and keeps one instance for the component.
     */
    @Singleton
    @Provides
    fun provideSentryOkHttpInterceptor(): SentryOkHttpInterceptor = SentryOkHttpInterceptorImpl()

}
