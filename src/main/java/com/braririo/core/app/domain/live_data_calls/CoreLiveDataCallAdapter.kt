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

            override fun onActive() {
                super.onActive()
                // A Retrofit Call runs only once; enqueue() skips it when already executed, so a
                // later activation does not request again.
                if (!isSuccess) {
                    enqueue()
                }
            }

            override fun onInactive() {
                super.onInactive()
                // Cancelling on inactive stops the request when the last observer leaves; the call
                // cannot be restarted afterwards.
                dequeue()
            }

            private fun dequeue() {
                if (call.isExecuted) {
                    call.cancel()
                }
            }

            private fun enqueue() {
                if(call.isExecuted) {
                    return
                }

                val liveData = this
                // Callbacks may arrive off the main thread, so results use postValue rather than
                // setValue.
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        logger.d("Request success")
                        val success = ApiResponse(call, response)
                        liveData.postValue(success)
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        // Cancellation from dequeue() lands here and is recorded, then still
                        // posted as an error response.
                        if (call.isCanceled) {
                            CoreManager.crashlytics.recordException("Request was cancelled")
                        }
                        val success =
                            ApiResponse(call, throwable, networkUtils.isInternetAvailable())
                        liveData.postValue(success)
                    }
                })
            }
        }
    }
}
