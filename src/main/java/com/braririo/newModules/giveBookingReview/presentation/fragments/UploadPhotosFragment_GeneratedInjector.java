/*
 * Declares the call through which the Hilt component injects UploadPhotosFragment.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments;

public interface UploadPhotosFragment_GeneratedInjector {
  void injectUploadPhotosFragment(UploadPhotosFragment uploadPhotosFragment);
}
