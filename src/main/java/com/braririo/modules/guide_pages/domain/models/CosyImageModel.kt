/*
 * Holds one image card of a cosy-image block, read from JSON by Gson. Every field is nullable and
 * keeps its null default when the JSON lacks that key, so readers must check each one before
 * showing it.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CosyImageModel : BaseModel() {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null

    @SerializedName("shortDescription")
    @Expose
    var shortDescription: String? = null
}
