/*
 * Gson model for a destinations response. The JSON "destinations" array fills countries and
 * "zones" fills zones, and @Expose includes both fields when Gson filters by exposure.
 */
package com.braririo.core.modules.destinations.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.countries.data.models.CoreCountryModel
import com.braririo.core.modules.zone_data.data.api.models.ZoneResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DestinationsResponseModel(
    @Expose @SerializedName("destinations") val countries: List<CoreCountryModel>,
    @Expose @SerializedName("zones") val zones: List<ZoneResponseModel>
) : CoreBaseModel()
