/*
 * Gson-mapped category record plus local selection state, with the id used to filter out the free
 * tour.
 */
package com.braririo.core.modules.categories.data

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CoreCategoryModel : CoreBaseModel() {
    @Expose
    @SerializedName(value = "priority")
    var priority: String? = null

    @Transient
    var id = ""

    @Expose
    @SerializedName(value = "id")
    var categoryId = ""

    @Expose
    @SerializedName(value = "slug")
    var slug = ""

    @Expose
    @SerializedName(value = "name")
    var name = ""

    var isChecked = false

    var language = ""

    @Expose
    @SerializedName(value = "isClickable")
    val isClickable = true

    companion object {
        /**
         * Matched against categoryId by removeFreeTour.
         */
        const val FREE_TOUR_CATEGORY_ID = "109"
    }
}
