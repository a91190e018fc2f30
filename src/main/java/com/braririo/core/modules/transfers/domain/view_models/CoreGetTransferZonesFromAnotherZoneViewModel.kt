/*
 * Loads the zones that can be reached from a given zone in a city. setRequest wraps both ids in a
 * request model, and the init observer turns each request into a loading state and then the
 * repository's result.
 */
package com.braririo.core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.core.modules.transfers.data.api.CoreTransferZoneModel
import com.braririo.core.modules.transfers.domain.models.CoreGetTransferZonesFromAnotherZoneRequestModel

abstract class CoreGetTransferZonesFromAnotherZoneViewModel : CoreBaseKtViewModel() {

    abstract val repository: CoreAbsTransferRepository

    //region REQUEST MODEL
    private val request = MutableLiveData<CoreGetTransferZonesFromAnotherZoneRequestModel>()

    /**
     * Each call builds a new model and starts a fetch, even when the ids are repeated.
     */
    fun setRequest(cityId: Int, zoneFromId: Int) {
        request.value = CoreGetTransferZonesFromAnotherZoneRequestModel(cityId, zoneFromId)
    }
    //endregion

    //region ZONES TO
    val zones = MutableLiveData<CoreResource<List<CoreTransferZoneModel>>>()

    init {
        request.observeForever {
            zones.value = CoreResource.loading()
            // The inner it is the resource; the outer it, the request, is hidden inside the
            // callback.
            repository.getTransferZonesFromAnotherZone(it.cityId, it.zoneFromId) {
                zones.value = it
            }
        }
    }
    //endregion
}
