/*
 * Turns a single remote-config request into a result state. loadRequest's first emission is
 * unwrapped. Only a success carrying non-null data is transformed and posted as success. Anything
 * else becomes an unknown error that keeps the incoming message.
 */
package com.braririo.core.app.data.bound_resources

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResource
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

abstract class RemoteConfigBoundResource<FirebaseModel, ResultModel> constructor(
    appExecutors: AppExecutors
) : AbsBoundResource<ResultModel>(appExecutors) {

    override fun executeBoundResource() {
        callFirebase()
    }

    private fun callFirebase() {
        val source = loadRequest()
        result.addSource(source) {
            // Detaching after the first emission means later updates from the request are ignored.
            result.removeSource(source)
            // A success with null data is treated as an error.
            if (it.isSuccess && it.data != null) {
                onSuccess(it.data!!)
            } else {
                onError(it)
            }
        }
    }

    private fun onSuccess(model: FirebaseModel) {
        val resultModel: ResultModel = transformResultFromFirebase(model)
        appExecutors.mainThread().execute {
            setValue(data = CoreResource.success(resultModel))
        }
    }

    /**
     * Only the message is carried over; the incoming data and status are dropped.
     */
    private fun onError(model: CoreResource<FirebaseModel>) {
        appExecutors.mainThread().execute { setValue(data = CoreResource.errorUnknown(model.message)) }
    }

    @MainThread
    protected abstract fun loadRequest(): LiveData<CoreResource<FirebaseModel>>

    /**
     * Runs on the observer's thread, before the result is posted on the main executor.
     */
    @MainThread
    protected abstract fun transformResultFromFirebase(apiModel: FirebaseModel): ResultModel
}
