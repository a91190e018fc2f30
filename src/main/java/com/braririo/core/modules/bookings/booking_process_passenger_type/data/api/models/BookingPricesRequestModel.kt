/*
 * Carries the activity id, date, optional hour and currency code for a booking prices request;
 * Gson writes each exposed field under its serialized name, such as activityId as idActivity.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BookingPricesRequestModel(
    @SerializedName("idActivity")
    @Expose
    val activityId: Int,
    @SerializedName("date")
    @Expose
    val date: String,
    @SerializedName("hour")
    @Expose
    val hour: String?,
    @SerializedName("currency")
    @Expose
    val currencyCode: String
): CoreBaseModel()
