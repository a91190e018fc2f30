/*
 * Gson fills each guide page block's masterCollectionId and order from JSON keys of the same
 * names, and compareTo ranks blocks by order alone.
 */
package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A block of a guide page (text, highlight, gallery, comfort, cosy...). Blocks are shown in
 * ascending order.
 */
abstract class CollectionPageModel : BaseModel(), Comparable<CollectionPageModel> {

    @SerializedName("masterCollectionId")
    @Expose
    var masterCollectionId: Int = 0

    @SerializedName("order")
    @Expose
    var order: Int = 0

    /**
     * Two blocks with equal order compare as 0 even when their masterCollectionId differs.
     */
    override fun compareTo(other: CollectionPageModel): Int = order.compareTo(other.order)
}
