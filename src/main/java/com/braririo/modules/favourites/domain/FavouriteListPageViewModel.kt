/*
 * Exposes the repository's LiveData of favourite pages with location as a read-only property,
 * obtained once when the view model is constructed.
 */
package com.braririo.modules.favourites.domain

import androidx.lifecycle.LiveData

import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.favourites.data.FavouritePagesRepository
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

class FavouriteListPageViewModel : BaseKtViewModel() {

    val favouritePages: LiveData<CoreResource<List<FavouritePageModel>>>

    init {
        val repository = FavouritePagesRepository()
        favouritePages = initSwitchMap(repository)
    }

    /**
     * Despite the name, no switchMap is applied: the repository's LiveData is returned unchanged,
     * so observers see exactly what that source emits.
     */
    private fun initSwitchMap(repository: FavouritePagesRepository): LiveData<CoreResource<List<FavouritePageModel>>> {
        return repository.getFavouritePagesWithLocation()
    }
}
