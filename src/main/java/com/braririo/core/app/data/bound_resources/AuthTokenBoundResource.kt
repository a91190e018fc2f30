/*
 * Gets an auth token on the calling thread: callAuthToken reads the stored token from the DAO and,
 * only when it is missing or expired, sends a blocking token request. A usable token, whether
 * stored or just fetched, goes to onFetchFromNetworkListener. A fetched token is also queued for
 * writing on the disk executor. Network and other failures go to onFetchFailedListener and post an
 * error resource from the main executor. executeBoundResource is empty, so callAuthToken is the
 * only entry point.
 */
package com.braririo.core.app.data.bound_resources

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.commons.getCoreApi
import com.braririo.core.app.commons.getCoreDatabase
import com.braririo.core.app.data.api.CoreApiAuth
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceBackground
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.jni.SecureManager
import com.braririo.core.modules.auth.data.db.CoreAuthTokenDao
import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel

open class AuthTokenBoundResource<ResultTypeModel>(
    appExecutors: AppExecutors,
    private val onFetchFromNetworkListener: (authTokenResponse: CoreAuthTokenModel) -> Unit,
    private val onFetchFailedListener: () -> Unit
) : AbsBoundResourceBackground<ResultTypeModel>(
    appExecutors, null
) {
    private val apiBraririo: CoreApiAuth = getCoreApi().getCoreApiAuth()
    private val authTokenDao = getCoreDatabase().authTokenDao

    /**
     * Both request values are read once, when the companion is first used, and are sent on every
     * token request.
     */
    companion object {
        val PARAM_1: String = SecureManager.uoOne()
        val PARAM_2: String = SecureManager.poOne()
    }

    override fun executeBoundResource() {
    }

    /**
     * Reads the database and may run call.execute(), so the calling thread stays blocked until a
     * token or an error is handled.
     */
    fun callAuthToken() {
        val dbSource = loadAuthTokenFromDb()
        fetchAuthTokenIfNecessary(dbSource)
    }

    private fun fetchAuthTokenIfNecessary(dbAuthTokenResponse: CoreAuthTokenModel?) {
        if (shouldFetchAuthToken(dbAuthTokenResponse)) {
            fetchAuthTokenFromNetwork()
        } else {
            // The !! is reached only when shouldFetchAuthToken returned false, which needs a
            // non-null token.
            onFetchFromNetworkListener.invoke(dbAuthTokenResponse!!)
        }
    }

    private fun loadAuthTokenFromDb() = authTokenDao.authTokenBackground

    private fun shouldFetchAuthToken(data: CoreAuthTokenModel?): Boolean {
        // A token whose expiresIn is already in the past counts as expired and forces a new
        // request, the same as having no stored token.
        return (data == null) || CoreDateUtilsImpl().isBeforeNow(data.expiresIn)
    }

    private fun fetchAuthTokenFromNetwork() {
        val apiResponse = createApiCall()

        // Requiring a non-null body here is what lets saveAuthTokenIntoDb use getBody()!!.
        if (apiResponse.isSuccessful() && apiResponse.getBody() != null) {
            onApiSuccessResponse(apiResponse)
        } else if (apiResponse.isErrorFromNetworkConnection()) {
            onApiErrorResponse(apiResponse)
        } else {
            onFetchFailedListener.invoke()
            onUnknownError(apiResponse)
        }
    }

    /**
     * Any exception from execute() is recorded and wrapped in ApiResponse(e), so it goes through
     * the same checks as an HTTP reply.
     */
    private fun createApiCall(): ApiResponse<CoreAuthTokenModel> {
        val request = CoreAuthTokenRequestModel(PARAM_1, PARAM_2)
        val call = apiBraririo.getToken(request)
        return try {
            val response = call.execute()
            ApiResponse(call, response)
        } catch (e: Exception) {
            CoreManager.getCrashlytics().recordException(e)
            ApiResponse(e)
        }
    }

    /**
     * The save is only queued on diskIO, so the listener can receive the token before the row is
     * written.
     */
    private fun onApiSuccessResponse(response: ApiResponse<CoreAuthTokenModel>) {
        saveAuthTokenIntoDb(response)

        response.getBody()?.let {
            onFetchFromNetworkListener.invoke(it)
        }
    }

    private fun saveAuthTokenIntoDb(response: ApiResponse<CoreAuthTokenModel>) {
        val authTokenApiResponse = response.getBody()!!
        val authTokenDbResponse = processAuthTokenResponseForDb(authTokenApiResponse)

        appExecutors.diskIO().execute {
            saveAuthTokenCallResponse(authTokenDbResponse)
        }
    }

    private fun saveAuthTokenCallResponse(data: CoreAuthTokenModel) {
        authTokenDao.insertToken(data)
    }

    private fun onApiErrorResponse(response: ApiResponse<CoreAuthTokenModel>) {
        // Network and unknown errors both notify the failure listener before posting an error
        // resource.
        onFetchFailedListener.invoke()

        appExecutors.mainThread().execute {
            postValue(CoreResource.errorNetwork(response.getErrorMessage()))
        }
    }

    protected fun onUnknownError(response: ApiResponse<*>) {
        appExecutors.mainThread().execute {
            postValue(CoreResource.errorUnknown(response.getErrorMessage()))
        }
    }

    /**
     * Returns the same instance unchanged, so the stored model is exactly the API body.
     */
    private fun processAuthTokenResponseForDb(response: CoreAuthTokenModel): CoreAuthTokenModel = response

    fun sendTrackEvent(result: ResultTypeModel) {
    }
}
