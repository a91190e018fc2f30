package com.braririo.app.domain.bound_resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.app.domain.models.Resource
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.modules.braririo_activities.domain.CustomObjects

/**
 * A generic class that can provide a resource backed by the sqlite database.
 *
 *
 * [ResponseApiTypeModel] represents the model the API sends from the server
 *
 * [DbTypeModel] represents the model we put in the DB
 *
 * [ResultTypeModel] represents the model we use in the app
 */
abstract class OldApiDbWithCacheBoundResource<ResponseApiTypeModel, DbTypeModel, ResultTypeModel>
protected constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultTypeModel>>()

    init {
        result.value = Resource.loading(null)

        // The subclass methods are called from init, so they must not depend on subclass fields
        // that are still being set up.
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        // The first database emission only decides the path. The source is removed at once and, on
        // the cache path, added again, so that first value is not delivered twice.
        result.addSource(dbSource) { data ->

            result.removeSource(dbSource)

            // The API is fetched when the subclass asks for it or when nothing is cached, even if
            // data was loaded.
            if (shouldFetch(data) || (!isCached())) {

                val apiSource = loadResultApi()
                // The API source is removed on its first response, so only one response per fetch
                // is handled.
                result.addSource(apiSource) { response ->
                    result.removeSource(apiSource)

                    // A null response gives a null body; the null check below handles it.
                    val newBody = processResponse(response)

                    if (response != null && response.isSuccessful) {
                        val value = processResponse2(newBody)
                        val valueDb = processDbModel(newBody)

                        // The save runs on the disk executor while success is posted on the main
                        // thread. Because the two run in parallel, success may reach observers
                        // before the row is written.
                        appExecutors.diskIO().execute { saveCallResult(valueDb) }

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

            } else {
                // After adding the source again, every later database change is sent on as
                // success, with no API call.
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }

        }

    }


    protected abstract fun shouldFetch(data: ResultTypeModel?): Boolean


    protected abstract fun loadFromDb(): LiveData<ResultTypeModel>


    protected abstract fun loadResultApi(): LiveData<ApiResponse<ResponseApiTypeModel>>


    protected fun processResponse(response: ApiResponse<ResponseApiTypeModel>?): ResponseApiTypeModel {
        return response?.body as ResponseApiTypeModel
    }


    protected abstract fun processDbModel(responseApiTypeModel: ResponseApiTypeModel): DbTypeModel?


    protected abstract fun processResponse2(responseApiTypeModel: ResponseApiTypeModel): ResultTypeModel?


    protected abstract fun saveCallResult(item: DbTypeModel?)


    /**
     * Equal values are dropped, so a database emission that is unchanged does not notify observers
     * again.
     */
    private fun setValue(newValue: Resource<ResultTypeModel>) {
        if (!CustomObjects.equals(result.value, newValue)) {
            result.value = newValue
        }
    }


    fun asLiveData(): LiveData<Resource<ResultTypeModel>> {
        return result
    }


    /**
     * Get if this data is cached
     */
    protected abstract fun isCached(): Boolean


    /**
     * Method to check when fetch network fails
     */
    protected fun onFetchFailed() {
    }


    /**
     * Method to check when fetch network from api connection fails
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
