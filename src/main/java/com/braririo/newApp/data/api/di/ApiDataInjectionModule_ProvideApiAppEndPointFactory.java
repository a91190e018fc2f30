/*
 * Supplies a String for injection by passing the NewUrls value from its provider to
 * ApiDataInjectionModule.provideApiAppEndPoint. The static method lets callers skip the factory
 * object, and a null result is rejected instead of injected.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.newApp.data.api.NewUrls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDataInjectionModule_ProvideApiAppEndPointFactory implements Factory<String> {
  private final Provider<NewUrls> urlsProvider;

  public ApiDataInjectionModule_ProvideApiAppEndPointFactory(Provider<NewUrls> urlsProvider) {
    this.urlsProvider = urlsProvider;
  }

  @Override
  public String get() {
    // Each call asks the provider again, so this factory keeps no result of its own.
    return provideApiAppEndPoint(urlsProvider.get());
  }

  public static ApiDataInjectionModule_ProvideApiAppEndPointFactory create(
      Provider<NewUrls> urlsProvider) {
    return new ApiDataInjectionModule_ProvideApiAppEndPointFactory(urlsProvider);
  }

  public static String provideApiAppEndPoint(NewUrls urls) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideApiAppEndPoint(urls));
  }
}
