/*
 * Registers GiveBookingReviewViewModel under its fully qualified class name in two multibindings.
 * BindsModule maps that name to the instance typed as ViewModel, and KeyModule adds the same name
 * to a set of strings.
 */
package com.braririo.newModules.giveBookingReview.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiveBookingReviewViewModel_HiltModules {
  private GiveBookingReviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel")
    public abstract ViewModel binds(GiveBookingReviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the two bindings name
      // different entries.
      return "com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel";
    }
  }
}
