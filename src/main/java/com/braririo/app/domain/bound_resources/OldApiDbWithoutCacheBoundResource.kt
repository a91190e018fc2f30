/*
 * Wraps one API call in a LiveData of CoreResource. The constructor publishes loading, observes
 * the LiveData from loadResultApi, and turns each ApiResponse into success, error, errorNetwork or
 * errorUnknown. A subclass supplies the call, the body error check, the mapping to the result
 * model and the save. On success the mapped model is saved on the disk executor and, separately,
 * emitted through the main-thread executor. Every emission goes through setValue, which drops a
 * resource equal to the current one.
 */
package com.braririo.app.domain.bound_resources

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.braririo_activities.domain.CustomObjects

abstract class OldApiDbWithoutCacheBoundResource<ResponseApiTypeModel, ResultApiTypeModel> protected constructor(private val appExecutors: AppExecutors) {
    
    /**
     * The single output of this class; as a MediatorLiveData it observes the API source only while
     * it has active observers of its own.
     */
    private val result: MediatorLiveData<CoreResource<ResultApiTypeModel>> = MediatorLiveData()
    
    init {
        // Written with value rather than postValue, so the constructor must run on the main
        // thread, and observers see loading before any response arrives.
        result.value = CoreResource.loading<ResultApiTypeModel>(null)
        
        // loadResultApi is called from the base constructor, so it runs before any property
        // initializer of the subclass has run.
        result.addSource(
            loadResultApi()
        ) { response: ApiResponse<ResponseApiTypeModel>? ->
            
            val responseBody: ResponseApiTypeModel = processResponse(response)
            
            when {
                response != null -> when {
                    // This is checked before isSuccessful, so a body that reports an error turns
                    // even a successful response into an error carrying getErrorMessage's text. It
                    // is also called for failed responses, with whatever body processResponse
                    // gave.
                    containAnyError(responseBody) -> {
                        appExecutors.mainThread().execute {
                            setValue(
                                CoreResource.error<ResultApiTypeModel>(getErrorMessage(responseBody), null)
                            )
                        }
                    }
                    
                    response.isSuccessful -> {
                        val resultModel: ResultApiTypeModel = processResponse2(responseBody)
                        
                        // The save and the emission go to two executors with no ordering between
                        // them, so observers may see success before saveCallResult has finished.
                        appExecutors.diskIO().execute {
                            saveCallResult(resultModel)
                        
                        }
                        appExecutors.mainThread().execute {
                            setValue(
                                CoreResource.success(resultModel)
                            )
                        }
                    }
                    
                    else -> {
                        // Both error branches below use this one message. Example: a response with
                        // isSuccessful false and isErrorFromNetworkConnection true calls
                        // onFetchFailedFromApiConnection and emits errorNetwork(errorMessage,
                        // null).
                        val errorMessage = response.errorMessage
                        
                        when {
                            response.isErrorFromNetworkConnection -> {
                                onFetchFailedFromApiConnection()
                                appExecutors.mainThread().execute {
                                    setValue(
                                        CoreResource.errorNetwork<ResultApiTypeModel>(errorMessage, null)
                                    )
                                }
                            }
                            
                            else -> {
                                onFetchFailed()
                                appExecutors.mainThread().execute {
                                    setValue(
                                        CoreResource.error<ResultApiTypeModel>(errorMessage, null)
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Reached only for a null response, whose body processResponse gives as null.
                    onFetchFailedFromUnknownError()
                    appExecutors.mainThread().execute {
                        setValue(
                            CoreResource.errorUnknown<ResultApiTypeModel>("Unknown error", null)
                        )
                    }
                }
            }
        }
    }
    
    @MainThread
    @Suppress("UNCHECKED_CAST")
    protected fun processResponse(response: ApiResponse<ResponseApiTypeModel>?): ResponseApiTypeModel {
        // A null response gives a null body; the cast is unchecked, so a body of the wrong type
        // fails later, where it is used.
        return (response?.body as ResponseApiTypeModel)
    }
    
    protected abstract fun containAnyError(response: ResponseApiTypeModel): Boolean
    
    protected abstract fun getErrorMessage(response: ResponseApiTypeModel): String
    
    protected abstract fun saveCallResult(item: ResultApiTypeModel)
    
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
    private fun setValue(newValue: CoreResource<ResultApiTypeModel>) {
        // The write is skipped when CustomObjects.equals finds the current and new resource equal,
        // so observers are not notified again for the same state.
        if (CustomObjects.equals(result.value, newValue).not()) {
            result.value = newValue
        }
    }
    
    fun asLiveData(): LiveData<CoreResource<ResultApiTypeModel>> {
        return result
    }
    
    
    @MainThread
    protected abstract fun loadResultApi(): LiveData<ApiResponse<ResponseApiTypeModel>>
}
