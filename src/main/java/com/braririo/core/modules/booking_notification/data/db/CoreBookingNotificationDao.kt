/*
 * Declares the reads, inserts and deletes of stored booking notifications.
 */
package com.braririo.core.modules.booking_notification.data.db

/**
 * The scheduled booking notifications; every call blocks, so callers run it off the main thread.
 */
interface CoreBookingNotificationDao {

    fun getAllBackground(): List<CoreBookingNotificationModel>

    fun insert(bookingNotification: CoreBookingNotificationModel)

    /**
     * Removes every notification of the booking, whatever its worker or type.
     */
    fun deleteByBookingId(bookingId: Long)

    fun delete(bookingNotification: CoreBookingNotificationModel)
}
