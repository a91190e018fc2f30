/*
 * Subclasses the shared photo-upload row so this module has its own holder type that
 * UploadPhotosAdapter can build.
 */
package com.braririo.newModules.giveBookingReview.presentation.adapters

import android.view.View
import com.braririo.core.newApp.presentation.flows.SharedBus
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreSelectedPhotoUiModel
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.adapters.CoreUploadPhotosViewHolder

class UploadPhotosViewHolder(view: View, onPhotoClick: SharedBus<CoreSelectedPhotoUiModel>): CoreUploadPhotosViewHolder(view, onPhotoClick) {

    companion object {
        /**
         * Uses the base holder's layout, so the view the adapter inflates is the one the inherited
         * binding code expects.
         */
        val layout = CoreUploadPhotosViewHolder.layout
    }

}
