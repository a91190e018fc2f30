/*
 * Shows a database value, then, if the subclass asks for it, reads a cache value and uses it to
 * build an API call. Its result replaces the database view and is saved back. The database row is
 * always passed to transformResultFromDb, even when it is null. A null result from that transform
 * shows loading. fetchFromNetwork chains two sources. Every non-null cache emission creates and
 * observes a new API call. A null cache value ends in an unknown error with no message. Success,
 * retry queueing through CoreManager.apiManager and enqueueCalls, and unknown-error handling
 * follow the same pattern as the other API-backed resources.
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
 * Esta clase se usa cuando se necesita acceder a la base de datos, a la caché y mostrar esos datos tras una comprobación en la API.
 * El proceso sería: mostrar datos obtenidos de la db, leer la caché y hacer con ella una llamada a la api, guardar la respuesta en la db y mostrar resultados de la api.
 */

abstract class DbApiBoundWitchCacheResource<DbTypeModel, CacheTypeModel, ApiTypeModel, ResultTypeModel> constructor(appExecutors: AppExecutors) :
    AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    override fun executeBoundResource() {
        initDbSource()
    }

    private fun initDbSource() {
        val source = loadFromDb()
        result.addSource(source) {
            // Only the first database emission is used, so rows saved later do not re-trigger the
            // display or the fetch.
            result.removeSource(source)
            // A null row is passed on as-is; showResultFromDb turns a null transform result into
            // loading.
            showResultFromDb(it)
            fetchIfNecessary(it)
        }
    }

    private fun showResultFromDb(dbModel: DbTypeModel?) {
        val model: ResultTypeModel? = transformResultFromDb(dbModel)
        model?.let { appExecutors.mainThread().execute { setValue(data = CoreResource.success(it)) } } ?: run { appExecutors.mainThread().execute { setValue(data = CoreResource.loading()) } }
    }

    @MainThread
    private fun fetchIfNecessary(dbModel: DbTypeModel?) {
        // When shouldFetch returns false, no cache read or API call happens.
        if (shouldFetch(dbModel)) {
            fetchFromNetwork()
        }
    }

    override fun fetchFromNetwork() {
        val cacheSource = getCacheData()
        // The cache source is never removed, so each further value it emits builds and observes
        // one more API call.
        result.addSource(cacheSource) {
            // A null cache value skips the API entirely and does not call onFetchFailed.
            if (it != null) {
                val apiResponse = createApiCall(it)
                result.addSource(apiResponse) { response ->
                    result.removeSource(apiResponse)

                    // Only isSuccessful is checked here. A null body is handled by
                    // showResultFromApi and saveIntoDb, which simply do nothing in that case.
                    if (response.isSuccessful) {
                        onApiSuccessResponse(response)
                    } else if (response.isErrorFromNetworkConnection) {
                        onApiErrorResponse(response)
                    } else {
                        onUnknownError(response)
                    }
                }
            } else {
                onUnknownError()
            }
        }
    }

    private fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        showResultFromApi(response)
        saveIntoDb(response)

        // Runs even when the body was null and nothing was shown or saved.
        CoreManager.apiManager.removeEnqueueSource(this)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        // processResponseForDb runs on the observer's thread; only saveCallResponse is moved to
        // the diskIO executor.
        response.body?.let { body ->
            val dbObject = processResponseForDb(body)

            appExecutors.diskIO().execute { saveCallResponse(dbObject) }
        }
    }

    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        // With a null body, no success value is posted and the previous state stays visible.
        response.body?.let {
            val model: ResultTypeModel = transformResultFromApi(it)
            appExecutors.mainThread().execute { setValue(data = CoreResource.success(model)) }
        }
    }

    private fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        // A null call still registers this resource with apiManager, but adds nothing to
        // enqueueCalls.
        apiResponse.call?.let { enqueueCalls.add(it) }
        CoreManager.apiManager.enqueueSource(this)

        // The hook runs only for network-connection errors, never for unknown errors or a null
        // cache value.
        onFetchFailed()
        appExecutors.mainThread().execute { setValue(data = CoreResource.errorNetwork(apiResponse.errorMessage)) }
    }

    /**
     * Used when the cache emits null, so the error carries no message.
     */
    private fun onUnknownError() {
        appExecutors.mainThread().execute { setValue(data = CoreResource.errorUnknown()) }
    }

    private fun onUnknownError(response: ApiResponse<ApiTypeModel>) {
        appExecutors.mainThread().execute { setValue(data = CoreResource.errorUnknown(response.errorMessage)) }
    }

    /**
     * Must return a non-null model, because every non-null body is saved.
     */
    @WorkerThread
    protected abstract fun processResponseForDb(apiModel: ApiTypeModel): DbTypeModel

    /**
     * Receives null when the database emits null; returning null shows loading rather than
     * success.
     */
    @MainThread
    protected abstract fun transformResultFromDb(dbModel: DbTypeModel?): ResultTypeModel?

    @MainThread
    protected abstract fun transformResultFromApi(apiModel: ApiTypeModel): ResultTypeModel

    @WorkerThread
    protected abstract fun saveCallResponse(responseModel: DbTypeModel)

    @MainThread
    protected abstract fun shouldFetch(loadDbModel: DbTypeModel?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<DbTypeModel?>

    /**
     * Called once per non-null cache emission, with that value.
     */
    @MainThread
    protected abstract fun createApiCall(cacheData: CacheTypeModel): LiveData<ApiResponse<ApiTypeModel>>

    /**
     * Stays observed for the life of result, unlike the database and API sources.
     */
    @MainThread
    protected abstract fun getCacheData(): LiveData<CacheTypeModel>

    /**
     * Called when the fetch fails. The child classes may override this function
     * to add additional behavior associated in case of error.
     */
    @MainThread
    protected open fun onFetchFailed() {}
}
