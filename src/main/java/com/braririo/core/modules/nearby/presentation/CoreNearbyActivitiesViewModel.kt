/*
 * Abstract view model where each setRequestData call emits a coordinate pair that switchMap turns
 * into a new getNearbyActivities LiveData. Observers of nearbyActivities only follow the source
 * built for the latest pair.
 */
package com.braririo.core.modules.nearby.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.nearby.data.CoreNearbyActivitiesRepository

abstract class CoreNearbyActivitiesViewModel : CoreBaseKtViewModel() {

    abstract val repository: CoreNearbyActivitiesRepository
    abstract fun getNearbyActivities(lat: Double, lng: Double): LiveData<CoreResource<List<LocalActivityModel>>>

    private val requestData = MutableLiveData<RequestData>()

    val nearbyActivities: LiveData<CoreResource<List<LocalActivityModel>>> = Transformations.switchMap(requestData) {
        getNearbyActivities(it.latitude, it.longitude)
    }

    fun setRequestData(latitude: Double, longitude: Double) {
        // Assigns value directly, so it must be called on the main thread; repeating the same
        // coordinates still starts a new lookup.
        requestData.value = RequestData(latitude, longitude)
    }

    inner class RequestData(internal val latitude: Double, internal val longitude: Double)

}
