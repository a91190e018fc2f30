/*
 * Cart id, pin and item count read from JSON, with validity and emptiness derived from them.
 */
package com.braririo.core.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The cart is valid when [cartId] is not empty
 */
data class CoreCartModel(
    @Expose
    @SerializedName("cartId")
    val cartId: String = "",

    @Expose
    @SerializedName("cartPin")
    var cartPin: String = "",

    @Expose
    @SerializedName("totalItems")
    var totalItems: Int = 0
) : CoreBaseModel() {

    /**
     * The default empty cartId makes a cart invalid.
     */
    val isValid
        get() = cartId.isNotEmpty()

    /**
     * An invalid cart counts as empty: cartId "" with totalItems 3 gives true here.
     */
    val isEmptyCart
        get() = !isNotEmptyCart

    /**
     * Needs both a cartId and a count above zero.
     */
    val isNotEmptyCart
        get() = isValid && totalItems > 0
}
