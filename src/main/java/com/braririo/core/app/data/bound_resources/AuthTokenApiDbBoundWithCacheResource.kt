/*
 * Loads the stored auth token through a LiveData chain, then fetches remote data with it and
 * reports the outcome as a CoreResource on the inherited result mediator. The database token is
 * read first; if it exists and has not expired, subclass cache data is observed and the subclass
 * API call is built with a "Bearer" header. On success, the transformed body is posted on the main
 * thread and the processed body is saved on the disk IO executor. Network and API errors record
 * the failed call in enqueueCalls and register this resource with coreApi for a retry.
 */
package com.braririo.core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.core.app.commons.coreApi
import com.braririo.core.app.commons.getCoreDatabase
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.auth.data.db.CoreAuthTokenDao
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel

@Suppress("PropertyName")
abstract class AuthTokenApiDbBoundWithCacheResource<CacheTypeModel, DbTypeModel, ApiTypeModel, ResultTypeModel>
    (appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    /**
     * Assigned only in setup, so any token lookup made before setup runs would throw for an
     * uninitialised lateinit property.
     */
    private lateinit var authTokenDao: CoreAuthTokenDao

    override fun setup() {
        authTokenDao = getCoreDatabase().authTokenDao
        super.setup()
    }

    protected open fun onFetchFailed() {
    }

    protected abstract fun getCacheData(): LiveData<CacheTypeModel>
    protected abstract fun createApiCall(authToken: String, cacheData: CacheTypeModel): LiveData<ApiResponse<ApiTypeModel>>
    protected abstract fun processResponseForDb(it: ApiTypeModel): DbTypeModel
    protected abstract fun saveCallResponse(it: DbTypeModel)
    protected abstract fun transformResultFromApi(it: ApiTypeModel?): ResultTypeModel?

    override fun executeBoundResource() {
        getAuthToken()
    }

    private fun getAuthToken() {
        val data = loadAuthTokenFromDb()
        // The source is removed after its first emission, so only the first stored token value
        // drives the fetch and later token changes do not start another request.
        result.addSource(data) {
            result.removeSource(data)
            fetchAuthToken(it)
        }
    }

    private fun loadAuthTokenFromDb(): LiveData<CoreAuthTokenModel?> {
        return authTokenDao.authToken
    }

    private fun fetchAuthToken(it: CoreAuthTokenModel?) {
        if (shouldFetchAuthToken(it)) {
            fetchAuthTokenFromNetwork()
        } else {
            // The token is non-null here because shouldFetchAuthToken returns true for null.
            fetchFromNetwork(it!!)
        }
    }

    private fun shouldFetchAuthToken(it: CoreAuthTokenModel?): Boolean {
        // A token counts as expired when its expiresIn instant is already before the current time.
        return it == null || CoreDateUtilsImpl().isBeforeNow(it.expiresIn)
    }

    // Requesting a new auth token from the network is not done here
    private fun fetchAuthTokenFromNetwork() {
    }

    private fun onAuthTokenApiSuccessResponse(response: ApiResponse<CoreAuthTokenModel>) {
        saveAuthTokenIntoDb(response)

        response.body?.let {
            fetchFromNetwork(it)
        }
    }

    private fun fetchFromNetwork(it: CoreAuthTokenModel) {
        val cacheData = getCacheData()
        // This cache source is never removed, so each new cache emission builds and observes
        // another API call.
        result.addSource(cacheData) { cacheData ->

            val createApiCall = createApiCall("Bearer ${it.token}", cacheData)
            result.addSource(createApiCall) { response ->
                result.removeSource(createApiCall)

                // Order matters: a successful response with a null body skips the success branch,
                // and if it is not a connection error and has no error message it ends in
                // onUnknownError.
                when {
                    response.isSuccessful && response.body != null -> onApiSuccessResponse(response)
                    response.isErrorFromNetworkConnection -> onErrorNetwork(response)
                    !response.errorMessage.isNullOrEmpty() -> onApiErrorResponse(response)
                    else -> onUnknownError(response)
                }
            }
        }
    }

    private fun onApiAuthTokenErrorResponse(response: ApiResponse<CoreAuthTokenModel>) {
        coreApi.enqueueSource(this)
        onFetchFailed()
        appExecutors.mainThread().execute {
            setValue(CoreResource.errorNetwork(response.errorMessage))
        }
    }

    /**
     * The result is posted before the save is queued, and the save runs asynchronously, so
     * observers can see the value before it is in the database.
     */
    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        showResultFromApi(response)
        saveIntoDb(response)
    }

    private fun saveAuthTokenIntoDb(response: ApiResponse<CoreAuthTokenModel>) {
        val processResponse = processAuthTokenResponseForDb(response.body!!)!!
        appExecutors.diskIO().execute { saveAuthTokenCallResponse(processResponse) }
    }

    private fun processAuthTokenResponseForDb(model: CoreAuthTokenModel): CoreAuthTokenModel {
        return model
    }

    private fun saveAuthTokenCallResponse(it: CoreAuthTokenModel) {
        authTokenDao.insertToken(it)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        // The body is non-null because this is reached only through the success branch, which
        // checks it.
        val processResponse = processResponseForDb(response.body!!)
        appExecutors.diskIO().execute { saveCallResponse(processResponse) }
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        val resultFromApi = transformResultFromApi(response.body)
        appExecutors.mainThread().execute { setValue(CoreResource.success(resultFromApi)) }
    }

    /**
     * Unlike onErrorNetwork, this also calls onFetchFailed before posting the error.
     */
    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        apiResponse.call?.let { enqueueCalls.add(it) }
        coreApi.enqueueSource(this)
        onFetchFailed()
        appExecutors.mainThread().execute { setValue(CoreResource.errorNetwork(apiResponse.errorMessage)) }
    }

    private fun onErrorNetwork(apiResponse: ApiResponse<ApiTypeModel>) {
        apiResponse.call?.let { enqueueCalls.add(it) }
        coreApi.enqueueSource(this)
        appExecutors.mainThread().execute { setValue(CoreResource.errorNetwork(apiResponse.errorMessage)) }
    }

    /**
     * No call is queued for retry here, unlike the network and API error paths.
     */
    private fun onUnknownError(apiResponse: ApiResponse<*>) {
        appExecutors.mainThread().execute { setValue(CoreResource.errorUnknown(apiResponse.errorMessage)) }
    }
}
