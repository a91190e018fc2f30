/*
 * Dagger module that supplies named String and Int values for error tracking. The locale is the
 * device default, read each time it is provided. The environment, mobile services, package name
 * and version code are fixed.
 */
package com.braririo.newApp.commons.trackErrors

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named

@Module
object CommonModule {

    @Provides
    @Named("locale")
    fun provideLocale(): String = Locale.getDefault().toString()

    @Provides
    @Named("environment")
    fun provideEnvironment(): String = "prod"

    @Provides
    @Named("mobileServices")
    fun provideMobileServices(): String = "google"

    @Provides
    @Named("packageName")
    fun providePackageName(): String = "com.braririo.sevilla"

    @Provides
    @Named("versionCode")
    fun provideVersionCode(): Int = 711

}
