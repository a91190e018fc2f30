/*
 * A new cart response parsed from JSON. It holds the cart id, its items and the warning strings
 * returned with them.
 */
package com.braririo.core.modules.cart.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreNewCartResponseModel(
    @SerializedName("cartId") @Expose val cartId: String,
    @SerializedName("items") @Expose val items: List<CoreNeCartItemModel>,
    @SerializedName("warnings") @Expose val warnings: List<String>,
) : CoreBaseModel()
