package com.braririo.core.modules.braririo_activity_details.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The activity's full description, one HTML text under "all".
 */
class BraririoActivityDescriptionHtmlResponse(
    @SerializedName("all")
    @Expose
    val all: String
) : BaseResponse()
