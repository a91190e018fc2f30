/*
 * Fetches only the favourite guide pages from the repository, once when the view model is
 * constructed, and exposes that LiveData read-only to observers.
 */
package com.braririo.modules.favourites.domain

import androidx.lifecycle.LiveData

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.modules.favourites.data.FavouritePagesRepository
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

class OnlyFavouritePagesViewModel : CoreBaseKtViewModel() {

    val favouritePages: LiveData<CoreResource<List<FavouritePageModel>>>

    init {
        val repository = FavouritePagesRepository()
        favouritePages = initSwitchMap(repository)
    }

    /**
     * The repository's LiveData is returned directly, with no mapping or switching applied.
     */
    private fun initSwitchMap(repository: FavouritePagesRepository): LiveData<CoreResource<List<FavouritePageModel>>> {
        return repository.getOnlyFavouriteGuidePages()
    }
}
