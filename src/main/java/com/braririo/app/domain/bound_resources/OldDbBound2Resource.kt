/*
 * Turns the first value of a database LiveData into a success Resource. The constructor sets
 * loading and observes loadRequestDb once. It maps the value with processResponse on the disk
 * executor and writes the result back through the main-thread executor.
 */
package com.braririo.app.domain.bound_resources

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.app.domain.models.Resource
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.modules.braririo_activities.domain.CustomObjects

abstract class OldDbBound2Resource<ResponseDbTypeModel, ResultApiTypeModel> protected constructor(private val appExecutors: AppExecutors) {
    
    private val result: MediatorLiveData<Resource<ResultApiTypeModel>> = MediatorLiveData()
    
    init {
        result.value = Resource.loading<ResultApiTypeModel>(null)
        
        val dbSource: LiveData<ResponseDbTypeModel> = loadRequestDb()
        
        // The source is removed on its first emission, so later database changes are ignored.
        result.addSource(dbSource) { response: ResponseDbTypeModel ->
            
            result.removeSource(dbSource)
            
            appExecutors.diskIO().execute {
                // processResponse runs on the disk executor, not on the observer thread, so slow
                // mapping does not hold up the observer; only the finished result is handed back
                // for the write.
                val processResponse2: ResultApiTypeModel = processResponse(response)
                appExecutors.mainThread().execute {
                    setValue(
                        Resource.success(processResponse2)
                    )
                }
            }
        }
    }
    
    @MainThread
    protected abstract fun loadRequestDb(): LiveData<ResponseDbTypeModel>
    
    @Suppress("UNCHECKED_CAST")
    protected abstract fun processResponse(response: ResponseDbTypeModel): ResultApiTypeModel
    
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
        // The write happens only when the new resource differs and the current value is not null
        // by CustomObjects.isNull. The loading set in init makes the current value non-null from
        // the start.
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
