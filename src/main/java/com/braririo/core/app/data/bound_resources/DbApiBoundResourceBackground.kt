/*
 * Variant without LiveData: loadFromDb returns a value directly on the calling thread. That value
 * is shown through postValue and then passed to shouldFetch. Responses are judged in the retry
 * base class, which calls onApiSuccessResponse here. Success shows the API result and then queues
 * the database save on the disk executor.
 */
package com.braririo.core.app.data.bound_resources

import androidx.annotation.NonNull
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCallBackground
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

abstract class DbApiBoundResourceBackground<DbTypeModel, ApiTypeModel, ResultTypeModel>
(
    appExecutors: AppExecutors, callback: CallbackBackground<ResultTypeModel>
) :
    AbsBoundResourceRetryCallBackground<ApiTypeModel, ResultTypeModel>(
        appExecutors,
        callback
    ) {

    override fun executeBoundResource() {
        initDbSource()
    }

    private fun initDbSource() {
        // The value is shown first and only then checked by shouldFetch, so a cached result
        // appears before any network call.
        loadFromDb().run {
            showResultFromDb(this)
            fetchIfNecessary(this)
        }
    }

    private fun showResultFromDb(dbValue: DbTypeModel) {
        val dataShow = transformResultFromDb(dbValue)

        // A null transform posts loading instead of success, while the fetch decision still uses
        // the raw value.
        if (dataShow != null) {
            appExecutors.mainThread().execute {
                postValue(CoreResource.success(dataShow))
            }
        } else {
            appExecutors.mainThread().execute {
                postValue(CoreResource.loading())
            }
        }
    }

    private fun fetchIfNecessary(dbValue: DbTypeModel) {
        if (shouldFetch(dbValue)) {
            fetchFromNetwork()
        }
    }

    /**
     * showResultFromApi comes from the base class and runs before the save is queued.
     */
    override fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        showResultFromApi(response)
        saveIntoDb(response)
    }

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        val apiResponse = response.getBody()!!
        val dbResponse = processResponseForDb(apiResponse)

        // A null from processResponseForDb skips the write and leaves the posted result as it is.
        if (dbResponse != null) {
            appExecutors.diskIO().execute {
                saveCallResponse(dbResponse)
            }
        }
    }

    protected abstract fun loadFromDb(): DbTypeModel

    protected abstract fun transformResultFromDb(@NonNull data: DbTypeModel): ResultTypeModel?

    protected abstract fun processResponseForDb(@NonNull response: ApiTypeModel): DbTypeModel?

    protected abstract fun saveCallResponse(@NonNull data: DbTypeModel)

    /**
     * Receives the same value that was just shown, not a fresh read.
     */
    protected abstract fun shouldFetch(@NonNull data: DbTypeModel): Boolean
}
