/*
 * Declares storage for transfer booking details: an insert that returns the row id, a full clear,
 * and an observable lookup by booking and pin.
 */
package com.braririo.core.modules.booking_transfer_detail.data

import androidx.lifecycle.LiveData

/**
 * The cached details of transfer bookings, one row per booking and pin.
 */
interface BookingTransferDetailDao {

    fun insert(bookingTransferDetail: BookingTransferDetailModel): Long

    fun deleteAll()

    fun getBookingTransferDetail(bookingTransferId: Long, pin: Long): LiveData<BookingTransferDetailModel>
}
