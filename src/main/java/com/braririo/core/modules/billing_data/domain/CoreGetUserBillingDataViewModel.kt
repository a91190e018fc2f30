/*
 * Loads the user's billing data once, when the view model is created. The repository is called on
 * the IO dispatcher, and each CoreResource its callback receives is relayed into billingData.
 * Observers therefore get every state the repository reports, in order.
 */
package com.braririo.core.modules.billing_data.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.profile.data.CoreBillingDataRepository
import com.braririo.core.modules.user.data.models.CoreUserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoreGetUserBillingDataViewModel : CoreBaseKtViewModel() {

    private val repository = CoreBillingDataRepository()

    val billingData: MutableLiveData<CoreResource<CoreUserModel>> = MutableLiveData()

    init {
        // The request starts at construction, so no separate load call is needed.
        callGetBillingData()
    }

    private fun callGetBillingData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBillingData(object : CallbackBackground<CoreUserModel> {
                override fun postValue(value: CoreResource<CoreUserModel>) {
                    // postValue is used because the callback runs off the main thread. Observers
                    // receive the value on the main thread.
                    billingData.postValue(value)
                }
            })
        }
    }

}
