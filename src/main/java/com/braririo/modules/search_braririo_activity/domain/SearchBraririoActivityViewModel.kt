/*
 * Plugs the app's BraririoActivityRepository into the core search view model, which holds the
 * lookup logic.
 */
package com.braririo.modules.search_braririo_activity.domain

import com.braririo.core.modules.search_braririo_activity.domain.CoreAbsSearchBraririoActivityViewModel
import com.braririo.modules.braririo_activities.data.BraririoActivityRepository

/**
 * Finds a searched or deep-linked activity through the app's activity repository.
 */
class SearchBraririoActivityViewModel : CoreAbsSearchBraririoActivityViewModel() {
    /**
     * Each view model instance creates its own repository at construction.
     */
    override val braririoActivitiesRepository = BraririoActivityRepository()
}
