package com.braririo.modules.nearby.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.nearby.data.NearbyPagesRepository

class NearbyPagesViewModel: BaseKtViewModel() {
    //****************************************************************************************
    //region Inject
    //****************************************************************************************


    /** The nearby pages  */
    val nearbyPages: LiveData<CoreResource<List<LocationPageModel>>>

    /** The request data that triggers the switch map of [nearbyPages] */
    private val requestData = MutableLiveData<RequestData>()

    /**
     * Inits all the switch map needed
     *
     * @param repository the repository
     * @return the appropriated switchMap
     */
    private fun initSwitchMap(repository: NearbyPagesRepository): LiveData<CoreResource<List<LocationPageModel>>> {
        // Each new requestData value drops the previous query source and starts a new one for the
        // new position.
        return Transformations.switchMap(requestData) { data ->
            return@switchMap if (data != null) {
                repository.getNearbyPages(data.latitude, data.longitude)
            } else null
        }
    }

    //endregion

    /**
     * Sets up the required data for get new information
     *
     * @param latitude the latitude
     * @param longitude the longitude
     */
    fun setRequestData(latitude: Double, longitude: Double) {
        // Assigns with value, so this must be called on the main thread; every call starts a new
        // query even with equal coordinates.
        requestData.value = RequestData(latitude, longitude)
    }

    /**
     * Declared after the requestData initializer, so the switch map is built on an already created
     * source.
     */
    init {
        nearbyPages = initSwitchMap(NearbyPagesRepository())
    }


    private inner class RequestData(
        internal val latitude: Double, internal val longitude: Double
    )
}
