/*
 * Cancels the stored notification for one booking and type on the network IO executor. It finds
 * the record through the repository and asks WorkManager for the state of the record's work
 * request. Depending on that state, it cancels the pending work or dismisses the notification.
 * Whenever a record is found, it is deleted afterwards, whichever branch ran, including the else
 * branch that only prints the id.
 */
package com.braririo.core.modules.booking_notification.domain

import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.braririo.core.app.CoreManager
import com.braririo.core.modules.booking_notification.data.CoreBookingNotificationRepository
import com.braririo.core.modules.booking_notification.data.db.CoreBookingNotificationModel
import java.util.UUID

class CoreNotificationManager {

    private val workManager: WorkManager = WorkManager.getInstance()

    private val notificationRepository = CoreBookingNotificationRepository()

    private val notificationManager =
        NotificationManagerCompat.from(CoreManager.contextLambda())

    fun cancel(bookingId: Long, type: String) {
        // Runs on a background executor because state() blocks on the WorkManager future and the
        // repository read happens inline.
        CoreManager.executors.networkIO().execute {
            // Loads every stored record and keeps the first match only; other records with the
            // same booking and type stay stored.
            val model = notificationRepository.getBookingNotifications().find {
                it.bookingId == bookingId &&
                        it.type == type
            }

            if (model != null) {
                // Pending work is cancelled; an already shown notification is dismissed
                when {
                    // state() does a fresh lookup on each call, so the work info is read again for
                    // the next branch when this one fails; an unreadable id gives CANCELLED.
                    model.workerId.state() == WorkInfo.State.ENQUEUED -> {
                        workManager.cancelWorkById(UUID.fromString(model.workerId))
                    }
                    // A SUCCEEDED worker whose notificationId is still -1 falls to the else
                    // branch, so nothing is dismissed but the record is still deleted.
                    model.workerId.state() == WorkInfo.State.SUCCEEDED && model.notificationId != CoreBookingNotificationModel.NOTIFICATION_NOT_DISPLAYED -> {
                        notificationManager.cancel(model.notificationId)
                    }
                    else -> Unit.also { System.out.print(model.workerId) }
                }.also { notificationRepository.delete(model) }
            }
        }
    }
}
