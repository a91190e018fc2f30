/*
 * Turns the sign-up form fields into repository calls. signUp wraps the fields in CoreSignUpParams
 * and sets them on signUpRequest. A switchMap on that LiveData starts a new repository sign-up for
 * each value and exposes its result as loginResponse. fillingSignUp is a separate flag the UI
 * sets.
 */
package com.braririo.core.modules.sign_up.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.data.api.responses.CoreLoginResponse
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.sign_up.data.CoreSignUpParams
import com.braririo.core.modules.sign_up.data.CoreSignUpRepository

class CoreSignUpViewModel : CoreBaseKtViewModel() {

    private val signUpRequest = MutableLiveData<CoreSignUpParams>()

    /**
     * Property initialisers run in declaration order, so signUpRequest already exists when the
     * switchMap is built here.
     */
    val loginResponse = initSwitchMap(CoreSignUpRepository())

    private fun initSwitchMap(signUpRepository: CoreSignUpRepository): LiveData<CoreResource<CoreLoginResponse>> =
        Transformations.switchMap<CoreSignUpParams, CoreResource<CoreLoginResponse>>(signUpRequest) {
            signUpRepository.signUp(it)
        }

    fun signUp(email: String,
               pass: String,
               name: String,
               surname: String,
               country: String,
               city: String,
               prefix: String,
               phone: String,
               wantNewsletter: Boolean = true) {
        // Setting value is only allowed on the main thread, and each new value replaces the
        // previous repository source.
        signUpRequest.value = CoreSignUpParams(email, pass, name, surname, country, city, prefix, phone, wantNewsletter)
    }

    val fillingSignUp = MutableLiveData<Boolean>()
    /**
     * The !! throws NullPointerException when value is null.
     */
    fun setFillingSignUp(value: Boolean?) { fillingSignUp.value = value!! }

}
