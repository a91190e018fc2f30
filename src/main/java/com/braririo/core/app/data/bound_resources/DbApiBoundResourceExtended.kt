/*
 * Shows a database value first and then, if the subclass asks for it, refreshes it from an API
 * call. executeBoundResource starts the chain: initDbSource reads loadFromDb once, then publishes
 * either the transformed row or loading. It then passes the same row to shouldFetch, which decides
 * whether fetchFromNetwork runs. Only a successful response with a non-null body publishes the API
 * result, saves it on the diskIO executor and removes this resource from CoreManager.apiManager's
 * queue. A network failure stores the call in enqueueCalls and queues this resource for retry; any
 * other failure publishes an unknown error.
 */
package com.braririo.core.app.data.bound_resources

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * Esta clase es usada cuando se quiere hacer la llamada a la db antes de ir a la api,
 * y esos datos se deban procesar antes de mostrarlos.
 * Ejemplo: las llamadas a la api usan datos almacenados en la db.
 */
abstract class DbApiBoundResourceExtended<LoadDbTypeModel, ApiTypeModel, ResultTypeModel, SaveDbTypeModel>
constructor(appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        initDbSource()
    }

    private fun initDbSource() {
        val source = loadFromDb()
        result.addSource(source) {
            // Detaching after the first emission means later database changes, including the one
            // written by saveCallResponse, never reach showResultFromDb or trigger another fetch.
            result.removeSource(source)
            // A null row publishes loading instead of success, and fetchIfNecessary still runs
            // with that null.
            it?.let { showResultFromDb(it) } ?: run { appExecutors.mainThread().execute { setValue(CoreResource.loading()) } }
            fetchIfNecessary(it)
        }
    }

    private fun showResultFromDb(dbModel: LoadDbTypeModel) {
        val model = transformResultFromDb(dbModel)
        // A non-null row can still show loading if transformResultFromDb returns null for it.
        model?.let { appExecutors.mainThread().execute { setValue(data = CoreResource.success(it)) } } ?: run { appExecutors.mainThread().execute { setValue(data = CoreResource.loading()) } }
    }

    @MainThread
    private fun fetchIfNecessary(dbModel: LoadDbTypeModel?) {
        // When shouldFetch returns false, the database result or the loading state stays the final
        // value.
        if (shouldFetch(dbModel)) {
            fetchFromNetwork()
        }
    }

    override fun fetchFromNetwork() {
        val apiResponse = createApiCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)

            // A successful response with a null body does not count as success; it goes to the
            // network check and then to the unknown-error branch.
            if (response.isSuccessful && response.body != null) {
                onApiSuccessResponse(response)
            } else if (response.isErrorFromNetworkConnection) {
                onApiErrorResponse(response)
            } else {
                onUnknownError(response)
            }
        }
    }

    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        // The API result is published before the save, and the save itself runs later on the
        // diskIO executor.
        showResultFromApi(response)
        saveIntoDb(response)

        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        // When processResponseForDb returns null, nothing is written.
        processResponseForDb(response.body!!)?.let { body -> appExecutors.diskIO().execute { saveCallResponse(body) } }
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        // Reached only with a body: a successful response without one goes to the error branches.
        val model: ResultTypeModel = transformResultFromApi(response.body!!)
        appExecutors.mainThread().execute { setValue(data = CoreResource.success(model)) }
    }

    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        // A null call still registers the resource with apiManager, but no call is added for
        // retry.
        apiResponse.call?.let { enqueueCalls.add(it) }
        CoreManager.apiManager.enqueueSource(this)

        // The onFetchFailed hook runs only for network-connection errors, before the error state
        // is posted.
        onFetchFailed()
        appExecutors.mainThread().execute { setValue(data = CoreResource.errorNetwork(apiResponse.errorMessage)) }
    }

    private fun onUnknownError(response: ApiResponse<ApiTypeModel>) {
        // Unknown errors neither queue a retry nor call onFetchFailed.
        appExecutors.mainThread().execute { setValue(data = CoreResource.errorUnknown(response.errorMessage)) }
    }

    @WorkerThread
    protected abstract fun processResponseForDb(apiModel: ApiTypeModel): SaveDbTypeModel?

    @MainThread
    protected abstract fun transformResultFromDb(dbModel: LoadDbTypeModel?): ResultTypeModel?

    @MainThread
    protected abstract fun transformResultFromApi(apiModel: ApiTypeModel): ResultTypeModel

    @WorkerThread
    protected abstract fun saveCallResponse(responseModel: SaveDbTypeModel)

    /**
     * Receives the exact value the database emitted, including null.
     */
    @MainThread
    protected abstract fun shouldFetch(loadDbModel: LoadDbTypeModel?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<LoadDbTypeModel?>

    /**
     * Only the first response is handled, because the source is removed inside its observer.
     */
    @MainThread
    protected abstract fun createApiCall(): LiveData<ApiResponse<ApiTypeModel>>

    /**
     * Called when the fetch fails. The child classes may override this function
     * to add additional behavior associated in case of error.
     */
    @MainThread
    protected open fun onFetchFailed() {}
}
