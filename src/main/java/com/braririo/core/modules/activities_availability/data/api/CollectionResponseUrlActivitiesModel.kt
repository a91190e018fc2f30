/*
 * Response body for activity availability: Gson maps the JSON "activities" array onto
 * relativeUrls, one relative URL per string.
 */
package com.braririo.core.modules.activities_availability.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CollectionResponseUrlActivitiesModel(
    @Expose @SerializedName("activities") val relativeUrls: List<String>
) : BaseResponse()
