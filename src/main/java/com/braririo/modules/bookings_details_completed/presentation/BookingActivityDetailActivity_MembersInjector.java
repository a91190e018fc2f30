/*
 * Dagger members injector for BookingActivityDetailActivity: it holds a NewNavigator provider, and
 * injectMembers takes one navigator from it and writes it into the activity's newNavigator field
 * through the static injectNewNavigator.
 */
package com.braririo.modules.bookings_details_completed.presentation;

import com.braririo.newApp.presentation.navigator.NewNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingActivityDetailActivity_MembersInjector implements MembersInjector<BookingActivityDetailActivity> {
  private final Provider<NewNavigator> newNavigatorProvider;

  public BookingActivityDetailActivity_MembersInjector(
      Provider<NewNavigator> newNavigatorProvider) {
    this.newNavigatorProvider = newNavigatorProvider;
  }

  public static MembersInjector<BookingActivityDetailActivity> create(
      Provider<NewNavigator> newNavigatorProvider) {
    return new BookingActivityDetailActivity_MembersInjector(newNavigatorProvider);
  }

  @Override
  public void injectMembers(BookingActivityDetailActivity instance) {
    // The provider is asked at each injection, so whether activities share a navigator depends on
    // that binding's scope.
    injectNewNavigator(instance, newNavigatorProvider.get());
  }

  public static void injectNewNavigator(BookingActivityDetailActivity instance,
      NewNavigator newNavigator) {
    // Plain field write, so newNavigator must stay non-private and visible from this package.
    instance.newNavigator = newNavigator;
  }
}
