/*
 * Gson-mapped cart response holding the cart identifier from the JSON key cart, an optional action
 * and untyped items.
 */
package com.braririo.core.modules.cart.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because items is List<Any>, Gson fills its elements with generic maps, lists, strings and
 * numbers.
 */
open class OldCoreNewCartResponseModel (
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "cart") val cartId: String,
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "action") val action: String?,
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "items") val items: List<Any>
) : CoreBaseModel()
