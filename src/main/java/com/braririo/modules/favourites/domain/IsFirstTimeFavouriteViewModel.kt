/*
 * Both members use the one repository built with the view model; result is taken from it a single
 * time and is not requested again after setOffFirstFavourite writes.
 */
package com.braririo.modules.favourites.domain

import androidx.lifecycle.LiveData
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.favourites.data.FirstTimeFavouriteRepository

/**
 * Whether the user has not yet added a first favourite (the info view is shown on that one).
 */
class IsFirstTimeFavouriteViewModel : BaseKtViewModel() {

    private val repository = FirstTimeFavouriteRepository()

    /**
     * Read from preferences when the view model is created.
     */
    val result: LiveData<CoreResource<Boolean>> = repository.isFirstFavourite()

    /**
     * Stores that the first favourite has been added.
     */
    fun setOffFirstFavourite() {
        repository.setFirstFavourite()
    }
}
