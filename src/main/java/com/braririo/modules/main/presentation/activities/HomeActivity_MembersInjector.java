/*
 * Injects a GuidesFragmentManager into a HomeActivity by writing the activity's
 * guidesFragmentManager field. injectMembers pulls a value from the held provider on each call.
 * The static helper lets callers assign a manager they already hold.
 */
package com.braririo.modules.main.presentation.activities;

import com.braririo.app.commons.GuidesFragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<GuidesFragmentManager> guidesFragmentManagerProvider;

  public HomeActivity_MembersInjector(Provider<GuidesFragmentManager> guidesFragmentManagerProvider) {
    this.guidesFragmentManagerProvider = guidesFragmentManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<GuidesFragmentManager> guidesFragmentManagerProvider) {
    return new HomeActivity_MembersInjector(guidesFragmentManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectGuidesFragmentManager(instance, guidesFragmentManagerProvider.get());
  }

  public static void injectGuidesFragmentManager(HomeActivity instance,
      GuidesFragmentManager guidesFragmentManager) {
    // This is a direct field write, so the field must stay visible from this package.
    instance.guidesFragmentManager = guidesFragmentManager;
  }
}
