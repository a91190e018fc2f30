package com.braririo.core.modules.braririo_activities.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An activity's provider information as HTML, under "all" or as the text alone.
 */
class CoreActivityHtmlProviderInfoResponse(
    @SerializedName("all")
    @Expose
    val all: String
) : BaseResponse()
