/*
 * Holds a Gson response that groups bookings into pending, future, past and cancelled lists, each
 * read from its own JSON key. The helper methods treat every list as possibly null.
 */
package com.braririo.core.modules.bookings.old_data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BookingParentResponse(
    @Expose
    @SerializedName("pending")
    val pending: List<CoreBookingModel>? = emptyList(),
    @Expose
    @SerializedName("future")
    val future: List<CoreBookingModel>? = emptyList(),
    @Expose
    @SerializedName("past")
    val past: List<CoreBookingModel>? = emptyList(),
    @Expose
    @SerializedName("cancelled")
    val cancelled: List<CoreBookingModel>? = emptyList()
) : BaseResponse() {

    /**
     * Lists are joined in the order pending, future, past, cancelled. For example, an empty
     * pending list and future [A, B] give A. The result is null when all four lists are null or
     * empty.
     */
    fun getUniqueBooking(): CoreBookingModel? {
        val bookings = ArrayList<CoreBookingModel>()

        if (pending != null) {
            bookings.addAll(pending)
        }

        if (future != null) {
            bookings.addAll(future)
        }

        if (past != null) {
            bookings.addAll(past)
        }

        if (cancelled != null) {
            bookings.addAll(cancelled)
        }

        return if (bookings.isNotEmpty())
            bookings.first()
        else null
    }

    /**
     * Returns future bookings followed by pending ones, with a null pending list counted as empty.
     * The result is null whenever future is null, even if pending has items.
     */
    fun getNextBookings(): List<CoreBookingModel>? = future?.plus(pending ?: emptyList())

}
