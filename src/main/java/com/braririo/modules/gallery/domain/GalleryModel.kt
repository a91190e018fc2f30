/*
 * Gson reads it through the no-argument constructor, so a missing items key leaves galleryItems as
 * the empty list, not null.
 */
package com.braririo.modules.gallery.domain

import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.braririo.modules.guide_pages.domain.models.CollectionPageModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gallery block of a guide page: its images in display order.
 */
class GalleryModel : CollectionPageModel() {

    @SerializedName("items")
    @Expose
    var galleryItems: List<GalleryImageModel> = emptyList()
}
