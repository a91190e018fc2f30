/*
 * Builds a Crash object from a Sentry instance by calling the singleton CrashModule. get pulls a
 * Sentry from the held provider on every call and passes it in. The static provideCrash serves
 * callers that already hold a Sentry.
 */
package com.braririo.newApp.commons.trackErrors.crash.di;

import com.braririo.newApp.commons.trackErrors.crash.Crash;
import com.braririo.newApp.commons.trackErrors.sentry.Sentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashModule_ProvideCrashFactory implements Factory<Crash> {
  private final Provider<Sentry> sentryProvider;

  public CrashModule_ProvideCrashFactory(Provider<Sentry> sentryProvider) {
    this.sentryProvider = sentryProvider;
  }

  @Override
  public Crash get() {
    // The Sentry is fetched at call time, not when the factory is built, so the provider is only
    // used when a Crash is requested.
    return provideCrash(sentryProvider.get());
  }

  public static CrashModule_ProvideCrashFactory create(Provider<Sentry> sentryProvider) {
    return new CrashModule_ProvideCrashFactory(sentryProvider);
  }

  public static Crash provideCrash(Sentry sentry) {
    // A null Crash from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(CrashModule.INSTANCE.provideCrash(sentry));
  }
}
