package com.braririo.core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * A generic class that provides a resource fetched from the network,
 * using cached data to build the API call.
 * @param <CacheTypeModel> the type of the cached data
 * @param <ApiTypeModel> the type returned by the API
 * @param <ResultTypeModel> the type delivered to observers
 */
abstract class ApiBoundWitchCacheResource<CacheTypeModel, ApiTypeModel, ResultTypeModel> 
(appExecutors: AppExecutors) : AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    /**
     * Two steps run in sequence. The first cache emission builds the API call, then the first API
     * response is handled. Later cache emissions are ignored.
     */
    override fun fetchFromNetwork() {
        //get data from cache
        val cacheSource = getCacheData()

        //add source and make api call
        result.addSource(cacheSource) { cacheData ->
            result.removeSource(cacheSource)

            // cacheData may be null if the cache LiveData emits null, and createApiCall must
            // handle that.
            val apiResponse = createApiCall(cacheData)

            result.addSource(apiResponse) { response ->
                result.removeSource(apiResponse)

                // 2xx means success, 503 or 504 means a network error queued for retry, and
                // anything else is an unknown error.
                if(response.isSuccessful()){
                    onApiSuccessResponse(response)
                }else if(response.isErrorFromNetworkConnection()){
                    onApiErrorResponse(response)
                }else{
                    onUnknownError(response)
                }
            }
        }



    }

    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>){
        showResultFromApi(response)
        // A success removes this resource from apiManager's retry queue, in case a previous
        // failure added it.
        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>){
        // A null body on success emits nothing.
        if(response.body != null) {
            val data = transformResultFromApi(response.body)
            appExecutors.mainThread().execute {
                setValue(CoreResource.success(data))
            }
        }
    }

    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>){
        val call = apiResponse.call
        if(call != null){
            enqueueCalls.add(call)
        }
        // The failed call is kept in enqueueCalls so that apiManager can replay it.
        CoreManager.apiManager.enqueueSource(this)
        onFetchFailed()
        appExecutors.mainThread().execute {
            setValue(CoreResource.errorNetwork(apiResponse.errorMessage))
        }
    }

    private fun onUnknownError(apiResponse: ApiResponse<ApiTypeModel>){
        appExecutors.mainThread().execute {
            setValue(CoreResource.errorUnknown(apiResponse.errorMessage))
        }
    }

    /**
     * Returns the cached data used to build the API call.
     * @return cache data
     */
    protected abstract fun getCacheData(): LiveData<CacheTypeModel>

    /**
     * Called to create the API call.
     * @return the API call for fetching.
     */
    protected abstract fun createApiCall(cacheData: CacheTypeModel): LiveData<ApiResponse<ApiTypeModel>>

    /**
     * Transforms the API response body into the result model.
     */
    protected abstract fun transformResultFromApi(model: ApiTypeModel): ResultTypeModel

    /**
     * Called when the fetch fails.
     */
    protected open fun onFetchFailed() {}

}
