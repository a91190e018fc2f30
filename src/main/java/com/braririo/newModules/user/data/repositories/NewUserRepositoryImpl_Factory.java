/*
 * Creates NewUserRepositoryImpl directly through its constructor from a NewCoreApiApp client and a
 * NewCoreUserDao. Each get() pulls both providers and constructs a fresh instance. newInstance()
 * does the same from values the caller already holds.
 */
package com.braririo.newModules.user.data.repositories;

import com.braririo.core.newApp.data.api.NewCoreApiApp;
import com.braririo.core.newModules.user.data.db.NewCoreUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserRepositoryImpl_Factory implements Factory<NewUserRepositoryImpl> {
  private final Provider<NewCoreApiApp> apiAppProvider;

  private final Provider<NewCoreUserDao> userDaoProvider;

  public NewUserRepositoryImpl_Factory(Provider<NewCoreApiApp> apiAppProvider,
      Provider<NewCoreUserDao> userDaoProvider) {
    this.apiAppProvider = apiAppProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public NewUserRepositoryImpl get() {
    // Unlike the module-based factories, this result gets no null check, since a constructor
    // cannot return null.
    return newInstance(apiAppProvider.get(), userDaoProvider.get());
  }

  public static NewUserRepositoryImpl_Factory create(Provider<NewCoreApiApp> apiAppProvider,
      Provider<NewCoreUserDao> userDaoProvider) {
    return new NewUserRepositoryImpl_Factory(apiAppProvider, userDaoProvider);
  }

  public static NewUserRepositoryImpl newInstance(NewCoreApiApp apiApp, NewCoreUserDao userDao) {
    return new NewUserRepositoryImpl(apiApp, userDao);
  }
}
