/*
 * Gson-mapped schedule for one date. Every availability, people-limit and time check reads only
 * the first entry of times, so each of them throws NoSuchElementException when times is empty.
 */
package com.braririo.core.modules.bookings.modify_booking.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.then
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

data class CoreBookingScheduleModel(
    @SerializedName("date") @Expose val date: LocalDate,
    @SerializedName("availability") @Expose private val availability: Int,
    @SerializedName("times") @Expose val times: List<CoreScheduleTimesModel>
) : CoreBaseModel() {
    companion object {
        const val MAX_PEOPLE = 50
    }

    fun isAvailable(): Boolean {
        // Precedence makes this (quota tracked and availability above 0) or quota not tracked, so
        // a slot without quota counts as available even when availability is 0.
        return times.first().quotaAvailable && availability > 0 || !times.first().quotaAvailable
    }

    private fun hasMaxPeople(): Boolean = times.first().quotaAvailable

    fun getMaxPeopleAvailable(): Int =
            then(hasMaxPeople(), times.first().quota) ?: MAX_PEOPLE

    fun hasTime(): Boolean {
        return times.first().hasTime()
    }

    val firstTimeText: String
        get() = times.first().getTimeText()
}
