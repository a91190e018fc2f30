/*
 * Holds one stored booking notification: its booking, WorkManager request id, date and type.
 */
package com.braririo.core.modules.booking_notification.data.db

import org.joda.time.LocalDate

class CoreBookingNotificationModel {

    var bookingId: Long = 0
    lateinit var workerId: String
    lateinit var date: LocalDate
    lateinit var type: String
    /**
     * Starts at -1; cancel dismisses a shown notification only when this differs from -1.
     */
    var notificationId = NOTIFICATION_NOT_DISPLAYED

    companion object {
        const val NOTIFICATION_NOT_DISPLAYED = -1
    }

}
