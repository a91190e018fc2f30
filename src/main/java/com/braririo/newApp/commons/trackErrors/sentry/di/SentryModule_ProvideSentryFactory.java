/*
 * Assembles a Sentry object from the application plus five settings: environment, version code,
 * mobile services, package name and locale. get pulls each value from its own provider in the
 * order the module method expects, then passes them to the singleton SentryModule. The static
 * provideSentry does the same for callers that already hold the values.
 */
package com.braririo.newApp.commons.trackErrors.sentry.di;

import android.app.Application;

import com.braririo.newApp.commons.trackErrors.sentry.Sentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentryModule_ProvideSentryFactory implements Factory<Sentry> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> environmentProvider;

  // The version code arrives boxed, while provideSentry takes an int, so a null from this provider
  // would throw on unboxing inside get.
  private final Provider<Integer> versionCodeProvider;

  private final Provider<String> mobileServicesProvider;

  private final Provider<String> packageNameProvider;

  private final Provider<String> localeProvider;

  // Four of the providers share the type Provider<String>, so only argument position decides which
  // string is which, and swapping two of them still compiles.
  public SentryModule_ProvideSentryFactory(Provider<Application> applicationProvider,
      Provider<String> environmentProvider, Provider<Integer> versionCodeProvider,
      Provider<String> mobileServicesProvider, Provider<String> packageNameProvider,
      Provider<String> localeProvider) {
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.mobileServicesProvider = mobileServicesProvider;
    this.packageNameProvider = packageNameProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Sentry get() {
    // Every provider is queried on each get call, and the module is called each time with those
    // values.
    return provideSentry(applicationProvider.get(), environmentProvider.get(), versionCodeProvider.get(), mobileServicesProvider.get(), packageNameProvider.get(), localeProvider.get());
  }

  public static SentryModule_ProvideSentryFactory create(Provider<Application> applicationProvider,
      Provider<String> environmentProvider, Provider<Integer> versionCodeProvider,
      Provider<String> mobileServicesProvider, Provider<String> packageNameProvider,
      Provider<String> localeProvider) {
    return new SentryModule_ProvideSentryFactory(applicationProvider, environmentProvider, versionCodeProvider, mobileServicesProvider, packageNameProvider, localeProvider);
  }

  public static Sentry provideSentry(Application application, String environment, int versionCode,
      String mobileServices, String packageName, String locale) {
    // A null Sentry from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(SentryModule.INSTANCE.provideSentry(application, environment, versionCode, mobileServices, packageName, locale));
  }
}
