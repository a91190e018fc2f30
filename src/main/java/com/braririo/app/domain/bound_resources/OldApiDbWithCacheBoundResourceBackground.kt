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
abstract class OldApiDbWithCacheBoundResourceBackground<ResponseApiTypeModel, DbTypeModel, ResultTypeModel>
protected constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultTypeModel>>()

    init {
        // postValue is used instead of setting the value directly, so this class can be built off
        // the main thread. Loading is delivered later, not at once.
        result.postValue(Resource.loading(null))

        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        // The first database value only chooses between a fetch and the cache. The source is
        // removed, then added again only on the cache path.
        result.addSource(dbSource) { data ->

            result.removeSource(dbSource)

            // A fetch happens when shouldFetch is true or when isCached is false.
            if (shouldFetch(data) || (!isCached())) {

                val apiSource = loadResultApi()
                // The API source is removed after its first response, so each fetch is handled
                // once.
                result.addSource(apiSource) { response ->
                    result.removeSource(apiSource)

                    // A null response gives a null body; the unknown-error branch below handles it.
                    val newBody = processResponse(response)

                    if (response != null && response.isSuccessful) {
                        val value = processResponse2(newBody)
                        val valueDb = processDbModel(newBody)

                        // Saving on disk IO and posting success are not ordered with respect to
                        // each other.
                        appExecutors.diskIO().execute { saveCallResult(valueDb) }

                        appExecutors.mainThread().execute { postValue(Resource.success(value)) }

                    } else {
                        response?.let { apiResponse ->

                            val errorMessage = apiResponse.errorMessage

                            if (apiResponse.isErrorFromNetworkConnection) {
                                onFetchFailedFromApiConnection()
                                appExecutors.mainThread().execute { postValue(Resource.errorNetwork(errorMessage, null)) }
                            } else {
                                onFetchFailed()
                                appExecutors.mainThread().execute { postValue(Resource.error(errorMessage, null)) }
                            }

                        } ?: run {
                            onFetchFailedFromUnknownError()
                            appExecutors.mainThread().execute { postValue(Resource.errorUnknown("Unknown error", null)) }
                        }
                    }

                }

            } else {
                // Later database changes are posted as success for as long as the source stays
                // attached.
                result.addSource(dbSource) { newData -> postValue(Resource.success(newData)) }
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
     * The comparison is against the current value, which does not yet include posts still pending.
     * Two equal values posted close together can therefore both go through.
     */
    private fun postValue(newValue: Resource<ResultTypeModel>) {
        if (!CustomObjects.equals(result.value, newValue)) {
            result.postValue(newValue)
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
     * Method to check when fetch from api fails
     */
    protected fun onFetchFailed() {
    }


    /**
     * Method to check when fetch from network connection fails
     */
    protected fun onFetchFailedFromApiConnection() {
    }


    /**
     * Method to check when fetch from db fails
     */
    protected fun onFetchFailedFromDbConnection() {
    }


    /**
     * Method to check when fetch from unknown error
     */
    protected fun onFetchFailedFromUnknownError() {
    }

}
