/*
 * Turns a sign-up call into a LiveData of CoreResource by subclassing ApiDbBoundResource. The
 * subclass supplies the API call and checks that the response has a user. It passes the same
 * response through unchanged for both the database and the result. On save, it stores the user and
 * then sends the tracking and analytics sign-up events.
 */
package com.braririo.core.modules.sign_up.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.api.responses.CoreLoginResponse
import com.braririo.core.app.data.bound_resources.ApiDbBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.data.track_events.AdjustTrackEventManagerImpl
import com.braririo.core.app.data.track_events.TrackEventManager
import com.braririo.core.app.domain.models.CoreResource

open class CoreSignUpRepository : CoreNewBaseRepositoryImpl() {

    private val trackerEvent: TrackEventManager = AdjustTrackEventManagerImpl()

    fun signUp(signUpRequest: CoreSignUpParams):
        LiveData<CoreResource<CoreLoginResponse>> = object : ApiDbBoundResource<CoreLoginResponse,
        CoreLoginResponse, CoreLoginResponse>(
        CoreManager.executors
    ) {
        override fun saveCallResponse(response: CoreLoginResponse) {
            // The !! throws if userModel is null, which is exactly what validResponse tests.
            coreDatabase.userDao.insertUser(response.userModel!!)
            // Both events come after the insert, so an insert that throws sends neither.
            trackerEvent.sendSignUpEvent()
            CoreManager.analytics.logSignUpEvent()
        }

        override fun validResponse(response: CoreLoginResponse) = response.userModel != null

        // All three type parameters are CoreLoginResponse, so both transforms return the response
        // unchanged.
        override fun processResponseForDb(response: CoreLoginResponse) = response

        override fun transformResultFromApi(response: CoreLoginResponse) = response

        // Captures signUpRequest from signUp, so each returned LiveData calls the API with those
        // params.
        override fun createApiCall(): LiveData<ApiResponse<CoreLoginResponse>> = coreApiApp.signUp(signUpRequest)

    }.asLiveData()

}
