/*
 * Binds NewSharedPreferencesManager for the whole app. The singleton component builds one
 * NewSharedPreferencesManagerImpl from the application context and the app's Gson, and every
 * injection point shares it.
 */
package com.braririo.newApp.data.sharedPreferences.di

import android.content.Context
import com.braririo.newApp.data.sharedPreferences.NewSharedPreferencesManager
import com.braririo.newApp.data.sharedPreferences.NewSharedPreferencesManagerImpl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Supplies the app's preferences manager, which stores objects as JSON with the app-wide Gson.
 */
@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context, gson: Gson): NewSharedPreferencesManager =
        NewSharedPreferencesManagerImpl(context, gson)
}
