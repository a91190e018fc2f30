package com.braririo.newModules.giveBookingReview.presentation.di

import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePicker
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePickerImpl
import dagger.Module
import dagger.Provides

@Module
object GiveBookingPresentationInjectModule {

    /**
     * A new CoreImagePickerImpl is built each time it is injected, since the provider has no
     * scope.
     */
    @Provides
    fun providesImagePicker(): CoreImagePicker = CoreImagePickerImpl()

}
