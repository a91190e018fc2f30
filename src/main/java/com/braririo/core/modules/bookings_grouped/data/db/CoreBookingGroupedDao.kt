/*
 * Storage contract for grouped bookings, split into pending and past lists: the repository writes
 * server results through the insert overloads and reads one year back when the server is
 * unreachable.
 */
package com.braririo.core.modules.bookings_grouped.data.db

import com.braririo.core.modules.bookings.old_data.models.CoreBookingGroupedPastModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingGroupedPendingModel

interface CoreBookingGroupedDao {

    //region Insert
    fun insertBookingGroupedPending(it: CoreBookingGroupedPendingModel)

    fun insertBookingGroupedPending(it: List<CoreBookingGroupedPendingModel>)

    fun insertBookingGroupedPast(it: CoreBookingGroupedPastModel)

    fun insertBookingGroupedPast(it: List<CoreBookingGroupedPastModel>)
    //endregion


    //region Get
    suspend fun getBookingsGroupedPending(year: Int): List<CoreBookingGroupedPendingModel>

    suspend fun getBookingsGroupedPast(year: Int): List<CoreBookingGroupedPastModel>
    //endregion


    //region Delete
    fun deleteAllPending()

    fun deleteAllPast()
    //endregion
}
