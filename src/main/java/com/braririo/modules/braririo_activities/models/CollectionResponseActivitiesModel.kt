package com.braririo.modules.braririo_activities.models

import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The city's activities, as `{lang}/activities/{city}` answers them under "activities".
 */
data class CollectionResponseActivitiesModel(
    @Expose @SerializedName("activities") val activities: List<CoreBraririoActivityModel>
) : BaseResponse()
