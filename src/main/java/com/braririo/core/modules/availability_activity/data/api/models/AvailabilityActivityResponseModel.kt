package com.braririo.core.modules.availability_activity.data.api.models

import com.braririo.core.modules.availability_activity.data.model.api.CoreAvailabilityActivityResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvailabilityActivityResponseModel(isAvailable: Boolean)
    : CoreAvailabilityActivityResponseModel(isAvailable) {

    /**
     * Shadows the private field of the same name in the parent, so Gson sees two fields serialised
     * as "isAvailable".
     */
    @Expose
    @SerializedName("isAvailable")
    private val available: Boolean = isAvailable

    /**
     * Returns this class's own field, not the parent's copy.
     */
    override fun isAvailable(): Boolean {
        return available
    }

}
