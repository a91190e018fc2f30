/*
 * Exposes the favourite pages of one category as LiveData. setCategoryPage writes the category
 * into categoryMutable, and switchMap then calls the repository for it and forwards that result
 * through listFavouritePage. Nothing is fetched until a category is set while listFavouritePage is
 * observed.
 */
package com.braririo.modules.map_filter_pages.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.favourites.data.FavouritePagesRepository
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

class FilterFavouritePageViewModel : BaseKtViewModel() {

    private val repository = FavouritePagesRepository()

    private val categoryMutable = MutableLiveData<Int>()

    /**
     * Must stay declared after categoryMutable, because property initializers run in order and
     * initSwitchMap reads it.
     */
    val listFavouritePage: LiveData<CoreResource<List<FavouritePageModel>>> = initSwitchMap()

    //region INIT

    private fun initSwitchMap(): LiveData<CoreResource<List<FavouritePageModel>>> =
        Transformations.switchMap(categoryMutable) { category ->
            repository.getFavouriteGuidePagesWithLocationByCategory(category)
        }

    //endregion

    //region PUBLIC_FUNCTIONS

    fun setCategoryPage(category: Int) {
        // Uses setValue, so this must be called on the main thread; each new value makes switchMap
        // drop the previous repository source.
        categoryMutable.value = category
    }

    //endregion
}
