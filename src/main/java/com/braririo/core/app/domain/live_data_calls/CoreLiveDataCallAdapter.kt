package com.braririo.core.app.domain.live_data_calls

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.logger.Logger
import com.braririo.core.app.commons.logger.LoggerImpl
import com.braririo.core.app.commons.network.CoreNetworkUtilsImpl
import com.braririo.core.app.data.api.responses.ApiResponse
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class CoreLiveDataCallAdapter<R>(
    private val responseType: Type,
    val networkUtils: CoreNetworkUtilsImpl
) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    val logger: Logger = LoggerImpl()

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {

        return object : LiveData<ApiResponse<R>>() {
            /**
             * Never set to true in this adapter, so every new activation re-checks whether the
             * call should run.
             */
            private var isSuccess: Boolean = false

            /** Request currently in use; replaced by a fresh copy when a cancelled one must run again. */
            private var activeCall: Call<R> = call

            @Volatile
            private var isDone: Boolean = false

            override fun onActive() {
                super.onActive()
                // A Retrofit Call runs only once; enqueue() skips it when already executed, unless
                // it was cancelled, in which case a fresh copy of it runs.
                if (!isSuccess) {
                    enqueue()
                }
            }

            override fun onInactive() {
                super.onInactive()
                // Cancelling on inactive stops the request when the last observer leaves; a fresh
                // copy of the call runs on the next activation.
                dequeue()
            }

            private fun dequeue() {
                if (activeCall.isExecuted && !isDone) {
                    activeCall.cancel()
                }
            }

            private fun enqueue() {
                if (activeCall.isCanceled && !isDone) {
                    activeCall = activeCall.clone()
                }
                if(activeCall.isExecuted) {
                    return
                }

                val liveData = this
                // Callbacks may arrive off the main thread, so results use postValue rather than
                // setValue.
                activeCall.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        logger.d("Request success")
                        isDone = true
                        val success = ApiResponse(call, response)
                        liveData.postValue(success)
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        // Cancellation from dequeue() lands here and is recorded but not posted,
                        // as the request runs again on the next activation.
                        if (call.isCanceled) {
                            CoreManager.crashlytics.recordException("Request was cancelled")
                            return
                        }
                        isDone = true
                        val success =
                            ApiResponse(call, throwable, networkUtils.isInternetAvailable())
                        liveData.postValue(success)
                    }
                })
            }
        }
    }
}
