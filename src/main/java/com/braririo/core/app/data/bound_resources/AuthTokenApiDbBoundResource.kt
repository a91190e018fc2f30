package com.braririo.core.app.data.bound_resources

import androidx.lifecycle.LiveData
import com.braririo.core.app.commons.coreApi
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel

/**
 * Bound resource to obtain data from both NetWork and Database
 * */
abstract class AuthTokenApiDbBoundResource<DbTypeModel : Any, ApiTypeModel : Any, ResultTypeModel : Any>(
    appExecutors: AppExecutors
) : AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    /**
     * The network fetch starts only when the auth bound delivers a token. A token failure calls
     * onFetchFailed and publishes an unknown error.
     */
    private val authBound: AuthTokenBoundResource<ResultTypeModel> =
        AuthTokenBoundResource(appExecutors, {
            fetchFromNetwork(it)
        }, {
            onFetchFailed()
            appExecutors.mainThread().execute {
                setValue(CoreResource.errorUnknown(null))
            }
        })

    /**
     * The auth bound is set up first, so the token request is under way before the base setup
     * runs.
     */
    override fun setup() {
        authBound.setup()
        super.setup()
    }

    override fun executeBoundResource() {

    }

    private fun fetchFromNetwork(authData: CoreAuthTokenModel) {
        val apiResponse = createApiCall("Bearer ${authData.token}")
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            if (response.isSuccessful && response.body != null) {
                onApiSuccessResponse(response)
            } else if (response.isErrorFromNetworkConnection) {
                onErrorNetwork(response)
            } else {

                // A non-network failure with a message is treated as a retryable API error. Only a
                // failure with a null or empty message becomes errorUnknown.
                if (response.errorMessage.isNullOrEmpty()) {
                    onUnknownError(response)
                } else {
                    onApiErrorResponse(response)
                }
            }
        }
    }

    /**
     * Creates the API request using the given bearer authorization value
     * */
    protected abstract fun createApiCall(authToken: String): LiveData<ApiResponse<ApiTypeModel>>


    /**
     * Process response api to prepare for save in db
     * */
    protected abstract fun processResponseForDb(it: ApiTypeModel): DbTypeModel

    /**
     * Saves TypeModel into db.
     * This executes in background thread.
     *
     * @param it will be saved into db.
     */
    protected abstract fun saveCallResponse(it: DbTypeModel)

    protected abstract fun transformResultFromApi(it: ApiTypeModel): ResultTypeModel

    /**
     * A success here never removes this resource from the coreApi retry queue, unlike the non-auth
     * resources.
     */
    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        showResultFromApi(response)
        saveIntoDb(response)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        // Reached only with a body: a successful response without one goes to the error branches.
        val processed = processResponseForDb(response.body!!)
        appExecutors.diskIO()
            .execute { saveCallResponse(processed) }
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        val apiResult = transformResultFromApi(response.body!!)
        appExecutors.mainThread().execute {
            setValue(CoreResource.success(apiResult))
        }
    }

    /**
     * This differs from onErrorNetwork only in calling onFetchFailed. Both enqueue the call for
     * retry and publish errorNetwork.
     */
    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        apiResponse.call?.also {
            enqueueCalls.add(it)
        }
        coreApi.enqueueSource(this)
        onFetchFailed()
        appExecutors.mainThread().execute {
            setValue(
                CoreResource.errorNetwork(
                    apiResponse.errorMessage
                )
            )
        }
    }

    /**
     * A connection error queues the call for retry but leaves onFetchFailed uncalled.
     */
    private fun onErrorNetwork(apiResponse: ApiResponse<ApiTypeModel>) {
        apiResponse.call?.also {
            enqueueCalls.add(it)
        }
        coreApi.enqueueSource(this)
        appExecutors.mainThread().execute {
            setValue(
                CoreResource.errorNetwork(
                    apiResponse.errorMessage
                )
            )
        }
    }


    private fun onUnknownError(response: ApiResponse<out Any>) {
        appExecutors.mainThread().execute {
            setValue(
                CoreResource.errorUnknown(
                    response.errorMessage
                )
            )
        }
    }

    protected open fun onFetchFailed() {}

}
