/*
 * Holds a list of activities, an optional list of close activities, start and end refresh values
 * that default to -1, and a load-more flag.
 */
package com.braririo.core.modules.braririo_activities.domain.view_models.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.favourites.data.LocalActivityModel

data class CoreParentActivitiesModel(
    val startRangeRefresh : Int = -1,
    val endRangeRefresh : Int = -1,
    val activities : List<LocalActivityModel>,
    val closeActivities : List<LocalActivityModel> = emptyList(),
    val isFromLoadMore : Boolean = false
) : CoreBaseModel()
