/*
 * Adds a database write to the background-callback success path, whose fetching and result
 * delivery come from AbsBoundResourceRetryCallBackground. executeBoundResource starts
 * fetchFromNetwork directly.
 */
package com.braririo.core.app.data.bound_resources

import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCallBackground
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.kosmo.isNotNull

abstract class ApiDbBoundResourceBackground<ApiTypeModel : Any, DbTypeModel : Any, ResultTypeModel : Any>(
    appExecutors: AppExecutors,
    callback: CallbackBackground<ResultTypeModel>
) : AbsBoundResourceRetryCallBackground<ApiTypeModel, ResultTypeModel>(appExecutors, callback) {

    override fun executeBoundResource() {
        fetchFromNetwork()
    }

    /**
     * super runs first, so the save is queued only after the base success handling returns.
     */
    override fun onApiSuccessResponse(it: ApiResponse<ApiTypeModel>) {
        super.onApiSuccessResponse(it)
        saveIntoDb(it)
    }


    protected abstract fun processResponseForDb(response: ApiTypeModel): DbTypeModel
    protected abstract fun saveCallResponse(response: DbTypeModel)

    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        val processed = processResponseForDb(response.body ?: return)
        // A null body returns before this point. A null processed model is skipped instead of
        // being queued.
        if(isNotNull(processed)){
            appExecutors.diskIO().execute {
                saveCallResponse(processed)
            }
        }
    }


}
