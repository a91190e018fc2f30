/*
 * Builds an activity model tagged with a route position, filling its own fields from the given
 * activity when constructed.
 */
package com.braririo.modules.map_filter_pages.presentation

import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel

class FilterActivityMapModel(val positionInRoute: Int,
                             activity: CoreBraririoActivityModel
) : CoreBraririoActivityModel() {

        init {
            fillWithRestActivity(activity)
        }
}
