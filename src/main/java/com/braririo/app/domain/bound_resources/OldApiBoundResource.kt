package com.braririo.app.domain.bound_resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.app.domain.models.Resource
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.modules.braririo_activities.domain.CustomObjects

/**
 * A generic class that can provide a resource backed by the API.
 *
 *
 * [ResponseApiTypeModel] represents the model the API sends from the server
 *
 * [ResultApiTypeModel] represents the model we use in the app
 */
abstract class OldApiBoundResource<ResponseApiTypeModel, ResultApiTypeModel>
protected constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultApiTypeModel>>()

    init {
        // Set synchronously, so observers get loading before any API result arrives.
        result.value = Resource.loading(null)

        val apiSource = loadResultApi()
        // Every emission of the API source is handled, and the source is never removed, so later
        // emissions are handled too.
        result.addSource(apiSource) { response ->

            val newBody = processResponse(response)

            // Failure is split three ways: a network-connection error, another API error, or a
            // null response.
            if (response != null && response.isSuccessful) {
                val value = processResponse2(newBody)

                // The value is set through the main-thread executor because setValue on
                // MediatorLiveData must run on the main thread.
                appExecutors.mainThread().execute { setValue(Resource.success(value)) }
            } else {
                response?.let { apiResponse ->

                    val errorMessage = apiResponse.errorMessage

                    if (apiResponse.isErrorFromNetworkConnection) {
                        onFetchFailedFromApiConnection()
                        appExecutors.mainThread().execute { setValue(Resource.errorNetwork(errorMessage, null)) }
                    } else {
                        onFetchFailed()
                        appExecutors.mainThread().execute { setValue(Resource.error(errorMessage, null)) }
                    }

                } ?: run {
                    onFetchFailedFromUnknownError()
                    appExecutors.mainThread().execute { setValue(Resource.errorUnknown("Unknown error", null)) }
                }
            }

        }

    }

    /**
     * Method to load and get the result from API
     */
    protected abstract fun loadResultApi(): LiveData<ApiResponse<ResponseApiTypeModel>>


    /**
     * A null response gives a null body, and the observer's null check then sends the
     * unknown-error resource.
     */
    protected fun processResponse(response: ApiResponse<ResponseApiTypeModel>?): ResponseApiTypeModel {
        return response?.body as ResponseApiTypeModel
    }


    protected abstract fun processResponse2(responseApiTypeModel: ResponseApiTypeModel): ResultApiTypeModel


    /**
     * The value is skipped when it equals the current one, so observers never see the same
     * resource twice in a row.
     */
    private fun setValue(newValue: Resource<ResultApiTypeModel>) {
        // Comparison goes through CustomObjects.equals, so it works even when the current value is
        // null.
        if (!CustomObjects.equals(result.value, newValue)) {
            result.value = newValue
        }
    }


    fun asLiveData(): LiveData<Resource<ResultApiTypeModel>> {
        return result
    }


    /**
     * Method to check when fetch network fails
     */
    protected fun onFetchFailed() {
    }


    /**
     * Method to check when fetch from network connection fails
     */
    protected fun onFetchFailedFromApiConnection() {
    }


    /**
     * Method to check when fetch database fails
     */
    protected fun onFetchFailedFromDbConnection() {
    }


    /**
     * Method to check when fetch from unknown error
     */
    protected fun onFetchFailedFromUnknownError() {
    }

}
