/*
 * Supplies a base repository whose favourite-activities lookup does nothing, for subclasses to
 * override.
 */
package com.braririo.core.app.data.repositories

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.repositories.CoreNewBaseRepository
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel

open class CoreNewBaseRepositoryImpl : CoreNewBaseRepository {

    /**
     * The callback is never called here, so callers get no result unless a subclass overrides
     * this.
     */
    override fun getFavouriteActivitiesByLang(
        baseUrl: String,
        lang: String,
        callback: (CoreResource<List<CoreFavouriteActivityDbModel>>) -> Unit
    ) {
    }

}
