/*
 * Top-level Gson wrapper for the activity HTML endpoint. Its activity field is what the repository
 * passes to fillWithHtml.
 */
package com.braririo.core.modules.braririo_activity_details.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RootBraririoActivityHtmlResponse(

    @SerializedName("activity")
    @Expose
    val braririoActivityDetails: BraririoActivityHtmlResponse

) : BaseResponse()
