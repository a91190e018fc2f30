package com.braririo.app.domain.bound_resources

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.app.domain.models.Resource
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.modules.braririo_activities.domain.CustomObjects

/**
 * Runs the load synchronously in the constructor, so subclass members used by loadResponse or
 * processResponse are not yet initialised when they are called.
 */
abstract class OldUnknownBoundResource<ResponseApiTypeModel, ResultApiTypeModel>(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultApiTypeModel>>()

    init {

        // postValue here is delivered later on the main thread, so the first emitted value is
        // always loading with no data.
        result.postValue(Resource.loading(null))

        // loadResponse is declared non-null, so the error branch is only reached if an
        // implementation returns null anyway.
        loadResponse()?.let { responseApi ->
            val newResultApiTypeModel = processResponse(responseApi)
            // Posting goes through the main-thread executor, so processResponse still runs on the
            // calling thread.
            appExecutors.mainThread().execute {
                postValue(Resource.success(newResultApiTypeModel))
            }
        } ?: run {
            onFetchFailedFromUnknownError()
            appExecutors.mainThread().execute {
                postValue(Resource.errorUnknown("Unknown error", null))
            }
        }
    }

    private fun postValue(newValue: Resource<ResultApiTypeModel>) {

        // Skips posting when the new value equals the current one, so repeated identical results
        // emit nothing.
        if (!CustomObjects.equals(result.value, newValue))
            result.postValue(newValue)
    }

    /**
     * Called to load the response.
     *
     * @return the loaded response, or null if it could not be loaded
     */
    @WorkerThread
    protected abstract fun loadResponse(): ResponseApiTypeModel

    /**
     * Called when the fetch operation fails.
     */
    protected fun onFetchFailed() {}

    protected fun onFetchFailedFromApiConnection() {}

    protected fun onFetchFailedFromDbConnection() {}

    protected fun onFetchFailedFromUnknownError() {}

    protected abstract fun processResponse(responseApiTypeModel: ResponseApiTypeModel): ResultApiTypeModel

    /**
     * Returns a [LiveData] object that represents the resource that's implemented
     * in the base class.
     *
     * @return LiveData<Resource<ResultApiTypeModel>>
     */
    @MainThread
    fun asLiveData(): LiveData<Resource<ResultApiTypeModel>> {
        return result
    }
}
