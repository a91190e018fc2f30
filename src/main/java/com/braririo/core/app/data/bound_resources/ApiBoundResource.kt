package com.braririo.core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * A generic class that provides a resource backed by the network.
 * @param <ApiTypeModel> the type returned by the API
 * @param <ResultTypeModel> the type delivered to observers
*/
abstract class ApiBoundResource<ApiTypeModel, ResultTypeModel>
(appExecutors: AppExecutors) : AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    override fun fetchFromNetwork() {
        val apiResponse = createApiCall()

        // The source is removed on the first emission, so each fetch handles exactly one response.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)

            // Responses fall into three cases: 2xx is success, 503 or 504 is a network error whose
            // call is kept for retry, and anything else is an unknown error.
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
        // After a success, this resource is taken off the apiManager retry queue, in case an
        // earlier network failure put it there.
        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>){
        // A successful response with a null body (for example 204) emits nothing, so observers
        // keep their previous value.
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
        // Registers this resource with apiManager so that enqueueCalls can be retried later.
        // onFetchFailed runs before the error value is posted.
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
     * Called to create the API call.
     * @return the API call for fetching.
     */
    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>

    /**
     * Transforms the API response body into the result model.
     */
    protected abstract fun transformResultFromApi(model:ApiTypeModel): ResultTypeModel

    /**
     * Called when the fetch fails.
     */
    protected open fun onFetchFailed() {}

}
