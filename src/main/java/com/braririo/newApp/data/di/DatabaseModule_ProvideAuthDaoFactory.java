/*
 * Supplies the auth token DAO by taking an AppDatabase from the injected provider and handing it
 * to DatabaseModule.provideAuthDao. get() asks the provider for the database on each call.
 */
package com.braririo.newApp.data.di;

import com.braririo.app.data.db.AppDatabase;
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAuthDaoFactory implements Factory<NewCoreAuthTokenDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideAuthDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NewCoreAuthTokenDao get() {
    return provideAuthDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideAuthDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideAuthDaoFactory(dbProvider);
  }

  public static NewCoreAuthTokenDao provideAuthDao(AppDatabase db) {
    // A null return from the module method is turned into an exception here, so injected classes
    // never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAuthDao(db));
  }
}
