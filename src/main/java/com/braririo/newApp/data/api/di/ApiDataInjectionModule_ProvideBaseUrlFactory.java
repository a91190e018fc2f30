/*
 * Yields a String for injection by passing a NewUrls from its provider to
 * ApiDataInjectionModule.provideBaseUrl. Both get() and the static provideBaseUrl go through
 * checkNotNullFromProvides, so a null from the module fails at once with an exception.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.newApp.data.api.NewUrls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDataInjectionModule_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<NewUrls> urlsProvider;

  public ApiDataInjectionModule_ProvideBaseUrlFactory(Provider<NewUrls> urlsProvider) {
    this.urlsProvider = urlsProvider;
  }

  @Override
  public String get() {
    // A fresh NewUrls lookup and module call happen on every get().
    return provideBaseUrl(urlsProvider.get());
  }

  public static ApiDataInjectionModule_ProvideBaseUrlFactory create(
      Provider<NewUrls> urlsProvider) {
    return new ApiDataInjectionModule_ProvideBaseUrlFactory(urlsProvider);
  }

  public static String provideBaseUrl(NewUrls urls) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideBaseUrl(urls));
  }
}
