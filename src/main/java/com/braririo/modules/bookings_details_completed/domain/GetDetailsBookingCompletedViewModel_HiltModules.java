/*
 * Two Dagger modules that register GetDetailsBookingCompletedViewModel with Hilt under its fully
 * qualified class name. BindsModule puts the instance into a string-keyed map of ViewModel, and
 * KeyModule adds the same name to a set of strings.
 */
package com.braririo.modules.bookings_details_completed.domain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetDetailsBookingCompletedViewModel_HiltModules {
  private GetDetailsBookingCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel")
    public abstract ViewModel binds(GetDetailsBookingCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Kept identical to the StringKey on binds above, so the key set names the same entry the
      // map holds.
      return "com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel";
    }
  }
}
