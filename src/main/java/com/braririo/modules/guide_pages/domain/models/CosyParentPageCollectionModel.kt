/*
 * Models a cosy block of a guide page, holding its icon entries under the JSON key "items".
 */
package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CosyParentPageCollectionModel : CollectionPageModel() {

    @SerializedName("items")
    @Expose
    var cosyItems: List<CosyItemPageModel>? = null
}
