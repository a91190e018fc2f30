/*
 * Loads cached data and fetches from the network through LiveData. executeBoundResource observes
 * loadFromDb once and shows the cached value, or loading, on result. It then asks shouldFetch
 * whether to call the API. The API LiveData is also observed once. On success the result is shown,
 * queued for saving on the disk executor, and this resource is removed from the API manager's
 * queue. On a network error the call is queued and this resource is registered with the API
 * manager. Subclasses supply the loading, transforming, saving and fetch-decision hooks.
 */
package com.braririo.core.app.data.bound_resources

import androidx.annotation.MainThread
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

abstract class DbApiBoundResource<DbTypeModel, ApiTypeModel, ResultTypeModel>(appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        initDbSource()
    }

    private fun initDbSource() {
        val dbSource = loadFromDb()

        // Removing the source on the first emission stops later database changes from overwriting
        // result, including the row that saveIntoDb writes after a fetch.
        result.addSource(dbSource) { dbValue ->
            result.removeSource(dbSource)

            if (dbValue != null) {
                showResultFromDb(dbValue)
            } else {
                // An empty database shows loading and still reaches fetchIfNecessary, so
                // shouldFetch must accept null.
                appExecutors.mainThread().execute {
                    setValue(CoreResource.loading())
                }
            }
            fetchIfNecessary(dbValue)
        }
    }

    private fun showResultFromDb(dbValue: DbTypeModel) {
        val dataShow = transformResultFromDb(dbValue)

        // When transformResultFromDb returns null, loading is shown instead of success, and the
        // network decision still follows.
        if (dataShow != null) {
            appExecutors.mainThread().execute {
                setValue(CoreResource.success(dataShow))
            }
        } else {
            appExecutors.mainThread().execute {
                setValue(CoreResource.loading())
            }
        }
    }

    private fun fetchIfNecessary(dbValue: DbTypeModel?) {
        if (shouldFetch(dbValue)) {
            fetchFromNetwork()
        }
    }

    override fun fetchFromNetwork() {
        val apiResponse = createApiCall()
        // Observes only the first ApiResponse; the source is removed before the response is
        // handled.
        result.addSource(apiResponse) { apiValue ->
            @Suppress("UNCHECKED_CAST")
            apiValue as ApiResponse<ApiTypeModel>

            result.removeSource(apiResponse)

            // As in the token resource, success also requires a non-null body here, so
            // getBody()!! in showResultFromApi and saveIntoDb is only reached with a body.
            if (apiValue.isSuccessful() && apiValue.getBody() != null) {
                onApiSuccessResponse(apiValue)
            } else if (apiValue.isErrorFromNetworkConnection()) {
                onApiErrorResponse(apiValue)
            } else {
                onUnknownError(apiValue)
            }
        }
    }

    /**
     * The API result is shown before it is saved, so the screen does not wait for the disk write.
     * removeEnqueueSource drops this resource from the manager after a successful attempt.
     */
    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        showResultFromApi(response)
        saveIntoDb(response)

        CoreManager.getApiManager().removeEnqueueSource(this)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        val apiResponse = response.getBody()!!
        val dbResponse = processResponseForDb(apiResponse)

        // If processResponseForDb returns null, nothing is saved, but the API result has already
        // been shown.
        if (dbResponse != null) {
            appExecutors.diskIO().execute {
                saveCallResponse(dbResponse)
            }
        }
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        val apiResponse = response.getBody()!!
        // transformResultFromApi may return null, in which case a success resource with null data
        // is set.
        val dataShow = transformResultFromApi(apiResponse)

        appExecutors.mainThread().execute {
            setValue(CoreResource.success(dataShow))
        }
    }

    /**
     * Only a call that is present is added to enqueueCalls, but this resource is registered with
     * the API manager either way. onFetchFailed runs before the error value is set.
     */
    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        apiResponse.call?.let {
            enqueueCalls.add(it)
        }
        CoreManager.getApiManager().enqueueSource(this)

        onFetchFailed()

        appExecutors.mainThread().execute {
            setValue(CoreResource.errorNetwork(apiResponse.getErrorMessage()))
        }
    }

    private fun onUnknownError(response: ApiResponse<ApiTypeModel>) {
        appExecutors.mainThread().execute {
            setValue(CoreResource.errorUnknown(response.getErrorMessage()))
        }
    }

    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>

    /**
     * May emit null when nothing is stored; initDbSource treats null as loading.
     */
    protected abstract fun loadFromDb(): LiveData<out DbTypeModel?>

    protected abstract fun transformResultFromApi(@NonNull response: ApiTypeModel): ResultTypeModel?

    protected abstract fun transformResultFromDb(@NonNull data: DbTypeModel): ResultTypeModel?

    @WorkerThread
    protected abstract fun processResponseForDb(@NonNull response: ApiTypeModel): DbTypeModel?

    @WorkerThread
    protected abstract fun saveCallResponse(@NonNull data: DbTypeModel)

    /**
     * Receives the first database value, which is null when nothing is stored.
     */
    @MainThread
    protected abstract fun shouldFetch(@Nullable data: DbTypeModel?): Boolean

    @MainThread
    protected open fun onFetchFailed() {
    }
}
