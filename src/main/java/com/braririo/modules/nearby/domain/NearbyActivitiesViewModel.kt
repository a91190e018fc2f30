package com.braririo.modules.nearby.domain

import androidx.lifecycle.LiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.nearby.presentation.CoreNearbyActivitiesViewModel
import com.braririo.modules.nearby.data.NearbyActivitiesRepository

/**
 * [CoreNearbyActivitiesViewModel] manager
 */
class NearbyActivitiesViewModel : CoreNearbyActivitiesViewModel() {

    //****************************************************************************************
    //region Properties
    //****************************************************************************************

    /** The nearby activities repository */
    override val repository:  NearbyActivitiesRepository =  NearbyActivitiesRepository()

    //endregion

    //****************************************************************************************
    //region Request
    //****************************************************************************************

    /**
     * Gets a [LiveData] with the nearby activities
     *
     * @param lat the latitude
     * @param lng the longitude
     */
    override fun getNearbyActivities(
        lat: Double,
        lng: Double
    ): LiveData<CoreResource<List<LocalActivityModel>>> {
        // The false flag is fixed for every call from this view model; latitude and longitude are
        // forwarded as given.
        return repository.getNearbyActivities(lat, lng, false)
    }

    //endregion
}
