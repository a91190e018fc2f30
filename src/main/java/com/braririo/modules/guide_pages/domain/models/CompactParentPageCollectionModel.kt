/*
 * Models a compact block of a guide page. It reuses the highlight card shape for the entries in
 * its "items" list.
 */
package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompactParentPageCollectionModel : CollectionPageModel() {

    @SerializedName("items")
    @Expose
    var items: List<HighlightItemPageCollectionModel>? = null
}
