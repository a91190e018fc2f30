/*
 * Wires the network stack. The URL providers produce named endpoint strings. A single OkHttpClient
 * carries the shared interceptors and timeouts, and two Retrofit instances built on that client
 * target the app endpoint and the auth endpoint. Each Retrofit instance creates its own API
 * interface, and the auth API together with the token DAO backs the token repository. The debug
 * flag and user agent are also bound here and flow into the client's header and logging
 * interceptors.
 */
package com.braririo.newApp.data.api.di

import com.braririo.core.app.commons.logger.Logger
import com.braririo.core.app.commons.logger.LoggerImpl
import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor
import com.braririo.core.app.data.api.CoreAuthorizationInterceptor
import com.braririo.core.newApp.data.di.CoreApiDataInjectionModule
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.newApp.data.api.NewApiApp
import com.braririo.newApp.data.api.NewApiAuth
import com.braririo.newApp.data.api.NewUrls
import com.braririo.newApp.data.api.NewUrlsImpl
import com.braririo.newApp.data.repositories.NewAuthTokenRepository
import com.braririo.newApp.data.repositories.NewAuthTokenRepositoryImpl
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
object ApiDataInjectionModule : CoreApiDataInjectionModule() {

    @Provides
    @Singleton
    fun provideUrls(): NewUrls = NewUrlsImpl

    /**
     * This binding is not scoped, so each injection reads the URL again from NewUrlsImpl, whose
     * getter recomputes it through serverUrl.
     */
    @Provides
    @Named("baseUrl")
    fun provideBaseUrl(urls: NewUrls) = urls.baseEndPoint

    @Provides
    @Named("apiAppEndPoint")
    fun provideApiAppEndPoint(urls: NewUrls) = urls.apiAppEndPoint

    @Provides
    @Named("apiAuthEndPoint")
    fun provideApiAuthEndPoint(urls: NewUrls) = urls.apiAuthEndPoint

    @Provides
    @Singleton
    fun provideLogger(): Logger = LoggerImpl()

    /**
     * Application interceptors run in the order they are added, so the logging interceptor sees
     * each request after the three before it have run. Each timeout is 30 seconds, and the call
     * timeout bounds the whole call, not only a single phase.
     */
    @Provides
    @Singleton
    fun provideClient(
        @Named("isDebug") isDebug: Boolean,
        @Named("userAgent") userAgent: String,
        logger: Logger
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(buildListResponsesInterceptor())
        .addInterceptor(CoreAcceptLanguageHeaderInterceptor(isDebug, userAgent))
        .addInterceptor(CoreAuthorizationInterceptor())
        .addInterceptor(buildLoggingInterceptor(isDebug, logger))
        .readTimeout(30L, TimeUnit.SECONDS)
        .connectTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .callTimeout(30L, TimeUnit.SECONDS)
        .build()

    /**
     * Both Retrofit instances share the same client and Gson and differ only in base URL. The
     * names let Dagger tell the two bindings apart.
     */
    @Named("apiAppRetrofit")
    @Provides
    @Singleton
    fun provideApiAppRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @Named("apiAppEndPoint") endPoint: String
    ): Retrofit = buildRetrofitInstance(
        gson = gson,
        okHttpClient = okHttpClient,
        endPoint = endPoint
    )

    @Named("apiAuthRetrofit")
    @Provides
    @Singleton
    fun provideApiAuthRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @Named("apiAuthEndPoint") endPoint: String
    ): Retrofit = buildRetrofitInstance(
        gson = gson,
        okHttpClient = okHttpClient,
        endPoint = endPoint
    )

    /**
     * Uses the Retrofit instance named for the app endpoint, so its relative paths resolve against
     * that base URL.
     */
    @Provides
    @Singleton
    fun provideApiApp(
        @Named("apiAppRetrofit") retrofit: Retrofit
    ): NewApiApp = retrofit.create(NewApiApp::class.java)

    /**
     * Uses the auth-endpoint Retrofit instance, which is distinct from the one the app API uses.
     */
    @Provides
    @Singleton
    fun provideApiAuth(
        @Named("apiAuthRetrofit") retrofit: Retrofit
    ): NewApiAuth = retrofit.create(NewApiAuth::class.java)

    /**
     * The repository uses the auth API for remote calls and the DAO bound in DatabaseModule for
     * stored tokens.
     */
    @Provides
    @Singleton
    fun providesAuthTokenRepository(
        api: NewApiAuth,
        dao: NewCoreAuthTokenDao
    ): NewAuthTokenRepository = NewAuthTokenRepositoryImpl(
        apiAuth = api,
        authTokenDao = dao
    )

    /**
     * Always false, so the header and logging interceptors receive the non-debug setting.
     */
    @Provides
    @Named("isDebug")
    fun provideIsDebug(): Boolean = false

    /**
     * Passed as-is to the language-header interceptor.
     */
    @Provides
    @Named("userAgent")
    fun provideUserAgent(): String = "braririo-android-app/4.2.8-build.711/com.braririo.sevilla"
}
