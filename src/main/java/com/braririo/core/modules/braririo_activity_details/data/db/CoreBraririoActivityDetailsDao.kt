/*
 * Declares storage access for activity details: saving one or many activity models, and a suspend
 * lookup by language and relative URL that may return null.
 */
package com.braririo.core.modules.braririo_activity_details.data.db

import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel

interface CoreBraririoActivityDetailsDao {
    fun update(braririoActivityModel: CoreBraririoActivityModel)

    fun update(braririoActivityModelList: List<CoreBraririoActivityModel>)

    suspend fun getActivityDetailsSuspend(language: String, urlRelativeActivity: String): LocalActivityModel?
}
