/*
 * Builds a Resource from data read synchronously during construction instead of from a LiveData
 * source. loadResultAssets runs in the constructor. A non-null value is mapped by processResponse,
 * saved on the disk executor and posted as success, while null is posted as errorUnknown. Nothing
 * is observed, so the outcome is fixed once the constructor returns.
 */
package com.braririo.app.domain.bound_resources

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.app.domain.models.Resource
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.modules.braririo_activities.domain.CustomObjects

abstract class OldAssetsDbBoundResource<ResponseApiTypeModel, ResultApiTypeModel> protected constructor(private val appExecutors: AppExecutors) {
    
    private val result: MediatorLiveData<Resource<ResultApiTypeModel>> = MediatorLiveData()
    
    init {
        result.postValue(Resource.loading<ResultApiTypeModel>(null))
        
        // This runs on whatever thread constructs the object, and before the subclass's property
        // initializers.
        val response: ResponseApiTypeModel? = loadResultAssets()
        
        when {
            response != null -> {
                // This local shadows the field result inside this branch; the postValue wrapper
                // still writes the field.
                val result: ResultApiTypeModel = processResponse(response)
                appExecutors.diskIO().execute {
                    saveCallResult(result)
                }
                appExecutors.mainThread().execute {
                    postValue(
                        Resource.success(result)
                    )
                }
            }
            else -> {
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
    
    @MainThread
    protected abstract fun loadResultAssets(): ResponseApiTypeModel?
    
    protected abstract fun saveCallResult(item: ResultApiTypeModel)
    
    @MainThread
    @Suppress("UNCHECKED_CAST")
    protected abstract fun processResponse(response: ResponseApiTypeModel): ResultApiTypeModel
    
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
        // The comparison is with result.value, which can still be null while the posted loading is
        // pending, so success may replace loading before loading is delivered.
        if (CustomObjects.equals(result.value, newValue).not()) {
            result.postValue(newValue)
        }
    }
    
    fun asLiveData(): LiveData<Resource<ResultApiTypeModel>> {
        return result
    }
    
    
}
