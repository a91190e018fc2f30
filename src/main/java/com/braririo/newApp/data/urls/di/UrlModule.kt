/*
 * Dagger module supplying UrlUtils as one UrlImpl built with no arguments, shared within each
 * Singleton-scoped component.
 */
package com.braririo.newApp.data.urls.di

import com.braririo.app.commons.url_utils.UrlUtils
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UrlModule {

    @Provides
    @Singleton
    fun provideUrlUtils(): UrlUtils = UrlUtilsImpl()
}
