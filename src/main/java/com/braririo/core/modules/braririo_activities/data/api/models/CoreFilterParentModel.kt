/*
 * Filter options delivered with an activities page: selectable categories and services plus price
 * and duration bounds, each filled by Gson from its annotated JSON key.
 */
package com.braririo.core.modules.braririo_activities.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.categories.data.CoreCategoryModel
import com.braririo.core.modules.services.data.CoreServiceModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, two filters are equal when all six fields are equal, with prices compared as
 * Double and durations as Int.
 */
data class CoreFilterParentModel (
    @Expose @SerializedName("categories") val categories : List<CoreCategoryModel>,
    @Expose @SerializedName("services") val services : List<CoreServiceModel>,
    @Expose @SerializedName("minPrice") val minPrice : Double,
    @Expose @SerializedName("maxPrice") val maxPrice : Double,
    @Expose @SerializedName("minDuration") val minDuration : Int,
    @Expose @SerializedName("maxDuration") val maxDuration : Int,
): CoreBaseModel()
