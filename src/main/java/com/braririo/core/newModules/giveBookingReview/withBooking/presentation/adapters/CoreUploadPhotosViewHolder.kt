/*
 * Binds one photo row. A click publishes the photo on the shared bus, the selection overlay
 * animates in or out, and the image loads by URI or by path depending on the Android version.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.adapters

import android.os.Build
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.R
import com.braririo.core.app.commons.extensions.load
import com.braririo.core.databinding.ItemPhotoBinding
import com.braririo.core.newApp.presentation.flows.SharedBus
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreSelectedPhotoUiModel
import com.braririo.kosmo.goneFastAnimated
import com.braririo.kosmo.showFastAnimated

import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class CoreUploadPhotosViewHolder(
    view: View,
    private val onPhotoClick: SharedBus<CoreSelectedPhotoUiModel>
) : RecyclerView.ViewHolder(view) {

    companion object {
        val layout = R.layout.item_photo
    }

    private val binding = ItemPhotoBinding.bind(view)

    open fun bind(photo: CoreSelectedPhotoUiModel) {

        // The listener is set again on every bind, so a recycled holder emits its current photo
        // and not an earlier one.
        binding.root.onClick {
            onPhotoClick.emit(photo)
        }

        with(binding) {

            if (photo.selected) {
                containerSelectPhoto.showFastAnimated()
            } else {
                containerSelectPhoto.goneFastAnimated()
            }

            // From Android 10 on, the image loads through its URI; older releases load it from the
            // file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                imgPhoto.load(photo.uri)
            else
                imgPhoto.load(photo.path)
        }
    }

}
