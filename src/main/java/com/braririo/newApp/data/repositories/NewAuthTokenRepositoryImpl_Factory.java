/*
 * Builds NewAuthTokenRepositoryImpl from two providers: the API auth client and the auth token
 * DAO. get() resolves both providers on every call and passes them to the static newInstance.
 * Wiring that already holds both dependencies can call newInstance directly.
 */
package com.braririo.newApp.data.repositories;

import com.braririo.core.newApp.data.api.NewCoreApiAuth;
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAuthTokenRepositoryImpl_Factory implements Factory<NewAuthTokenRepositoryImpl> {
  private final Provider<NewCoreApiAuth> apiAuthProvider;

  private final Provider<NewCoreAuthTokenDao> authTokenDaoProvider;

  public NewAuthTokenRepositoryImpl_Factory(Provider<NewCoreApiAuth> apiAuthProvider,
      Provider<NewCoreAuthTokenDao> authTokenDaoProvider) {
    this.apiAuthProvider = apiAuthProvider;
    this.authTokenDaoProvider = authTokenDaoProvider;
  }

  @Override
  public NewAuthTokenRepositoryImpl get() {
    // No repository is kept here, so each call returns a new instance built from whatever the
    // providers supply at that moment.
    return newInstance(apiAuthProvider.get(), authTokenDaoProvider.get());
  }

  public static NewAuthTokenRepositoryImpl_Factory create(Provider<NewCoreApiAuth> apiAuthProvider,
      Provider<NewCoreAuthTokenDao> authTokenDaoProvider) {
    return new NewAuthTokenRepositoryImpl_Factory(apiAuthProvider, authTokenDaoProvider);
  }

  public static NewAuthTokenRepositoryImpl newInstance(NewCoreApiAuth apiAuth,
      NewCoreAuthTokenDao authTokenDao) {
    return new NewAuthTokenRepositoryImpl(apiAuth, authTokenDao);
  }
}
