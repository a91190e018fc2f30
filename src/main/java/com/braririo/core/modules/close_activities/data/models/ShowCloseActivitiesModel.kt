/*
 * Holds one integer, minToShow, which Gson maps to and from the JSON key of the same name.
 */
package com.braririo.core.modules.close_activities.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShowCloseActivitiesModel(
    @Expose
    @SerializedName("minToShow")
    val minToShow: Int
) : CoreBaseModel()
