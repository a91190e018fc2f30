/*
 * Concrete rate sent inside the add-to-cart request as id and categories, overriding the base
 * properties and passing them to CoreAbsRateModel's constructor.
 */
package com.braririo.core.modules.cart.data.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreRateModel(
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "id") override val id: Int,
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "categories") override val categories: List<CoreBookingScheduleCategoryModel>
) : CoreAbsRateModel(id, categories)
