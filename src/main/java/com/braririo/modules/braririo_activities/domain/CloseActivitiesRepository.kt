/*
 * Makes the close-activities repository concrete: its one override hands all five URL arguments,
 * in order, to the shared urlUtils helper and returns that result unchanged.
 */
package com.braririo.modules.braririo_activities.domain

import com.braririo.app.commons.urlUtils
import com.braririo.core.modules.close_activities.data.CoreAbsCloseActivitiesRepository

class CloseActivitiesRepository : CoreAbsCloseActivitiesRepository() {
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
