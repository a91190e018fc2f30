/*
 * Turns an email into a password reset call: setParams stores the params in a MutableLiveData, and
 * result follows whatever LiveData CoreUserRepository.resetPassword returns for the newest params.
 */
package com.braririo.core.modules.reset_password.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.core.modules.reset_password.data.models.CoreResultResetPasswordModel
import com.braririo.core.modules.user.data.CoreUserRepository

class CoreResetPasswordViewModel: CoreBaseKtViewModel(){

    private val repository = CoreUserRepository()
    private val requestResetPassword = MutableLiveData<CoreResetPasswordParams>()

    /**
     * switchMap drops the previous request's LiveData when new params arrive, so observers see
     * only the latest request; no request starts before setParams is called.
     */
    val result: LiveData<CoreResource<CoreResultResetPasswordModel>> =
            Transformations.switchMap(requestResetPassword) {
                repository.resetPassword(it)
            }

    /**
     * setValue must run on the main thread; every call, even with an unchanged email, calls
     * resetPassword again.
     */
    fun setParams(email: String){
        requestResetPassword.value = CoreResetPasswordParams(email)
    }
}
