/*
 * Category entry of a rate, serialized as id and quantity; CoreAddItemCartViewModel fills id from
 * a ticket type id and creates entries only for positive quantities.
 */
package com.braririo.core.modules.cart.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreBookingScheduleCategoryModel(
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "id") override val id: Int,
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "quantity") override val quantity: Int
) : CoreAbsBookingScheduleCategoryModel(id, quantity)
