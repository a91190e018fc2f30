/*
 * Builds and enqueues a one-time WorkManager request for the receiver worker class, and returns
 * the request id as a string. The caller fills constraints and input data through builders passed
 * to a single lambda.
 */
package com.braririo.kosmo

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.jvm.java

fun <T: ListenableWorker> KClass<T>.enqueue(
                                    timeSeconds: Long = 0,
                                    timeUnit: TimeUnit = TimeUnit.SECONDS,
                                    builderData: (
                                                  constraintsBuilder: Constraints.Builder,
                                                  dataBuilder: Data.Builder
                                    ) -> Unit = { _, _ -> }): String {
    val wcBuilder = Constraints.Builder()
    val dataBuilder = Data.Builder()
    // The lambda runs before either builder is built, so whatever it adds ends up in the request.
    // The default adds nothing, which gives no constraints and empty input.
    builderData(wcBuilder, dataBuilder)
    val constraints = wcBuilder.build()
    val data = dataBuilder.build()
    val builderImagesRequest = OneTimeWorkRequest.Builder(this@enqueue.java)
    builderImagesRequest.setConstraints(constraints)
    builderImagesRequest.setInputData(data)
    // Zero means no delay. Otherwise the value is read in timeUnit; for example, 5 with
    // TimeUnit.MINUTES gives a five-minute delay.
    if (timeSeconds != 0L){
        builderImagesRequest.setInitialDelay(timeSeconds, timeUnit)
    }
    val request = builderImagesRequest.build()
    WorkManager.getInstance().enqueue(request)
    return request.id.toString()
}
