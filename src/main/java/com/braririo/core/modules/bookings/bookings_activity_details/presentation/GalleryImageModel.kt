/*
 * Gson model of a gallery image: "filename" maps to the relative path used to build the full URL,
 * "title" is the caption, and "alt" may be missing.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GalleryImageModel(
    @SerializedName("filename")
    @Expose
    val urlRelative: String,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("alt")
    @Expose
    val alt: String? = null
): CoreBaseModel()
