/*
 * Makes the shared photo-upload adapter build this module's own view holder; Hilt creates it from
 * a Context when a fragment asks for it.
 */
package com.braririo.newModules.giveBookingReview.presentation.adapters

import android.content.Context
import android.view.ViewGroup
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.adapters.CoreUploadPhotosAdapter
import javax.inject.Inject

class UploadPhotosAdapter @Inject constructor(context: Context): CoreUploadPhotosAdapter(context) {

    /**
     * Each new row is inflated from UploadPhotosViewHolder.layout and gets the inherited
     * onPhotoClick bus, so all rows share one bus.
     */
    override fun buildViewHolder(parent: ViewGroup, viewType: Int) = UploadPhotosViewHolder(inflate(parent, UploadPhotosViewHolder.layout), onPhotoClick)

}
