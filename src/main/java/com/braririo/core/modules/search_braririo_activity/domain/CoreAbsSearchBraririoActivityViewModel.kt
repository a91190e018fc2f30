/*
 * A thin view model that passes the slug and the callback straight to its subclass's repository.
 */
package com.braririo.core.modules.search_braririo_activity.domain

import androidx.lifecycle.ViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.braririo_activities.data.CoreAbsBraririoActivitiesRepository
import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * Finds the activity a searched or deep-linked slug names; the callback gets loading, then the
 * activity or an error.
 */
abstract class CoreAbsSearchBraririoActivityViewModel : ViewModel() {

    /**
     * Each subclass supplies the repository, and this view model keeps no state of its own.
     */
    protected abstract val braririoActivitiesRepository: CoreAbsBraririoActivitiesRepository

    fun setSlug(slug: String, callback: (resource: CoreResource<LocalActivityModel>) -> Unit) {
        // There is no caching or deduplication: every call is a new repository lookup, and the
        // callback runs on whatever thread the repository uses.
        braririoActivitiesRepository.getActivityFromSlug(slug, callback)
    }
}
