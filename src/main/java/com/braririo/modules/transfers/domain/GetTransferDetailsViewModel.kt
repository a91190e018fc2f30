/*
 * View model that asks its TransferRepository for a transfer activity by slug and hands the
 * CoreResource result to a callback supplied by the caller.
 */
package com.braririo.modules.transfers.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.transfers.domain.view_models.CoreAbsGetTransferDetailsViewModel
import com.braririo.modules.transfers.data.TransferRepository

class GetTransferDetailsViewModel : CoreAbsGetTransferDetailsViewModel() {
    override val repository: TransferRepository = TransferRepository()
    val transferActivity: LiveData<CoreResource<LocalActivityModel>> = MutableLiveData<CoreResource<LocalActivityModel>>()

    fun prepareActivity(callback: (CoreResource<LocalActivityModel>) -> Unit, cityName: String) {
        // The slug is the given city name unless isMenorca holds, when "mahon" is used instead;
        // for example, "sevilla" stays "sevilla".
        val slug: String = if (isMenorca()) {
            "mahon"
        } else {
            cityName
        }

        // Nothing is returned here; the result reaches the caller only through the callback.
        this.repository.getTransferBySlug(slug, callback)
    }

    private fun isMenorca(): Boolean {
        return "com.braririo.sevilla" == "com.braririo.menorca"
    }
}
