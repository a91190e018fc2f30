/*
 * Fills in the activities view model with this module's repositories and URL builder; unlike the
 * pagination variant, the repositories are handed out through getter overrides rather than
 * overridden properties.
 */
package com.braririo.modules.braririo_activities.domain.view_models

import com.braririo.app.commons.urlUtils
import com.braririo.core.modules.braririo_activities.domain.view_models.CoreAbsBraririoActivitiesViewModel
import com.braririo.modules.braririo_activities.data.BraririoActivityRepository
import com.braririo.modules.favourites.data.FavouriteActivityRepository

class BraririoActivitiesViewModel : CoreAbsBraririoActivitiesViewModel() {
    /**
     * Held in private fields so each getter call returns the single instance created at
     * construction instead of building a new repository per call.
     */
    private val favouriteRepository = FavouriteActivityRepository()
    override fun getFavouriteRepository() = favouriteRepository
    private val activityRepository = BraririoActivityRepository()
    override fun getActivityRepository() = activityRepository
    override fun buildAbsoluteUrl(
        baseUrl: String,
        relativeUrl: String,
        language: String,
        cityName: String,
        areCloseActivities: Boolean
    ): String {
        return urlUtils.buildAbsoluteUrl(
            baseUrl,
            relativeUrl,
            language,
            cityName,
            areCloseActivities
        )
    }
}
