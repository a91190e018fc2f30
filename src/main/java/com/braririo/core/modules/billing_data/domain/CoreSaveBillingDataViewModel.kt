/*
 * Saves billing data. saveUser puts a user into the user LiveData, and an observer registered at
 * construction reacts to each new value. For each value it starts an IO coroutine that calls the
 * repository's saveBillingData. Every resource the callback reports is posted to billingData for
 * the screen to observe.
 */
package com.braririo.core.modules.billing_data.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.edit_billing.data.api.CoreBillingDataResponse
import com.braririo.core.modules.profile.data.CoreBillingDataRepository
import com.braririo.core.modules.user.data.models.CoreUserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoreSaveBillingDataViewModel : CoreBaseKtViewModel() {

    private val repository = CoreBillingDataRepository()

    val billingData: MutableLiveData<CoreResource<CoreBillingDataResponse>> = MutableLiveData()
    val user: MutableLiveData<CoreUserModel> = MutableLiveData()

    init {
        callGetBillingData()
    }

    // Every user set through saveUser is sent to the repository
    private fun callGetBillingData() {
        // observeForever has no lifecycle owner, so the observer stays registered. Because user
        // starts empty, nothing is saved until the first saveUser call.
        user.observeForever { user ->
            viewModelScope.launch(Dispatchers.IO) {
                repository.saveBillingData(
                    user,
                    object : CallbackBackground<CoreBillingDataResponse> {
                        override fun postValue(value: CoreResource<CoreBillingDataResponse>) {
                            // Posting from the background callback delivers each save state to
                            // billingData observers on the main thread.
                            billingData.postValue(value)
                        }
                    },
                )
            }
        }
    }

    fun saveUser(user: CoreUserModel) {
        // Setting value rather than posting it must happen on the main thread, and it notifies the
        // save observer right away. Saving the same user twice sends two requests.
        this.user.value = user
    }
}
