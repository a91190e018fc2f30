/*
 * Supplies a String by reading a NewUrls value from its provider and passing it to
 * ApiDataInjectionModule.provideApiAuthEndPoint, and it rejects a null result with an exception.
 * The static create and provideApiAuthEndPoint methods give injection code either a factory object
 * or a direct call.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.newApp.data.api.NewUrls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiDataInjectionModule_ProvideApiAuthEndPointFactory implements Factory<String> {
  private final Provider<NewUrls> urlsProvider;

  public ApiDataInjectionModule_ProvideApiAuthEndPointFactory(Provider<NewUrls> urlsProvider) {
    this.urlsProvider = urlsProvider;
  }

  @Override
  public String get() {
    // The NewUrls provider is called anew each time, and nothing is cached in this factory.
    return provideApiAuthEndPoint(urlsProvider.get());
  }

  public static ApiDataInjectionModule_ProvideApiAuthEndPointFactory create(
      Provider<NewUrls> urlsProvider) {
    return new ApiDataInjectionModule_ProvideApiAuthEndPointFactory(urlsProvider);
  }

  public static String provideApiAuthEndPoint(NewUrls urls) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideApiAuthEndPoint(urls));
  }
}
