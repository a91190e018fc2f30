/*
 * Models a cosy-image block as a tag heading plus its image cards. Both are taken from JSON and
 * stay null when the key is missing.
 */
package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CosyImageParentPageCollectionModel : CollectionPageModel() {

    @SerializedName("tagTitle")
    @Expose
    var tagTitle: String? = null

    @SerializedName("items")
    @Expose
    var cosyImgItems: List<CosyImageModel>? = null
}
