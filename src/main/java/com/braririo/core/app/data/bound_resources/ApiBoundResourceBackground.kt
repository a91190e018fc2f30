/*
 * Makes a bound resource with no database step: running it goes straight to the network fetch
 * inherited from the retrying base class, and the result ends in the callback.
 */
package com.braririo.core.app.data.bound_resources

import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCallBackground
import com.braririo.core.app.data.executors.AppExecutors

/**
 * Background variant with no database: the API is called synchronously on the calling thread and
 * the result goes to the callback, so it must run off the main thread.
 */
abstract class ApiBoundResourceBackground<ApiTypeModel : Any, ResultTypeModel : Any>(
    appExecutors: AppExecutors,
    callback: CallbackBackground<ResultTypeModel>
) : AbsBoundResourceRetryCallBackground<ApiTypeModel, ResultTypeModel>(appExecutors, callback) {

    /**
     * The whole run is this fetch; no cached value is read or posted before it.
     */
    override fun executeBoundResource() {
        fetchFromNetwork()
    }
}
