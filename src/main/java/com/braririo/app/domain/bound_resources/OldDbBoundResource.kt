/*
 * Exposes the first value of a database LiveData as a success Resource, with no mapping, saving or
 * error path. Loading is set in the constructor, the source is dropped after its first emission,
 * and that value is written through the main-thread executor.
 */
package com.braririo.app.domain.bound_resources

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.app.domain.models.Resource
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.modules.braririo_activities.domain.CustomObjects

abstract class OldDbBoundResource<ResultApiTypeModel> protected constructor(private val appExecutors: AppExecutors) {
    
    private val result: MediatorLiveData<Resource<ResultApiTypeModel>> = MediatorLiveData()
    
    init {
        
        result.value = Resource.loading<ResultApiTypeModel>(null)
        
        val dbSource: LiveData<ResultApiTypeModel> = loadRequestDb()
        
        result.addSource(dbSource) {
            
            // The source is removed before handling, so only the first emission reaches the
            // result.
            result.removeSource(dbSource)
            
            appExecutors.mainThread().execute {
                
                setValue(
                    Resource.success<ResultApiTypeModel>(it)
                )
            }
            
        }
        
        
    }
    
    @MainThread
    protected abstract fun loadRequestDb(): LiveData<ResultApiTypeModel>
    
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
        // This is the same guard as the other setValue: there is no write for an equal resource,
        // or while the current value counts as null by CustomObjects.isNull.
        if (CustomObjects.equals(result.value, newValue).not()
            && !CustomObjects.isNull(result.value)
        ) {
            result.value = newValue
        }
    }
    
    fun asLiveData(): LiveData<Resource<ResultApiTypeModel>> {
        return result
    }
    
}
