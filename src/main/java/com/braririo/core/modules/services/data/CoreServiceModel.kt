/*
 * Gson-mapped service record whose five constructor fields read JSON keys of the same names.
 */
package com.braririo.core.modules.services.data

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreServiceModel(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("language") @Expose var language: String,
    @SerializedName("priority") @Expose val priority: Int,
    @SerializedName("isActive") @Expose val isActive: Boolean,
) : CoreBaseModel() {
    /**
     * Body properties such as this one and isClickable are left out of the data class's equals,
     * hashCode, toString and copy.
     */
    var isChecked: Boolean = false

    @SerializedName("isClickable")
    @Expose
    val isClickable: Boolean = true
}
