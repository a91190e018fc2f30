/*
 * Request body for filtering activity availability: Gson writes cityNameTranslated under "url" and
 * language under "lang", while the from and to date texts may be null.
 */
package com.braririo.core.modules.activities_availability.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterActivitiesAvailabilityRequestModel(
    @Expose @SerializedName("url") val cityNameTranslated: String,
    @Expose @SerializedName("lang") val language: String,
    @Expose @SerializedName("fromDate") val fromDateText: String?,
    @Expose @SerializedName("toDate") val toDateText: String?
) : CoreBaseModel()
