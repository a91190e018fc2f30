/*
 * Runs the same token-then-fetch flow without LiveData, reporting through a background callback.
 * An AuthTokenBoundResource obtains the token; its success callback stores it and calls
 * fetchFromNetwork, while its failure callback calls onFetchFailed and then onUnknownError.
 * fetchFromNetwork reads cache data synchronously and hands off to the superclass, which asks
 * getApiCall() for the request. A successful response is saved on the disk IO executor and, when
 * its transformed result is non-null, passed to sendTrackEvent.
 */
package com.braririo.core.app.data.bound_resources

import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCallBackground
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.kosmo.isNotNull
import retrofit2.Call

@Suppress("PropertyName")
abstract class AuthTokenApiDbBoundWithCacheResourceTrackEvent<CacheTypeModel, DbTypeModel, ApiTypeModel, ResultTypeModel>
    (appExecutors: AppExecutors, callback: CallbackBackground<ResultTypeModel>) :
    AbsBoundResourceRetryCallBackground<ApiTypeModel, ResultTypeModel>(appExecutors, callback) {

    /**
     * Left empty because the work starts from the token request made in setup.
     */
    override fun executeBoundResource() {}

    private var authBound: AuthTokenBoundResource<ResultTypeModel>? = null
    /**
     * Set only by the token success callback; getApiCall() throws if it runs before that.
     */
    private lateinit var authToken: CoreAuthTokenModel
    private var cacheSource: CacheTypeModel? = null

    protected abstract fun getCacheData(): CacheTypeModel
    protected abstract fun getApiCall(authToken: String, cacheData: CacheTypeModel): Call<ApiTypeModel>
    protected abstract fun processResponseForDb(it: ApiTypeModel): DbTypeModel
    protected abstract fun saveCallResponse(it: DbTypeModel)

    override fun setup() {
        authBound = AuthTokenBoundResource(appExecutors,
                { authToken = it
                    fetchFromNetwork() },
                { onFetchFailed()
                    onUnknownError() })

        // The token request is issued before the superclass setup.
        authBound?.callAuthToken()
        super.setup()
    }

    override fun fetchFromNetwork() {
        cacheSource = getCacheData()
        // With no cache data, no API call is made and an unknown error is reported.
        if (cacheSource.isNotNull()) {
            super.fetchFromNetwork()
        } else {
            onUnknownError()
        }
    }

    override fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        super.onApiSuccessResponse(response)
        saveIntoDb(response)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        val processResponse = processResponseForDb(response.body!!)
        appExecutors.diskIO().execute { saveCallResponse(processResponse) }
    }

    override fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        super.showResultFromApi(response)
        // Only a non-null body whose transformed result is also non-null is tracked.
        response.body?.let {
            transformResultFromApi(it)?.let { event ->
                sendTrackEvent(event)
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to send the tracking event.
     */
    protected open fun sendTrackEvent(it: ResultTypeModel) {}

    @Suppress("UNCHECKED_CAST")
    override fun getApiCall(): Call<ApiTypeModel> {
        return getApiCall("Bearer ${authToken.token}", cacheSource as CacheTypeModel)
    }

    private fun onErrorNetwork(apiResponse: ApiResponse<ApiTypeModel>) {
        appExecutors.mainThread().execute { postValue(CoreResource.errorNetwork(apiResponse.errorMessage)) }
    }
}
