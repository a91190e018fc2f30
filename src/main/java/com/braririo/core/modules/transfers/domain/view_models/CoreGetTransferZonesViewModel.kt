/*
 * Fetches transfer zones for a city. setCityId feeds a private LiveData, and its init observer
 * sets zones to loading and then to the repository's resource.
 */
package com.braririo.core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.core.modules.transfers.data.api.CoreTransferZoneModel

abstract class CoreGetTransferZonesViewModel : CoreBaseKtViewModel() {

    abstract val repository: CoreAbsTransferRepository

    //region CITY ID
    private val cityId = MutableLiveData<Int>()

    fun setCityId(cityId: Int) {
        this.cityId.value = cityId
    }
    //endregion

    //region TRANSFER ZONES
    val zones = MutableLiveData<CoreResource<List<CoreTransferZoneModel>>>()

    /**
     * The observer is added before any value exists, so nothing loads until setCityId is first
     * called.
     */
    init {
        cityId.observeForever {
            zones.value = CoreResource.loading()
            repository.getTransferZones(it) {
                zones.value = it
            }
        }
    }
    //endregion
}
