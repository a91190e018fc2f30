/*
 * Supplies the CoreImagePicker for the review-photo screen by asking the
 * GiveBookingPresentationInjectModule singleton, with no inputs needed. get() and the static
 * providesImagePicker() give the same result.
 */
package com.braririo.newModules.giveBookingReview.presentation.di;

import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBookingPresentationInjectModule_ProvidesImagePickerFactory implements Factory<CoreImagePicker> {
  @Override
  public CoreImagePicker get() {
    return providesImagePicker();
  }

  public static GiveBookingPresentationInjectModule_ProvidesImagePickerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreImagePicker providesImagePicker() {
    // If the module returns null, this throws NullPointerException here rather than at the point
    // of use.
    return Preconditions.checkNotNullFromProvides(GiveBookingPresentationInjectModule.INSTANCE.providesImagePicker());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder builds this instance only when create() first runs, and class
     * initialization makes that happen once even if the first calls overlap.
     */
    private static final GiveBookingPresentationInjectModule_ProvidesImagePickerFactory INSTANCE = new GiveBookingPresentationInjectModule_ProvidesImagePickerFactory();
  }
}
