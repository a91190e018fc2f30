/*
 * Sends a password-recovery request for an email and turns the login-style reply into a user
 * model, delivered as LiveData of CoreResource. The work runs through a bound resource:
 * loadResultApi calls the endpoint, containAnyError decides whether the reply failed, and then
 * either processResponse2 or getErrorMessage shapes the result.
 */
package com.braririo.modules.forgot_password.data

import androidx.lifecycle.LiveData

import com.braririo.app.commons.getApiApp
import com.braririo.app.data.api.ApiEndPoint
import com.braririo.app.domain.bound_resources.OldApiDbWithoutCacheBoundResource
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.api.responses.CoreLoginResponse
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.modules.forgot_password.data.api.RecoverRequest

class RecoverPasswordRepository : BaseRepository() {

  // region VARIABLES

  private val api: ApiEndPoint = getApiApp()

  // endregion

  // region INTERFACE METHODS

  fun recoverPassword(email: String?): LiveData<CoreResource<CoreUserModel?>> =
      object : OldApiDbWithoutCacheBoundResource<CoreLoginResponse?,
              CoreUserModel?>(appExecutors) {

        override fun saveCallResult(item: CoreUserModel?) {

        }

        @Suppress("UNCHECKED_CAST")
        override fun loadResultApi(): LiveData<ApiResponse<CoreLoginResponse?>> {
          // The email must be non-null here. The endpoint's LiveData is cast to the response type
          // that the base class expects.
          return api.recoverPassword(RecoverRequest(email!!)) as LiveData<ApiResponse<CoreLoginResponse?>>
        }

        override fun processResponse2(loginResponse: CoreLoginResponse?): CoreUserModel? {
          return loginResponse!!.userModel
        }

        // A reply counts as failed only when its errors list is present and not empty.
        override fun containAnyError(loginResponse: CoreLoginResponse?) =
            (loginResponse!!.errors != null && loginResponse.errors!!.isNotEmpty())

        override fun getErrorMessage(loginResponse: CoreLoginResponse?): String {
          // Only the first error is passed on, so callers never see any later entries.
          return loginResponse!!.errors!![0]
        }

      }.asLiveData()

  // endregion

}
