/*
 * Wraps the booking notification DAO from the shared core database, passing each call straight to
 * it with no caching or transformation. It is the data source CoreNotificationManager reads and
 * deletes stored notification records through.
 */
package com.braririo.core.modules.booking_notification.data

import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.modules.booking_notification.data.db.CoreBookingNotificationDao
import com.braririo.core.modules.booking_notification.data.db.CoreBookingNotificationModel

class CoreBookingNotificationRepository : CoreNewBaseRepositoryImpl() {

    private val dao: CoreBookingNotificationDao = coreDatabase.bookingNotificationDao


    /**
     * Returns whatever the DAO's getAllBackground gives; CoreNotificationManager calls this from a
     * background executor and searches the result in memory.
     */
    fun getBookingNotifications() = dao.getAllBackground()

    fun insert(bookingNotification: CoreBookingNotificationModel) = dao.insert(bookingNotification)

    fun deleteByBookingId(bookingId: Long) = dao.deleteByBookingId(bookingId)

    fun delete(bookingNotification: CoreBookingNotificationModel) = dao.delete(bookingNotification)
}
