/*
 * Request body holding lists of activity URLs; only the first list carries Gson's exposed key
 * "list_activities".
 */
package com.braririo.core.modules.newsletter.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CampaignRequestModel(
    @Expose @SerializedName("list_activities") val urlActivitiesEndSlash: List<String>,
    val urlActivities: List<String>
) : CoreBaseModel()
