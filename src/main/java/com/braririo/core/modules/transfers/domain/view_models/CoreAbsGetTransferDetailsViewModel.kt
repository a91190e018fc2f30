/*
 * Loads transfer details for a city. setCityId stores the id, and the observer set up in init then
 * sets details to loading and to the repository's resource.
 */
package com.braririo.core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.core.modules.transfers.data.api.CoreTransferParentDetailsModel

abstract class CoreAbsGetTransferDetailsViewModel : CoreBaseKtViewModel() {

    abstract val repository: CoreAbsTransferRepository

    //region CITY ID
    private val cityId = MutableLiveData<Int>()

    /**
     * LiveData.setValue throws off the main thread, so this must be called there.
     */
    fun setCityId(cityId: Int) {
        this.cityId.value = cityId
    }
    //endregion

    //region TRANSFER DETAILS
    val details = MutableLiveData<CoreResource<CoreTransferParentDetailsModel>>()

    init {
        // Runs on every setValue, even for a repeated id, so each call starts a new request. The
        // repository is only read here, so it is never used during construction.
        cityId.observeForever {
            details.value = CoreResource.loading()
            repository.getTransferDetails(it) { transferDetails ->
                details.value = transferDetails
            }
        }
    }
    //endregion
}
