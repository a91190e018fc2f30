/*
 * Produces an OkHttpClient by gathering a debug flag, a user-agent String and a Logger from three
 * providers and passing them to ApiDataInjectionModule.provideClient. A null client from the
 * module raises an exception rather than being injected.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.core.app.commons.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiDataInjectionModule_ProvideClientFactory implements Factory<OkHttpClient> {
  /**
   * The field is a Provider<Boolean>, but provideClient takes a primitive boolean, so a null from
   * this provider throws NullPointerException on unboxing in get().
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<Logger> loggerProvider;

  public ApiDataInjectionModule_ProvideClientFactory(Provider<Boolean> isDebugProvider,
      Provider<String> userAgentProvider, Provider<Logger> loggerProvider) {
    this.isDebugProvider = isDebugProvider;
    this.userAgentProvider = userAgentProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers run left to right: debug flag, then user agent, then logger.
    return provideClient(isDebugProvider.get(), userAgentProvider.get(), loggerProvider.get());
  }

  public static ApiDataInjectionModule_ProvideClientFactory create(
      Provider<Boolean> isDebugProvider, Provider<String> userAgentProvider,
      Provider<Logger> loggerProvider) {
    return new ApiDataInjectionModule_ProvideClientFactory(isDebugProvider, userAgentProvider, loggerProvider);
  }

  public static OkHttpClient provideClient(boolean isDebug, String userAgent, Logger logger) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideClient(isDebug, userAgent, logger));
  }
}
