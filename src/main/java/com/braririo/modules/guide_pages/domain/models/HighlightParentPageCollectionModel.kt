/*
 * Models a highlight block as an optional heading and its cards, read from JSON under "title" and
 * "items".
 */
package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HighlightParentPageCollectionModel : CollectionPageModel() {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("items")
    @Expose
    var items: List<HighlightItemPageCollectionModel>? = null
}
