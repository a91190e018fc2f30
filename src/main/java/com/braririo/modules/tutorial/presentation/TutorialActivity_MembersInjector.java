/*
 * Sets TutorialActivity's guidesFragmentManager field from a provider. create builds the injector,
 * and injectGuidesFragmentManager is the static setter, which can also be called directly with a
 * manager already in hand.
 */
package com.braririo.modules.tutorial.presentation;

import com.braririo.app.commons.GuidesFragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<GuidesFragmentManager> guidesFragmentManagerProvider;

  // Takes the provider rather than the manager, so the manager is resolved only when a
  // TutorialActivity is injected.
  public TutorialActivity_MembersInjector(Provider<GuidesFragmentManager> guidesFragmentManagerProvider) {
    this.guidesFragmentManagerProvider = guidesFragmentManagerProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<GuidesFragmentManager> guidesFragmentManagerProvider) {
    return new TutorialActivity_MembersInjector(guidesFragmentManagerProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // A fresh get() on every call. Whether it is shared depends on the provider's scope.
    injectGuidesFragmentManager(instance, guidesFragmentManagerProvider.get());
  }

  public static void injectGuidesFragmentManager(TutorialActivity instance,
      GuidesFragmentManager guidesFragmentManager) {
    // A direct field write from another class, so the field must not be private in
    // TutorialActivity.
    instance.guidesFragmentManager = guidesFragmentManager;
  }
}
