/*
 * Declares the call through which the Hilt component injects SelectNameToShowFragment.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments;

public interface SelectNameToShowFragment_GeneratedInjector {
  void injectSelectNameToShowFragment(SelectNameToShowFragment selectNameToShowFragment);
}
