/*
 * Builds a NewAuthTokenRepository from a NewApiAuth and a NewCoreAuthTokenDao, each fetched from
 * its provider, by passing them to ApiDataInjectionModule.providesAuthTokenRepository. Both inputs
 * are pulled only when get() runs, and a null repository from the module is rejected with an
 * exception.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao;
import com.braririo.newApp.data.api.NewApiAuth;
import com.braririo.newApp.data.repositories.NewAuthTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDataInjectionModule_ProvidesAuthTokenRepositoryFactory implements Factory<NewAuthTokenRepository> {
  private final Provider<NewApiAuth> apiProvider;

  private final Provider<NewCoreAuthTokenDao> daoProvider;

  public ApiDataInjectionModule_ProvidesAuthTokenRepositoryFactory(Provider<NewApiAuth> apiProvider,
      Provider<NewCoreAuthTokenDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public NewAuthTokenRepository get() {
    // The API provider is called before the DAO provider; if the first throws, the DAO is never
    // requested.
    return providesAuthTokenRepository(apiProvider.get(), daoProvider.get());
  }

  public static ApiDataInjectionModule_ProvidesAuthTokenRepositoryFactory create(
      Provider<NewApiAuth> apiProvider, Provider<NewCoreAuthTokenDao> daoProvider) {
    return new ApiDataInjectionModule_ProvidesAuthTokenRepositoryFactory(apiProvider, daoProvider);
  }

  /**
   * This is the direct entry for callers that already hold both dependencies, and it applies the
   * same null check as get().
   */
  public static NewAuthTokenRepository providesAuthTokenRepository(NewApiAuth api,
      NewCoreAuthTokenDao dao) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.providesAuthTokenRepository(api, dao));
  }
}
