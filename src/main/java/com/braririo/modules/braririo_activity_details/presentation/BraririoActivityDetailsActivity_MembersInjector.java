/*
 * Dagger members injector for BraririoActivityDetailsActivity: injectMembers pulls one
 * NewNavigator from the stored provider and hands it to injectNewNavigator, which assigns it
 * straight to the activity's newNavigator field.
 */
package com.braririo.modules.braririo_activity_details.presentation;

import com.braririo.newApp.presentation.navigator.NewNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BraririoActivityDetailsActivity_MembersInjector implements MembersInjector<BraririoActivityDetailsActivity> {
  private final Provider<NewNavigator> newNavigatorProvider;

  public BraririoActivityDetailsActivity_MembersInjector(
      Provider<NewNavigator> newNavigatorProvider) {
    this.newNavigatorProvider = newNavigatorProvider;
  }

  public static MembersInjector<BraririoActivityDetailsActivity> create(
      Provider<NewNavigator> newNavigatorProvider) {
    return new BraririoActivityDetailsActivity_MembersInjector(newNavigatorProvider);
  }

  @Override
  public void injectMembers(BraririoActivityDetailsActivity instance) {
    // A fresh get per injection; the binding's scope alone decides whether two activities receive
    // the same navigator.
    injectNewNavigator(instance, newNavigatorProvider.get());
  }

  public static void injectNewNavigator(BraririoActivityDetailsActivity instance,
      NewNavigator newNavigator) {
    // Direct assignment, so newNavigator cannot be private and must be reachable from this
    // package.
    instance.newNavigator = newNavigator;
  }
}
