package com.braririo.modules.braririo_activities.models

import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A city's activities as the API returns them, under the "activities" key of the body.
 */
class CollectionResponseActivitiesModel(
    @Expose @SerializedName("activities") val activities: List<CoreBraririoActivityModel> = listOf()
) : BaseResponse()
