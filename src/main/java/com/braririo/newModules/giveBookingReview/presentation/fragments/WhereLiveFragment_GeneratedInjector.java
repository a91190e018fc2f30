/*
 * Declares the call through which the Hilt component injects WhereLiveFragment.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments;

public interface WhereLiveFragment_GeneratedInjector {
  void injectWhereLiveFragment(WhereLiveFragment whereLiveFragment);
}
