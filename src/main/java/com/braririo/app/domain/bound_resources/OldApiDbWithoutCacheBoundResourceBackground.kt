/*
 * Runs the same API-to-resource flow as the CoreResource variant, but emits Resource and writes
 * through postValue. The constructor posts loading, observes the LiveData from loadResultApi and
 * maps each response to success, errorNetwork, error or errorUnknown. There is no body error
 * check, so isSuccessful alone decides success. A successful result is mapped by processResponse2,
 * saved on the disk executor and posted separately, and every post passes an equality check
 * against the value currently set.
 */
package com.braririo.app.domain.bound_resources

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.app.domain.models.Resource
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.modules.braririo_activities.domain.CustomObjects

abstract class OldApiDbWithoutCacheBoundResourceBackground<ResponseApiTypeModel, ResultApiTypeModel> protected constructor(private val appExecutors: AppExecutors) {
    
    private val result: MediatorLiveData<Resource<ResultApiTypeModel>> = MediatorLiveData()
    
    init {
        // postValue only schedules the write, so value is still unset right after construction. If
        // another post comes before the main thread runs, only the last posted value is delivered
        // and loading may never be seen.
        result.postValue(Resource.loading<ResultApiTypeModel>(null))
        result.addSource(
            loadResultApi()
        ) { response: ApiResponse<ResponseApiTypeModel>? ->
            
            val responseBody: ResponseApiTypeModel = processResponse(response)
            
            when {
                // This is tested first. A null response fails this test and the next one, and ends
                // in the unknown-error branch.
                response?.isSuccessful == true -> {
                    val resultModel: ResultApiTypeModel = processResponse2(responseBody)
                    
                    // This save has no ordering against the post below, so observers may get
                    // success before saveCallResult completes.
                    appExecutors.diskIO().execute {
                        saveCallResult(resultModel)
                        
                    }
                    
                    appExecutors.mainThread().execute {
                        postValue(
                            Resource.success(resultModel)
                        )
                    }
                }
                
                response != null -> {
                    when {
                        // Example: isSuccessful false with isErrorFromNetworkConnection true gives
                        // onFetchFailedFromApiConnection and then errorNetwork(errorMessage,
                        // null). With both false it gives onFetchFailed and then
                        // error(errorMessage, null).
                        response.isErrorFromNetworkConnection -> {
                            onFetchFailedFromApiConnection()
                            val messageError = response.errorMessage
                            appExecutors.mainThread().execute {
                                postValue(
                                    Resource.errorNetwork<ResultApiTypeModel>(messageError, null)
                                )
                            }
                        }
                        
                        else -> {
                            onFetchFailed()
                            val messageError = response.errorMessage
                            appExecutors.mainThread().execute {
                                postValue(
                                    Resource.error<ResultApiTypeModel>(messageError, null)
                                )
                            }
                        }
                    }
                }
                
                else -> {
                    // Only a null response gets here; processResponse above gave its body as null.
                    onFetchFailedFromUnknownError()
                    val messageError = "Unknown error"
                    appExecutors.mainThread().execute {
                        postValue(
                            Resource.errorUnknown<ResultApiTypeModel>(messageError, null)
                        )
                    }
                }
            }
        }
    }
    
    @MainThread
    @Suppress("UNCHECKED_CAST")
    protected fun processResponse(response: ApiResponse<ResponseApiTypeModel>?): ResponseApiTypeModel {
        return (response?.body as ResponseApiTypeModel)
    }
    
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
    private fun postValue(newValue: Resource<ResultApiTypeModel>) {
        // The comparison is with result.value, which does not yet hold posts still pending, so two
        // equal resources posted in quick succession both pass this check.
        if (CustomObjects.equals(result.value, newValue).not()) {
            result.postValue(newValue)
        }
    }
    
    fun asLiveData(): LiveData<Resource<ResultApiTypeModel>> {
        return result
    }
    
    
    @MainThread
    protected abstract fun loadResultApi(): LiveData<ApiResponse<ResponseApiTypeModel>>
}
