/*
 * Launches a coroutine on the IO dispatcher in the view model's scope that calls the repository's
 * sendFcmToken and inspects the result it passes back. Only an ERROR status leads to any action,
 * reporting the failure through CoreManager.crashlytics. SUCCESS and LOADING are accepted without
 * effect.
 */
package com.braririo.core.modules.check_fcm_token.domain

import androidx.lifecycle.viewModelScope
import com.braririo.core.app.CoreManager
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.check_fcm_token.data.CoreCheckFcmTokenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoreCheckFcmTokenUseCase : CoreBaseKtViewModel() {


    val repository = CoreCheckFcmTokenRepository()


    fun sendFcmToken() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendFcmToken { resultResponse ->
                when(resultResponse.status) {
                    Status.SUCCESS -> {

                    }

                    // When data holds an Exception it is recorded as is; otherwise the result's
                    // message is recorded, or a fixed fallback text if message is null.
                    Status.ERROR -> {
                        resultResponse.data.also {
                            if(it is Exception) {
                                CoreManager.crashlytics.recordException(it)
                            } else {
                                CoreManager.crashlytics.recordException(resultResponse.message ?: "Error to check FCM token")
                            }
                        }
                    }

                    Status.LOADING -> {

                    }

                    else -> {}
                }
            }
        }
    }

}
