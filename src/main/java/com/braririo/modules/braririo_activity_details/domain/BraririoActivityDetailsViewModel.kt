/*
 * Gives the shared activity-details view model this module's repository and leaves the custom-home
 * insertion hook empty.
 */
package com.braririo.modules.braririo_activity_details.domain

import com.braririo.core.modules.braririo_activity_details.domain.CoreAbsBraririoActivityDetailsViewModel
import com.braririo.modules.braririo_activity_details.data.BraririoActivityDetailsRepository

class BraririoActivityDetailsViewModel : CoreAbsBraririoActivityDetailsViewModel() {

    override val repository = BraririoActivityDetailsRepository()

    /**
     * Calling this has no effect here, so this view model adds no item to the custom home.
     */
    override fun insertItemCustomHome(cityId: Int, activityId: Int) {
        // Nothing to do
    }
}
