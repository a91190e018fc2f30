package com.braririo.core.modules.transfers.domain.view_models

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.transfers.data.CoreAbsTransferRepository
import com.braririo.core.modules.transfers.data.api.CoreTransferPromoModel

/**
 * ViewModel de promociones de traslados.
 */
abstract class CoreAbsGetTransferPromosViewModel : CoreBaseKtViewModel() {

    abstract val repository: CoreAbsTransferRepository

    companion object {
        /**
         * Passed as the activity id when promos are stored as a home item.
         */
        const val DEFAULT_TRANSFER_ID = 0
    }

    /**
     * Called after every promo response, success or failure, before promos are updated.
     */
    abstract fun insertItemCustomHome(cityId: Int, activityId: Int)

    //region CITY ID
    private val cityId = MutableLiveData<Int>()

    /**
     * Define la ciudad de la que se quieren obtener las promociones.
     *
     * @param cityId Identificador de la ciudad de la que se quieren obtener las promociones.
     */
    fun setCityId(cityId: Int) {
        this.cityId.value = cityId
    }
    //endregion

    //region TRANSFER PROMOS
    /**
     * Promociones de la ciudad que se le pasan al setCityId().
     */
    val promos = MutableLiveData<CoreResource<List<CoreTransferPromoModel>>>()

    init {
        // Named cityId so the callback below uses the city of this request, not a later one.
        cityId.observeForever { cityId ->
            promos.value = CoreResource.loading()
            repository.getTransferPromos(cityId) {
                // Runs before promos is updated, so observers of promos see the home item already
                // inserted.
                insertItemCustomHome(cityId, DEFAULT_TRANSFER_ID)
                promos.value = it
            }
        }
    }
    //endregion
}
