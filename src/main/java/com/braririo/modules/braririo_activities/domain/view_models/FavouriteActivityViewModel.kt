/*
 * Gives screens the city's activities through a repository that is created with this view model
 * and kept as long as it is. setCityName forwards the city and callback to it and stores nothing,
 * so each call goes to the repository again.
 */
package com.braririo.modules.braririo_activities.domain.view_models

import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.modules.braririo_activities.data.BraririoActivityRepository

/**
 * The activities of a city, each flagged when it is a favourite.
 */
class FavouriteActivityViewModel : BaseKtViewModel() {

    private val repository = BraririoActivityRepository()

    /**
     * The callback gets loading, then the city's activities or an error.
     */
    fun setCityName(cityName: String, callback: (CoreResource<List<LocalActivityModel>>) -> Unit) {
        repository.getActivitiesFromDestination(cityName, callback)
    }
}
