/*
 * Gson-mapped time slot. hasTime treats the literal "false" and empty text as no time, and
 * getTimeText then falls back to an empty string through orEmpty.
 */
package com.braririo.core.modules.bookings.modify_booking.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.then
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreScheduleTimesModel(
    @SerializedName("time")
    @Expose
    private val timeText: String,
    @SerializedName("quota")
    @Expose
    val quota: Int,
    @SerializedName("quotaAvailable")
    @Expose
    val quotaAvailable: Boolean
    ) : CoreBaseModel() {

    fun hasTime(): Boolean = timeText != "false" && timeText.isNotEmptyKosmo()

    fun getTimeText(): String = then(hasTime(), timeText)
        .orEmpty()

}
