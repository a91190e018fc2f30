/*
 * Binds CoreImagePicker to CoreImagePickerImpl in the activity-retained component, which lets
 * UploadPhotosFragment inject a picker.
 */
package com.braririo.newModules.giveBookingReview.presentation.di

import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePicker
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePickerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object GiveBookingPresentationInjectModule {

    /**
     * There is no scope annotation, so each injection site gets a new CoreImagePickerImpl.
     */
    @Provides
    fun providesImagePicker(): CoreImagePicker = CoreImagePickerImpl()

}
