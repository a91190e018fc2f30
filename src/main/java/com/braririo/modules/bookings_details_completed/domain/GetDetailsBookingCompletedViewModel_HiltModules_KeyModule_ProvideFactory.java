/*
 * Dagger Factory that exposes the class-name string from KeyModule as a String binding. Both get
 * and the static provide call KeyModule.provide and pass the result through a null check that
 * throws if it is null, and create returns one shared instance.
 */
package com.braririo.modules.bookings_details_completed.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDetailsBookingCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetDetailsBookingCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GetDetailsBookingCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates INSTANCE on the first create call, with no explicit locking.
     */
    private static final GetDetailsBookingCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetDetailsBookingCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
