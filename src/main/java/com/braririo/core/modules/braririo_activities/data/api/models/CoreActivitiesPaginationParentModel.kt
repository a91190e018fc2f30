/*
 * Gson reads one page of activities into these fields: totals for all and close activities, the
 * filter options sent with the page, and both activity lists.
 */
package com.braririo.core.modules.braririo_activities.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.close_activities.data.api.CoreCloseActivityApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names say close but the JSON keys say near, so totalCloseActivities and
 * closeActivities are filled from totalNearActivities and nearActivities.
 */
class CoreActivitiesPaginationParentModel(
    @Expose @SerializedName("totalActivities") val totalActivities: Int,
    @Expose @SerializedName("totalNearActivities") val totalCloseActivities: Int,
    @Expose @SerializedName("filter") val filter: CoreFilterParentModel,
    @Expose @SerializedName("activities") val activities: List<CoreBraririoActivityModel>,
    @Expose @SerializedName("nearActivities") val closeActivities: List<CoreCloseActivityApiModel>,
) : CoreBaseModel()
