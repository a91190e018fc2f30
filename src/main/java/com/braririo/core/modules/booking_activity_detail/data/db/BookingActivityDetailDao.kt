/*
 * Data access for cached booking activity details.
 */
package com.braririo.core.modules.booking_activity_detail.data.db

import androidx.lifecycle.LiveData
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel

/**
 * The cached details of activity bookings, one row per booking and pin.
 */
interface BookingActivityDetailDao {

    fun insert(it: CoreBookingActivityDetailModel): Long

    fun deleteAll()

    /**
     * Looked up by both the booking id and the pin, and returned as LiveData to be observed rather
     * than read at once.
     */
    fun getBookingActivityDetail(bookingActivityId: Long, pin: Long): LiveData<CoreBookingActivityDetailModel>
}
