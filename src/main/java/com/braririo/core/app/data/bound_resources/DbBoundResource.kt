package com.braririo.core.app.data.bound_resources

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResource
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * Esta clase se usa cuando se necesita realizar una llamada a la base de datos y se puede mostrar directamente su resultado.
 */
abstract class DbBoundResource<DbTypeModel, ResultTypeModel> constructor(appExecutors: AppExecutors) :
    AbsBoundResource<ResultTypeModel>(appExecutors) {

    /**
     * Reads the database once and publishes it; no network is involved.
     */
    override fun executeBoundResource() {
        initDbSource()
    }

    private fun initDbSource() {
        val source = loadRequestDataFromDb()
        result.addSource(source) {
            result.removeSource(source)
            // Missing data counts as a database error with an empty message.
            it?.let { showResultFromDb(it) } ?: run { appExecutors.mainThread().execute { setValue(CoreResource.errorDb("", null)) } }
        }
    }

    private fun showResultFromDb(model: DbTypeModel) {
        // The transform runs on the disk executor so heavy mapping stays off the main thread; only
        // setValue goes back to main.
        appExecutors.diskIO().execute {
            val resultModel: ResultTypeModel = transformResultFromDb(model)
            appExecutors.mainThread().execute { setValue(CoreResource.success(resultModel)) }
        }
    }

    @MainThread
    protected abstract fun loadRequestDataFromDb(): LiveData<DbTypeModel>

    @MainThread
    protected abstract fun transformResultFromDb(model: DbTypeModel): ResultTypeModel

    /**
     * Called when the fetch fails. The child classes may override this function
     * to add additional behavior associated in case of error.
     */
    @MainThread
    protected open fun onFetchFailed() {}
}
