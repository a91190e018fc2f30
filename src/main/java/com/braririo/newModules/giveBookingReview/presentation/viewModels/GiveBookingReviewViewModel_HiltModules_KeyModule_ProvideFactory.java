/*
 * Supplies the view-model key string from KeyModule.provide() through one shared factory. get()
 * and the static provide() return the same value, and no providers are involved.
 */
package com.braririo.newModules.giveBookingReview.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBookingReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiveBookingReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule would raise NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GiveBookingReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiveBookingReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiveBookingReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
