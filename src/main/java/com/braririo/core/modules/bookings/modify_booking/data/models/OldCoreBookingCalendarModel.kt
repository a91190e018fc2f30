/*
 * Calendar of available hours, stored as nested maps from year to month to date to hour strings,
 * plus a list of UTC millis for each added day. Both getHours overloads walk the nesting with
 * orEmpty, so an unknown year, month or date gives an empty list. addIfNotExists replaces the
 * whole map on each call and keeps month and date keys sorted.
 */
package com.braririo.core.modules.bookings.modify_booking.data.models

import com.braririo.core.app.commons.coreDateUtils
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.app.presentation.calendar.model.Day
import org.joda.time.LocalDate

class OldCoreBookingCalendarModel(
        private var dateMap: Map<Int, Map<Int, Map<LocalDate, List<String>>>> = emptyMap(),
        var allDaysMillis: List<Long> = emptyList()
) : CoreBaseModel() {
    /**
     * Looks up by the Day's year and month numbers, which must match the LocalDate year and
     * monthOfYear used when adding, or the lookup misses.
     */
    fun getHours(day: Day): List<String> {
        val localDate = day.localDate
        return dateMap[day.yearNumber].orEmpty()[day.monthNumber].orEmpty()[localDate].orEmpty()
    }


    fun getHours(date: LocalDate): List<String> {
        return dateMap[date.year].orEmpty()[date.monthOfYear].orEmpty()[date].orEmpty()
    }


    fun addIfNotExists(date: LocalDate, hour: String?) {
        // Dates that already hold hours are left untouched and get no second millis entry. A null
        // hour adds nothing, so a date added with null stays empty, can be added again and has its
        // millis appended twice.
        if (!getHours(date).isNullOrEmpty()) return
        // Each level is rebuilt by merging with + rather than mutated. For example, a first call
        // with hour "10:00" leaves ["10:00"] under that date's year and month keys.
        dateMap = dateMap +
                mapOf(
                        date.year to
                                (dateMap[date.year].orEmpty() +
                                        mapOf(
                                                date.monthOfYear to
                                                        (dateMap[date.year].orEmpty()[date.monthOfYear].orEmpty() +
                                                                mapOf(
                                                                    date to
                                                                            dateMap[date.year].orEmpty()[date.monthOfYear].orEmpty()[date]
                                                                                    .orEmpty().toMutableList()
                                                                                    .apply {
                                                                                        hour?.let { add(hour) }
                                                                                    }.toList()
                                                                )
                                                                ).toSortedMap()

                                        )
                                        ).toSortedMap()

                        )


        // Millis are appended in call order, without sorting or deduplication.
        allDaysMillis = allDaysMillis + coreDateUtils.getMillisZoneUTC(date)

    }
}
