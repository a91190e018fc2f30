/*
 * Cancels a booking notification as a background job. The worker's input supplies a booking id and
 * a type string, both read when the worker is built. doWork hands them to
 * CoreNotificationManager.cancel and always reports success.
 */
package com.braririo.core.modules.user.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.data.workers.CoreBaseWorker
import com.braririo.core.modules.booking_notification.domain.CoreNotificationManager

class CoreRemoveNotificationInfoWorker(val context: Context, workerParams: WorkerParameters) : CoreBaseWorker(context, workerParams){
    private val notificationManager = CoreNotificationManager()

    companion object{
        const val KEY_ID = "KEY_ID"
        const val KEY_TYPE = "KEY_TYPE"
    }

    /**
     * A missing id reads as 0 and a missing type reads as "", and both are still passed to cancel.
     */
    private val bookingId = inputData.getLong(KEY_ID, 0L)
    private val type = inputData.getString(KEY_TYPE) ?: ""

    override fun doWork(): Result {
        notificationManager.cancel(bookingId, type)
        return Result.success()
    }
}
