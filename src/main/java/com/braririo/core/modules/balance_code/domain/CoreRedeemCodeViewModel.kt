/*
 * View model that exposes two LiveData streams, the user and the redeem result. Each is set to
 * loading and then replaced by the repository's callback, keeping that result's status, data and
 * message.
 */
package com.braririo.core.modules.balance_code.domain

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.balance_code.data.CoreRedeemCodeRepository
import com.braririo.core.modules.balance_code.data.api.models.CoreRedeemCodeResponse
import com.braririo.core.modules.user.data.models.CoreUserModel

/**
 * The user's balance (wallet) and the redeeming of gift codes into it.
 */
class CoreRedeemCodeViewModel : CoreBaseKtViewModel() {

    private val repository = CoreRedeemCodeRepository()

    val user = MutableLiveData<CoreResource<CoreUserModel>>()

    val redeemResult = MutableLiveData<CoreResource<CoreRedeemCodeResponse>>()

    /**
     * Posts the stored user, then the one fetched from the server.
     */
    fun updateUser() {
        // Loading is set first so observers can show progress until the callback fires.
        user.value = CoreResource.loading()
        repository.getUser {
            // setValue must run on the main thread, so the repository has to call back there.
            user.value = CoreResource(it.status, it.data, it.message)
        }
    }

    /**
     * Redeems the code; without a currency the user's wallet currency is used, and a user with no
     * wallet yet gets the currencies to choose from in the result.
     */
    fun redeemCode(code: String, currency: String = "") {
        redeemResult.value = CoreResource.loading()
        repository.redeemCode(code, currency) {
            // The repository's result is rewrapped as a new CoreResource carrying the same status,
            // data and message.
            redeemResult.value = CoreResource(it.status, it.data, it.message)
        }
    }
}
