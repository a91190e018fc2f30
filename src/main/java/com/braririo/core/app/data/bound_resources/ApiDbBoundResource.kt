/*
 * Fetches data from the network only, publishes the transformed result through setValue on the
 * main thread, and writes a processed copy to the database on the diskIO executor.
 * executeBoundResource goes straight to fetchFromNetwork. fetchFromNetwork observes the LiveData
 * from createApiCall once and routes the response to a success, network-error or unknown-error
 * handler. On a network error, the failed call is added to enqueueCalls and this resource is
 * passed to CoreManager.apiManager.enqueueSource. A later success undoes that with
 * removeEnqueueSource.
 */
package com.braririo.core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

abstract class ApiDbBoundResource<ApiTypeModel : Any, DbTypeModel : Any, ResultTypeModel : Any>(
    appExecutors: AppExecutors
) : AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    override fun fetchFromNetwork() {
        val apiResponse = createApiCall()
        // The source is removed on its first emission, so each fetch is handled once even if the
        // LiveData emits again.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // The body is validated only after isSuccessful, and a successful response with a null
            // body falls through to the error branches.
            if (response.isSuccessful && response.body?.let { validResponse(it) } == true) {
                onApiSuccessResponse(response)
            } else if (response.isErrorFromNetworkConnection) {
                // A failed response, or a successful one with a null or rejected body, lands here
                // only when flagged as a connection error.
                onApiErrorResponse(response)
            } else {
                onUnknownError(response)
            }
        }
    }

    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>
    protected abstract fun validResponse(response: ApiTypeModel): Boolean

    protected abstract fun processResponseForDb(response: ApiTypeModel): DbTypeModel
    protected abstract fun saveCallResponse(response: DbTypeModel)

    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        // The result is queued on the main thread before the save is queued on diskIO, so
        // publishing does not wait for the write.
        showResultFromApi(response)
        saveIntoDb(response)
        // Pairs with enqueueSource in onApiErrorResponse.
        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        // processResponseForDb runs on the calling thread. Only saveCallResponse moves to diskIO.
        val processed = processResponseForDb(response.body ?: return)
        appExecutors.diskIO().execute {
            saveCallResponse(processed)
        }
    }

    protected abstract fun transformResultFromApi(response: ApiTypeModel): ResultTypeModel
    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        val apiResult = transformResultFromApi(response.body ?: return)
        appExecutors.mainThread().execute {
            setValue(CoreResource.success(apiResult))
        }
    }

    private fun onApiErrorResponse(
        apiResponse: ApiResponse<ApiTypeModel>
    ) {
        // With a null call nothing is added to enqueueCalls, but the resource is still enqueued.
        apiResponse.call?.also {
            enqueueCalls.add(it)
        }
        CoreManager.apiManager.enqueueSource(this)
        onFetchFailed()
        appExecutors.mainThread().execute {
            setValue(
                CoreResource.errorNetwork(
                    apiResponse.errorMessage
                )
            )
        }
    }

    private fun onUnknownError(response: ApiResponse<ApiTypeModel>) {
        // A BaseResponse body with errorList ["a", "b"] gives "a, b". Otherwise errorMessage is
        // used, and "" if it is null.
        val errorMessage = if (response.body is BaseResponse) {
            (response.body as BaseResponse).errorList.joinToString(", ")
        } else {
            response.errorMessage ?: ""
        }

        appExecutors.mainThread().execute {
            setValue(
                CoreResource.errorUnknown(errorMessage)
            )
        }
    }

    /**
     * Called only from onApiErrorResponse, not on unknown errors. The default does nothing.
     */
    protected open fun onFetchFailed() {}

}
