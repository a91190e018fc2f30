/*
 * Gson model for an activity's booking calendar response, read from the keys named in
 * @SerializedName; it extends BaseResponse and is Serializable.
 */
package com.braririo.core.modules.bookings.modify_booking.data.api_models

import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The time zone arrives as a raw string and the schedule as a list of CoreBookingScheduleModel
 * entries, and neither is converted here.
 */
class CoreParentBookingCalendarModel(
    @SerializedName("activityId")
    @Expose
    val activityId: Int,

    @SerializedName("currency")
    @Expose
    val currency: String,

    @SerializedName("timeZone")
    @Expose
    val timeZone: String,

    @SerializedName("hasHours")
    @Expose
    val hasHours: Boolean,

    @SerializedName("schedule")
    @Expose
    val schedule: List<CoreBookingScheduleModel>

) : BaseResponse(), Serializable
