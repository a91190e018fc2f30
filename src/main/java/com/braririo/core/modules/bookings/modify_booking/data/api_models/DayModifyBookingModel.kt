/*
 * One day of the modify-booking calendar as Gson reads it: a LocalDate and its list of hour
 * strings.
 */
package com.braririo.core.modules.bookings.modify_booking.data.api_models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

data class DayModifyBookingModel(
    @SerializedName("date")
    @Expose
    val date: LocalDate,

    @SerializedName("hours")
    @Expose
    val hours: List<String>

) : CoreBaseModel()
