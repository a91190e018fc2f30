/*
 * Starts a password recovery for an email and exposes the result as LiveData: recoverPassword
 * stores the email, and the switchMap over it asks the repository for a request and follows the
 * newest one.
 */
package com.braririo.modules.forgot_password.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.modules.forgot_password.data.RecoverPasswordRepository

class RecoverPasswordViewModel : BaseKtViewModel() {

    private val repository = RecoverPasswordRepository()

    private val email = MutableLiveData<String>()

    /**
     * Each email set by [recoverPassword] starts a new request; observers follow the newest one.
     */
    val user: LiveData<CoreResource<CoreUserModel?>> = Transformations.switchMap(email) {
        repository.recoverPassword(it)
    }

    fun recoverPassword(email: String) {
        // setValue must run on the main thread and notifies observers even when the same email is
        // set again.
        this.email.value = email
    }
}
