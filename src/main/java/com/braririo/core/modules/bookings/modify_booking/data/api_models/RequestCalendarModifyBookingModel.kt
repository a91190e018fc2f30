/*
 * Request body for the calendar call in ModifyBookingRepository: a start and end date as strings
 * plus the booking id and type, serialized under the listed JSON keys.
 */
package com.braririo.core.modules.bookings.modify_booking.data.api_models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestCalendarModifyBookingModel(
    @SerializedName("startDate")
    @Expose
    val startDate: String,
    @SerializedName("endDate")
    @Expose
    val endDate: String,
    @SerializedName("idBooking")
    @Expose
    val idBooking:Int,
    @SerializedName("typeBooking")
    @Expose
    val typeBooking:Int

): CoreBaseModel()
