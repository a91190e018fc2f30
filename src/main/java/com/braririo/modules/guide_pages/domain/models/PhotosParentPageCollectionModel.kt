/*
 * Models a photos block. Its "items" array becomes GalleryImageModel photos, reusing the bookings
 * gallery's image type, and stays null when absent.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhotosParentPageCollectionModel : CollectionPageModel() {

    @SerializedName("items")
    @Expose
    var photos: List<GalleryImageModel>? = null
}
