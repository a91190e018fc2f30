package com.braririo.core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * A generic class that provides a resource backed by the network.
 * @param <ApiTypeModel> the type returned by the API
 * @param <ResultTypeModel> the type delivered to observers
 */
abstract class ApiBoundResourceBackgroundThread<ApiTypeModel, ResultTypeModel>(appExecutors: AppExecutors): AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    /**
     * Same flow as ApiBoundResource, except this class never registers with or removes itself from
     * apiManager. Failed calls are still collected in enqueueCalls.
     */
    override fun fetchFromNetwork() {
        val apiResponse = createApiCall()

        // Removing the source on the first emission means later emissions from the same LiveData
        // are ignored.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)

            // 503 and 504 count as network errors; any other non-2xx response is an unknown error.
            if(response.isSuccessful()){
                onApiSuccessResponse(response)
            }else if(response.isErrorFromNetworkConnection()){
                onApiErrorResponse(response)
            }else{
                onUnknownError(response)
            }
        }

    }

    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>){
        showResultFromApi(response)
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>){
        // The body is passed on as is, even when it is null
        @Suppress("UNCHECKED_CAST")
        val data = transformResultFromApi(response.body as ApiTypeModel)

        // The transform runs on the thread that delivered the response. Only setValue is posted to
        // the main thread.
        appExecutors.mainThread().execute {
            setValue(CoreResource.success(data))
        }
    }

    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>){
        val call = apiResponse.call
        if(call != null){
            enqueueCalls.add(call)
        }
        // Unlike the other resources, apiManager.enqueueSource is not called here, so nothing
        // schedules a retry of the stored call.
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
     * Called to create the API call.
     * @return the API call for fetching.
     */
    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>

    /**
     * Transforms the API response body into the result model.
     */
    protected abstract fun transformResultFromApi(it: ApiTypeModel): ResultTypeModel

    /**
     * Called when the fetch fails.
     */
    protected open fun onFetchFailed() {}

}
