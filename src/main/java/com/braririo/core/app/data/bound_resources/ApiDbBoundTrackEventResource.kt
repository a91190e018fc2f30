/*
 * Fetches from the network, publishes the transformed result on the main thread, saves a processed
 * copy on diskIO, and passes the result to sendTrackEvent. Success needs only isSuccessful, with
 * no body validation. A network-connection error stores the failed call in enqueueCalls and
 * enqueues this resource with CoreManager.apiManager. Success removes it again. Any other failure
 * posts an unknown error carrying errorMessage.
 */
package com.braririo.core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * Bound resource to obtain data from both NetWork and Database
 * */
abstract class ApiDbBoundTrackEventResource<ApiTypeModel : Any, DbTypeModel : Any, ResultTypeModel : Any>(
    appExecutors: AppExecutors
) : AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    override fun fetchFromNetwork() {
        val apiResponse = createApiCall()
        // The source is removed on its first emission, so each fetch is handled once.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // A successful response with a null body still comes here. The show and save steps
            // then return early, so nothing is published or saved, but removeEnqueueSource still
            // runs.
            if (response.isSuccessful) {
                onApiSuccessResponse(response)
            } else if (response.isErrorFromNetworkConnection){
                onApiErrorResponse(response)
            }
            else{
                onUnknownError(response)
            }
        }
    }



    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>


    /**
     * Process response api to prepare for save in db
     * */
    protected abstract fun processResponseForDb(model: ApiTypeModel): DbTypeModel

    /**
     * Saves TypeModel into db.
     * This executes in background thread.
     *
     * @param model will be saved into db.
     */
    protected abstract fun saveCallResponse(model: DbTypeModel)

    /**
     * Transform the api result to result model
     * */
    protected abstract fun transformResultFromApi(model: ApiTypeModel): ResultTypeModel

    /**
     * Send info to tracking
     * */
    protected abstract fun sendTrackEvent(model: ResultTypeModel)

    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        showResultFromApi(response)
        saveIntoDb(response)
        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        val processed = processResponseForDb(response.body ?: return)
        appExecutors.diskIO().execute {
            saveCallResponse(processed)
        }
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        val apiResult = transformResultFromApi(response.body ?: return)
        appExecutors.mainThread().execute {
            setValue(CoreResource.success(apiResult))
        }

        // Called on the current thread right after setValue is queued, not inside the main-thread
        // task, so tracking is not ordered after the value is set.
        sendTrackEvent(apiResult)
    }

    private fun onApiErrorResponse(
        apiResponse: ApiResponse<ApiTypeModel>
    ) {
        apiResponse.call?.also {
            // With a null call nothing is stored for retry, but the resource is still enqueued.
            enqueueCalls.add(it)
        }
        CoreManager.apiManager.enqueueSource(this)
        onFetchFailed()
        appExecutors.mainThread().execute {
            setValue(CoreResource.errorNetwork(
                apiResponse.errorMessage
            ))
        }
    }

    private fun onUnknownError(response: ApiResponse<ApiTypeModel>) {
        // errorMessage is passed as is and may be null.
        appExecutors.mainThread().execute {
            setValue(CoreResource.errorUnknown(
                response.errorMessage
            ))
        }
    }


    /**
     * Called only on network-connection errors. The default does nothing.
     */
    protected open fun onFetchFailed() {}

}
