/*
 * Builds an OpinionRepository through GiveBookingDataInjectionModule from a NewApiAuth and a
 * NewAuthTokenRepository. get resolves both providers on each call and passes them, api first, to
 * the module method. The module's result is checked for null before it is returned.
 */
package com.braririo.newModules.giveBookingReview.data.di;

import com.braririo.newApp.data.api.NewApiAuth;
import com.braririo.newApp.data.repositories.NewAuthTokenRepository;
import com.braririo.newModules.giveBookingReview.domain.repositories.OpinionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveBookingDataInjectionModule_ProvideRepositoryFactory implements Factory<OpinionRepository> {
  // Held as a provider so the API object is only resolved when a repository is requested.
  private final Provider<NewApiAuth> apiProvider;

  private final Provider<NewAuthTokenRepository> authTokenRepositoryProvider;

  public GiveBookingDataInjectionModule_ProvideRepositoryFactory(Provider<NewApiAuth> apiProvider,
      Provider<NewAuthTokenRepository> authTokenRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
  }

  @Override
  public OpinionRepository get() {
    // Nothing is cached here, so each call asks the module for a repository built from freshly
    // resolved providers.
    return provideRepository(apiProvider.get(), authTokenRepositoryProvider.get());
  }

  public static GiveBookingDataInjectionModule_ProvideRepositoryFactory create(
      Provider<NewApiAuth> apiProvider,
      Provider<NewAuthTokenRepository> authTokenRepositoryProvider) {
    // Each call returns a new factory bound to the given providers.
    return new GiveBookingDataInjectionModule_ProvideRepositoryFactory(apiProvider, authTokenRepositoryProvider);
  }

  public static OpinionRepository provideRepository(NewApiAuth api,
      NewAuthTokenRepository authTokenRepository) {
    // A null repository from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(GiveBookingDataInjectionModule.INSTANCE.provideRepository(api, authTokenRepository));
  }
}
