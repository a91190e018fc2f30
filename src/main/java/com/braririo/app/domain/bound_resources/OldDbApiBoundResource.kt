/*
 * Chains a database read into an API call. The constructor sets loading, takes the first value
 * from loadRequestDb, stops observing the database and passes that value to loadResultApi. Each
 * response from the API LiveData is mapped to success through processResponse2, or to
 * errorNetwork, error or errorUnknown. The result is written through setValue on the main-thread
 * executor. Nothing is saved, and later database changes do not trigger another call.
 */
package com.braririo.app.domain.bound_resources

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.app.domain.models.Resource
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.modules.braririo_activities.domain.CustomObjects

abstract class OldDbApiBoundResource<RequestDbTypeModel, ResponseApiTypeModel, ResultApiTypeModel> protected constructor(private val appExecutors: AppExecutors) {
    
    private val result: MediatorLiveData<Resource<ResultApiTypeModel>> = MediatorLiveData()
    
    init {
        // This is set directly, so construction must happen on the main thread.
        result.value = Resource.loading<ResultApiTypeModel>(null)

        // loadRequestDb is called from the base constructor, before the subclass's property
        // initializers have run.
        val dbSource: LiveData<RequestDbTypeModel> = loadRequestDb()
                
        // The source is removed inside its own observer, so only the first database emission is
        // ever passed to loadResultApi.
        result.addSource(dbSource) { dbData: RequestDbTypeModel ->
            
            result.removeSource(dbSource)
            
            val apiSource: LiveData<ApiResponse<ResponseApiTypeModel>> = loadResultApi(dbData)
            // The API source is never removed, so every later response it emits is mapped again
            // and may replace an earlier success or error.
            result.addSource(apiSource) { response: ApiResponse<ResponseApiTypeModel>? ->
                
                val responseBody: ResponseApiTypeModel = processResponse(response)
                
                when {
                    // A null response gives a null body from processResponse and ends in the
                    // unknown-error branch below.
                    response?.isSuccessful == true -> {
                        
                        // This runs on the observer thread before the hand-off, so an exception
                        // from processResponse2 surfaces here rather than on the executor.
                        val processResponse2: ResultApiTypeModel = processResponse2(responseBody)

                        appExecutors.mainThread().execute {

                            setValue(
                                Resource.success(processResponse2)
                            )
                        }
                    }
                    
                    response != null -> {
                        
                        // One message feeds both error kinds. Example: isSuccessful false with
                        // isErrorFromNetworkConnection true emits errorNetwork(errorMessage, null)
                        // after onFetchFailedFromApiConnection. With the network flag false it
                        // emits error(errorMessage, null) after onFetchFailed.
                        val messageError = response.errorMessage
                        
                        when {
                            response.isErrorFromNetworkConnection -> {
                                onFetchFailedFromApiConnection()
                                appExecutors.mainThread().execute {
                                    setValue(
                                        Resource.errorNetwork<ResultApiTypeModel>(messageError, null)
                                    )
                                }
                            }
                            
                            else -> {
                                onFetchFailed()
                                appExecutors.mainThread().execute {
                                    setValue(
                                        Resource.error<ResultApiTypeModel>(messageError, null)
                                    )
                                }
                            }
                        }
                    }
                    
                    else -> {
                        onFetchFailedFromUnknownError()
                        val messageError = "Unknown error"
                        appExecutors.mainThread().execute {
                            setValue(
                                Resource.errorUnknown<ResultApiTypeModel>(messageError, null)
                            )
                        }
                    }
                }
            }
        }
    }
    
    @MainThread
    protected abstract fun loadRequestDb(): LiveData<RequestDbTypeModel>
    
    @MainThread
    protected abstract fun loadResultApi(user: RequestDbTypeModel): LiveData<ApiResponse<ResponseApiTypeModel>>
    
    @MainThread
    @Suppress("UNCHECKED_CAST")
    protected fun processResponse(response: ApiResponse<ResponseApiTypeModel>?): ResponseApiTypeModel {
        return (response?.body as ResponseApiTypeModel)
    }
    
    @MainThread
    @Suppress("UNCHECKED_CAST")
    protected abstract fun processResponse2(response: ResponseApiTypeModel): ResultApiTypeModel
    
    protected fun onFetchFailed() {
        /* empty body */
    }
    
    protected fun onFetchFailedFromDbConnection() {
        /* empty body */
    }
    
    protected fun onFetchFailedFromApiConnection() {
        /* empty body */
    }
    
    protected fun onFetchFailedFromUnknownError() {
        /* empty body */
    }
    
    @MainThread
    private fun setValue(newValue: Resource<ResultApiTypeModel>) {
        // An equal resource is not written again, so a repeated identical outcome does not notify
        // observers.
        if (CustomObjects.equals(result.value, newValue).not()) {
            result.value = newValue
        }
    }
    
    /**
     * The database source feeds result only while the returned LiveData has an active observer, so
     * loadResultApi is not called until someone observes it.
     */
    fun asLiveData(): LiveData<Resource<ResultApiTypeModel>> {
        return result
    }
    
    
}
