package com.braririo.core.modules.braririo_activity_details.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One activity, under the "activity" key of the response body (null when the answer holds none).
 */
class CoreBraririoActivityResponseModel(

    @SerializedName("activity")
    @Expose
    val activity: CoreBraririoActivityModel?

) : BaseResponse()
