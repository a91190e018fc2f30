package com.braririo.core.modules.availability_activity.data.api.models

import com.braririo.core.modules.availability_activity.data.model.api.CoreAvailabilityActivityResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvailabilityActivityResponseModel(isAvailable: Boolean)
    : CoreAvailabilityActivityResponseModel(isAvailable) {

    /**
     * Mirrors the private field of the same name in the parent; transient, so Gson sees only the
     * parent's field serialised as "isAvailable".
     */
    @Transient
    @Expose
    @SerializedName("isAvailable")
    private val available: Boolean = isAvailable

    /**
     * Returns the parent's field, which Gson reads and fills.
     */
    override fun isAvailable(): Boolean {
        return super.isAvailable()
    }

}
