/*
 * Exposes the app database and its auth-token and user DAOs to Dagger, one shared instance each.
 * Both DAOs come from the database binding, so they share a single database.
 */
package com.braririo.newApp.data.di

import android.content.Context

import com.braririo.app.commons.database
import com.braririo.app.data.db.AppDatabase
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.core.newModules.user.data.db.NewCoreUserDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // Returns the shared database property instead of building a database from the context.
        return database
    }

    // Aquí proporcionamos el DAO que implementa NewCoreAuthTokenDao
    @Provides
    @Singleton
    fun provideAuthDao(db: AppDatabase): NewCoreAuthTokenDao = db.authTokenDao

    /**
     * Like the auth DAO, this is taken from the single database instance.
     */
    @Provides
    @Singleton
    fun provideUserDao(db: AppDatabase): NewCoreUserDao = db.userDao
}
