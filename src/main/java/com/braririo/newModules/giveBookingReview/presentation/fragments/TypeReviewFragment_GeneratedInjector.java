/*
 * Declares the call through which the Hilt component injects TypeReviewFragment.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments;

public interface TypeReviewFragment_GeneratedInjector {
  void injectTypeReviewFragment(TypeReviewFragment typeReviewFragment);
}
