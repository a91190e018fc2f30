/*
 * Turns a city and a pair of zone ids into a list of vehicles. setRequest stores the ids in a
 * LiveData. The observer registered at construction sees each new value, publishes a loading state
 * on vehicles and asks the repository, whose callback publishes the final resource to vehicles.
 */
package com.braririo.core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.core.modules.transfers.data.api.CoreTransferVehicleModel
import com.braririo.core.modules.transfers.domain.models.CoreGetTransferVehiclesBetweenZonesRequestModel

abstract class CoreGetTransferVehiclesBetweenZonesViewModel : CoreBaseKtViewModel() {

    abstract val repository: CoreAbsTransferRepository

    //region REQUEST MODEL
    private val request = MutableLiveData<CoreGetTransferVehiclesBetweenZonesRequestModel>()

    /**
     * Assigning value must happen on the main thread, and each call replaces the request and
     * starts a fresh fetch.
     */
    fun setRequest(cityId: Int, zoneFromId: Int, zoneToId: Int) {
        request.value = CoreGetTransferVehiclesBetweenZonesRequestModel(cityId, zoneFromId, zoneToId)
    }
    //endregion

    //region VEHICLES
    val vehicles = MutableLiveData<CoreResource<List<CoreTransferVehicleModel>>>()

    init {
        // Every request issues a fetch, even for the same zones.
        request.observeForever {
            // Loading goes out first, so observers can show progress before the repository
            // answers.
            vehicles.value = CoreResource.loading()
            repository.getVehiclesBetweenZones(
                it.cityId,
                it.zoneFromId,
                it.zoneToId,
                AvailableVehiclesCallback { resource -> vehicles.value = resource }
            )
        }
    }
    //endregion
}
