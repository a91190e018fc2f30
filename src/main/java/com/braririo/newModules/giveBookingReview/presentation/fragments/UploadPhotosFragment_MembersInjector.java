/*
 * Fills the adapter and imagePicker fields of an already constructed UploadPhotosFragment from two
 * providers. injectMembers() asks each provider once per call, adapter first and then picker, and
 * writes straight into the fields. Because it assigns them directly, those fields cannot be
 * private.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments;

import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePicker;
import com.braririo.newModules.giveBookingReview.presentation.adapters.UploadPhotosAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPhotosFragment_MembersInjector implements MembersInjector<UploadPhotosFragment> {
  private final Provider<UploadPhotosAdapter> adapterProvider;

  private final Provider<CoreImagePicker> imagePickerProvider;

  public UploadPhotosFragment_MembersInjector(Provider<UploadPhotosAdapter> adapterProvider,
      Provider<CoreImagePicker> imagePickerProvider) {
    this.adapterProvider = adapterProvider;
    this.imagePickerProvider = imagePickerProvider;
  }

  /**
   * Keeps the providers unresolved, so nothing is fetched until injectMembers() runs.
   */
  public static MembersInjector<UploadPhotosFragment> create(
      Provider<UploadPhotosAdapter> adapterProvider,
      Provider<CoreImagePicker> imagePickerProvider) {
    return new UploadPhotosFragment_MembersInjector(adapterProvider, imagePickerProvider);
  }

  @Override
  public void injectMembers(UploadPhotosFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectImagePicker(instance, imagePickerProvider.get());
  }

  /**
   * Static, so one field can be set without a full injector. The value is assigned as given, with
   * no null check.
   */
  public static void injectAdapter(UploadPhotosFragment instance, UploadPhotosAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImagePicker(UploadPhotosFragment instance, CoreImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }
}
