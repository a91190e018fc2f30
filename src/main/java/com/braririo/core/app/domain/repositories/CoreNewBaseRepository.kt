/*
 * Declares the favourites lookup shared by the newer repositories.
 */
package com.braririo.core.app.domain.repositories

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel

/**
 * Base of the repositories of the newer modules.
 */
interface CoreNewBaseRepository {

    /**
     * Answers through callback, as a CoreResource, for one base URL and language.
     */
    fun getFavouriteActivitiesByLang(
        baseUrl: String,
        lang: String,
        callback: (CoreResource<List<CoreFavouriteActivityDbModel>>) -> Unit
    )
}
