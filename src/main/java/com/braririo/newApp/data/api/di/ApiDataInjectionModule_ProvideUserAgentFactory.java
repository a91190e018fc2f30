/*
 * Supplies a user-agent String from ApiDataInjectionModule.provideUserAgent with no inputs, so
 * create() always returns the one lazily built instance.
 */
package com.braririo.newApp.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiDataInjectionModule_ProvideUserAgentFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUserAgent();
  }

  public static ApiDataInjectionModule_ProvideUserAgentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserAgent() {
    // A null String from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideUserAgent());
  }

  private static final class InstanceHolder {
    private static final ApiDataInjectionModule_ProvideUserAgentFactory INSTANCE = new ApiDataInjectionModule_ProvideUserAgentFactory();
  }
}
