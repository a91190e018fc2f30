/*
 * Provides an auth token as observable resource state through an ApiDbBoundResource that pairs the
 * core API with the local token table. Its API call returns a new empty MutableLiveData, so no
 * network request is made from here. The resource passes each model through unchanged and treats a
 * response as valid only when its token is non-empty. saveCallResponse inserts the model through
 * authTokenDao.
 */
package com.braririo.core.modules.auth.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApi
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.getCoreApi
import com.braririo.core.app.commons.getCoreDatabase
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.ApiDbBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel

class AuthTokenRepository : CoreNewBaseRepositoryImpl() {

    //Bases de datos
    private val authTokenDao = coreDatabase.authTokenDao

    //Servicios - Endpoints
    private val apiBraririo = coreApi.coreApiAuth

    fun getToken(authTokenRequest : CoreAuthTokenRequestModel) : LiveData<CoreResource<CoreAuthTokenModel>> {
        return object : ApiDbBoundResource<CoreAuthTokenModel, CoreAuthTokenModel, CoreAuthTokenModel>(CoreManager.executors) {

            // Empty LiveData: no request is made and nothing is ever emitted
            override fun createApiCall(): LiveData<ApiResponse<CoreAuthTokenModel>> {
                return MutableLiveData()
            }

            override fun transformResultFromApi(it: CoreAuthTokenModel): CoreAuthTokenModel {
                return it
            }

            /**
             * A null or empty token fails this check, while a token such as "abc" passes.
             */
            override fun validResponse(response: CoreAuthTokenModel): Boolean {
                return !response.token.isNullOrEmpty()
            }

            /**
             * Writes the model through the DAO taken from coreDatabase when the repository is
             * constructed.
             */
            override fun saveCallResponse(it: CoreAuthTokenModel) {
                authTokenDao.insertToken(it)
            }

            override fun processResponseForDb(it: CoreAuthTokenModel): CoreAuthTokenModel {
                return it
            }
        }.asLiveData()
    }
}
