/*
 * Wraps one availability flag that Gson reads and writes through the private field named
 * "isAvailable"; the getter is open so subclasses can override it.
 */
package com.braririo.core.modules.availability_activity.data.model.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CoreAvailabilityActivityResponseModel(isAvailable: Boolean) : CoreBaseModel() {

    @Expose
    @SerializedName("isAvailable")
    private val available: Boolean = isAvailable

    open fun isAvailable(): Boolean {
        return available
    }
}
