/*
 * Loads a transfer for a slug: setting the slug fires the observer registered in init. That
 * observer publishes a loading resource to transferDetail, asks the repository for the transfer
 * and publishes whatever resource the callback returns.
 */
package com.braririo.core.modules.search_transfer.domain

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.transfers.data.CoreAbsTransferRepository

abstract class CoreAbsSearchTransferDetailViewModel : CoreBaseKtViewModel() {

    private val slug = MutableLiveData<String>()
    val transferDetail = MutableLiveData<CoreResource<LocalActivityModel?>>()

    init {
        slug.observeForever {
            transferDetail.value = CoreResource.loading()
            repository.getTransferBySlug(it) { transferResource ->
                transferDetail.value = transferResource
            }
        }
    }

    fun setSlug(slug: String) {
        this.slug.value = slug
    }

    /**
     * The init observer reads this only when a slug value arrives, so it is not touched while the
     * superclass is being constructed.
     */
    abstract val repository: CoreAbsTransferRepository
}
