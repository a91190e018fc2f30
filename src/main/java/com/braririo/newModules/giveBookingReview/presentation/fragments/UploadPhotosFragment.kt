/*
 * Gives the photo-upload fragment an injected adapter, an image picker, and the review view model,
 * which is shared across the activity. Hilt fills in the injected fields during attach, so the
 * base class can use them only after that.
 */
package com.braririo.newModules.giveBookingReview.presentation.fragments

import androidx.fragment.app.activityViewModels
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePicker
import com.braririo.newModules.giveBookingReview.presentation.adapters.UploadPhotosAdapter
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UploadPhotosFragment: Hilt_UploadPhotosFragment() {

    /**
     * A new UploadPhotosAdapter is built from an injected Context. Reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var adapter: UploadPhotosAdapter

    /**
     * The picker is supplied by GiveBookingPresentationInjectModule, so each fragment instance
     * gets its own CoreImagePickerImpl.
     */
    @Inject
    override lateinit var imagePicker: CoreImagePicker

    /**
     * The view model is shared with the other review fragments, so chosen photos stay with the
     * activity rather than with this fragment.
     */
    private val viewModelDelegate = activityViewModels<GiveBookingReviewViewModel>()

    override val viewModel: GiveBookingReviewViewModel
        get() = viewModelDelegate.value

}
