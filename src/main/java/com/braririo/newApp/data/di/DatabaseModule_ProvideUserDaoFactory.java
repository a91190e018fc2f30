/*
 * Hands the component a NewCoreUserDao. get resolves the AppDatabase from its provider and asks
 * DatabaseModule for the DAO, and checkNotNullFromProvides rejects a null result. Because the
 * database comes through a provider, it is looked up only when a DAO is requested.
 */
package com.braririo.newApp.data.di;

import com.braririo.app.data.db.AppDatabase;
import com.braririo.core.newModules.user.data.db.NewCoreUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the user DAO from the app database.
 */
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<NewCoreUserDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideUserDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NewCoreUserDao get() {
    return provideUserDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(dbProvider);
  }

  /**
   * Static, so a caller can pass in a database it already holds.
   */
  public static NewCoreUserDao provideUserDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(db));
  }
}
