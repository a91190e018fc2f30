/*
 * Loads one favourite page by slug: setSlugPage pushes a slug into slugMutable, and the switchMap
 * behind result swaps to the repository's LiveData for that slug, so result emits nothing until a
 * slug is set.
 */
package com.braririo.modules.favourites.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.favourites.data.FavouritePagesRepository
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

class FavouritePageViewModel : BaseKtViewModel() {

    private val repository = FavouritePagesRepository()

    private val slugMutable = MutableLiveData<String>()
    val result: LiveData<CoreResource<FavouritePageModel>> =
            Transformations.switchMap(slugMutable) { slug -> repository.getFavouritePageBySlug(slug) }

    fun setSlugPage(slug: String?) {
        // A null or empty slug is ignored, so the previously loaded page stays in place and the
        // repository is never queried with a blank slug.
        if (slug.isNullOrEmpty()) return

        slugMutable.value = slug
    }
}
