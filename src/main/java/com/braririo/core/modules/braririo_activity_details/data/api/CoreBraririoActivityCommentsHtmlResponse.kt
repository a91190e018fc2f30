package com.braririo.core.modules.braririo_activity_details.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The activity's comments, one HTML text under "all" (the API may also send the text alone).
 */
class CoreBraririoActivityCommentsHtmlResponse(
    @SerializedName("all")
    @Expose
    val all: String
) : BaseResponse()
