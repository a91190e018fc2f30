/*
 * Binds the shared pagination view model to this module's activity and favourite repositories and
 * routes its URL building to urlUtils, so all paging behaviour comes from the base class.
 */
package com.braririo.modules.braririo_activities.domain.view_models

import com.braririo.app.commons.urlUtils
import com.braririo.core.modules.braririo_activities.domain.view_models.CoreAbsBraririoActivitiesPaginationViewModel
import com.braririo.modules.braririo_activities.data.BraririoActivityRepository
import com.braririo.modules.favourites.data.FavouriteActivityRepository

class BraririoActivitiesPaginationViewModel :
    CoreAbsBraririoActivitiesPaginationViewModel() {
    override val activityRepository = BraririoActivityRepository()
    override val favouriteRepository = FavouriteActivityRepository()
    override fun buildAbsoluteUrl(
        baseUrl: String,
        relativeUrl: String,
        language: String,
        cityName: String,
        areCloseActivities: Boolean
    ): String {
        // Arguments pass through in the same order and the result is returned as is, matching the
        // other buildAbsoluteUrl overrides in this module.
        return urlUtils.buildAbsoluteUrl(
            baseUrl,
            relativeUrl,
            language,
            cityName,
            areCloseActivities
        )
    }
}
