/*
 * A rate read from JSON, with a label and a mutable list of booking schedule categories. The id
 * and categories are overridden and forwarded to CoreAbsRateModel.
 */
package com.braririo.core.modules.cart.data.api

import com.braririo.core.modules.cart.data.models.api.CoreAbsRateModel
import com.braririo.core.modules.cart.data.models.api.CoreBookingScheduleCategoryModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "rate" fills description.
 */
data class CoreRateExtendedModel(
    @SerializedName("id") @Expose override val id: Int,
    @SerializedName("rate") @Expose val description: String,
    @SerializedName("categories") @Expose override val categories: MutableList<CoreBookingScheduleCategoryModel>,
) : CoreAbsRateModel(
    id = id,
    categories = categories,
)
