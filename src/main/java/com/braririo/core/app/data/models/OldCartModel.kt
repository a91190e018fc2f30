/*
 * Older cart model that carries the item list itself beside the count.
 */
package com.braririo.core.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isEmpty checks only items, so it can be true while totalItems is positive, or false when
 * totalItems is zero.
 */
@Deprecated("Use CartModel.kt")
data class OldCartModel(
    @Expose
    @SerializedName("cartId")
    val cartId: String = "",

    @Expose
    @SerializedName("cartPin")
    val cartPin: String = "",

    @Expose
    @SerializedName("items")
    var items: List<Any?> = listOf(),

    @Expose
    @SerializedName("totalItems")
    var totalItems: Int = 0
) : CoreBaseModel() {

    /** A cart with no items. */
    fun isEmpty() = items.isEmpty()
}
