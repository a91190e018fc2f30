/*
 * Fills the pagerAdapter and navigator fields of a GiveBookingReviewWithBookingActivity from their
 * providers. injectMembers resolves both providers and assigns the adapter first, then the
 * navigator. The static setters let other injection code assign values it has already resolved.
 * The fields are written directly, so they must be visible to this package.
 */
package com.braririo.newModules.giveBookingReview.presentation.activities;

import com.braririo.newApp.presentation.navigator.NewNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveBookingReviewWithBookingActivity_MembersInjector implements MembersInjector<GiveBookingReviewWithBookingActivity> {
  // Each provider is queried once per injectMembers call, so the activity gets whatever the
  // binding returns at that moment.
  private final Provider<ScreenSlidePagerAdapter> pagerAdapterProvider;

  private final Provider<NewNavigator> navigatorProvider;

  public GiveBookingReviewWithBookingActivity_MembersInjector(
      Provider<ScreenSlidePagerAdapter> pagerAdapterProvider,
      Provider<NewNavigator> navigatorProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GiveBookingReviewWithBookingActivity> create(
      Provider<ScreenSlidePagerAdapter> pagerAdapterProvider,
      Provider<NewNavigator> navigatorProvider) {
    return new GiveBookingReviewWithBookingActivity_MembersInjector(pagerAdapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GiveBookingReviewWithBookingActivity instance) {
    // Assignment order matters only if a provider has side effects; the two fields do not depend
    // on each other here.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPagerAdapter(GiveBookingReviewWithBookingActivity instance,
      ScreenSlidePagerAdapter pagerAdapter) {
    // A plain field write with no null check, so a null from the caller is stored as is.
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectNavigator(GiveBookingReviewWithBookingActivity instance,
      NewNavigator navigator) {
    instance.navigator = navigator;
  }
}
