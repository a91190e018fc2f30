/*
 * Supplies a NewUrls from ApiDataInjectionModule.provideUrls and rejects a null result. Because it
 * takes no inputs, create() hands out a single shared factory instance.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.newApp.data.api.NewUrls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiDataInjectionModule_ProvideUrlsFactory implements Factory<NewUrls> {
  @Override
  public NewUrls get() {
    // Each get() calls the module again, and this factory keeps no NewUrls of its own.
    return provideUrls();
  }

  public static ApiDataInjectionModule_ProvideUrlsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewUrls provideUrls() {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideUrls());
  }

  private static final class InstanceHolder {
    private static final ApiDataInjectionModule_ProvideUrlsFactory INSTANCE = new ApiDataInjectionModule_ProvideUrlsFactory();
  }
}
