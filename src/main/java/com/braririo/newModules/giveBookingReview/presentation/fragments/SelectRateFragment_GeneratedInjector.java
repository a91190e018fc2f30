/*
 * Declares the call through which the Hilt component injects SelectRateFragment.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments;

public interface SelectRateFragment_GeneratedInjector {
  void injectSelectRateFragment(SelectRateFragment selectRateFragment);
}
