/*
 * Fills the sentry, crash and newNavigator fields of a CityGuidesApplication from three providers.
 * injectMembers takes one value from each provider in that order and passes it to a static setter.
 * The setters can also be called directly with ready-made values.
 */
package com.braririo.app.commons;

import com.braririo.newApp.commons.trackErrors.crash.Crash;
import com.braririo.newApp.commons.trackErrors.sentry.Sentry;
import com.braririo.newApp.presentation.navigator.NewNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"ALL", "cast"})
public final class CityGuidesApplication_MembersInjector implements MembersInjector<CityGuidesApplication> {
  private final Provider<Sentry> sentryProvider;

  private final Provider<Crash> crashProvider;

  private final Provider<NewNavigator> newNavigatorProvider;

  public CityGuidesApplication_MembersInjector(Provider<Sentry> sentryProvider,
      Provider<Crash> crashProvider, Provider<NewNavigator> newNavigatorProvider) {
    this.sentryProvider = sentryProvider;
    this.crashProvider = crashProvider;
    this.newNavigatorProvider = newNavigatorProvider;
  }

  public static MembersInjector<CityGuidesApplication> create(Provider<Sentry> sentryProvider,
      Provider<Crash> crashProvider, Provider<NewNavigator> newNavigatorProvider) {
    return new CityGuidesApplication_MembersInjector(sentryProvider, crashProvider, newNavigatorProvider);
  }

  // Calls get on every provider each time it runs, so whether repeated injections share instances
  // depends on how each provider is scoped.
  @Override
  public void injectMembers(CityGuidesApplication instance) {
    injectSentry(instance, sentryProvider.get());
    injectCrash(instance, crashProvider.get());
    injectNewNavigator(instance, newNavigatorProvider.get());
  }

  // Writes the field directly, so that field must be non-private in CityGuidesApplication, which
  // sits in this same package.
  public static void injectSentry(CityGuidesApplication instance, Sentry sentry) {
    instance.sentry = sentry;
  }

  public static void injectCrash(CityGuidesApplication instance, Crash crash) {
    instance.crash = crash;
  }

  public static void injectNewNavigator(CityGuidesApplication instance, NewNavigator newNavigator) {
    instance.newNavigator = newNavigator;
  }
}
