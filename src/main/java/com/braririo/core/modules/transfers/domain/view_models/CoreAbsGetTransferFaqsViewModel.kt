/*
 * Fetches a city's transfer FAQs. Each id passed to setCityId makes the init observer set faqs to
 * loading, then to the repository's result.
 */
package com.braririo.core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.core.modules.transfers.data.api.CoreTransferFaqModel

abstract class CoreAbsGetTransferFaqsViewModel : CoreBaseKtViewModel() {

    abstract val repository: CoreAbsTransferRepository

    //region CITY ID
    private val cityId = MutableLiveData<Int>()

    fun setCityId(cityId: Int) {
        this.cityId.value = cityId
    }
    //endregion

    //region TRANSFER FAQs
    val faqs = MutableLiveData<CoreResource<List<CoreTransferFaqModel>>>()

    init {
        cityId.observeForever {
            faqs.value = CoreResource.loading()
            // This callback calls setValue too, so the repository must invoke it on the main
            // thread.
            repository.getTransferFaqs(it) {
                faqs.value = it
            }
        }
    }
    //endregion
}
