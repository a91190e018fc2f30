/*
 * Gson response holding an activity's cancellation policy HTML from the cancelPolicy field.
 * BraririoActivityHtmlResponse reads it with an empty-string fallback.
 */
package com.braririo.core.modules.braririo_activity_details.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BraririoActivityCancellationsHtmlResponse(

    @SerializedName("cancelPolicy")
    @Expose
    val all: String
) : BaseResponse()
