/*
 * One booking schedule category read from JSON, with its label, price and total price. The id and
 * quantity are overridden and also passed to the parent constructor.
 */
package com.braririo.core.modules.cart.data.api

import com.braririo.core.modules.cart.data.models.api.CoreAbsBookingScheduleCategoryModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "category" fills description.
 */
data class CoreBookingScheduleCategoryExtendedModel(
    @SerializedName("id") @Expose override val id: Int,
    @SerializedName("category") @Expose val description: String,
    @SerializedName("price") @Expose val price: Double,
    @SerializedName("totalPrice") @Expose val totalPrice: Double,
    @SerializedName("quantity") @Expose override val quantity: Int,
) : CoreAbsBookingScheduleCategoryModel(
    id = id,
    quantity = quantity,
)
