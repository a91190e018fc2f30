/*
 * Holds one calendar cell's date, plus the flags that CalendarView.buildDays sets and DayHolder
 * reads.
 */
package com.braririo.core.app.presentation.calendar.model

import org.joda.time.LocalDate

/**
 * One cell of the calendar. monthNumber is 1-based (3 is March), as in LocalDate.
 */
class Day(val localDate: LocalDate) {

    val yearNumber: Int get() = localDate.year
    val monthNumber: Int get() = localDate.monthOfYear
    val dayNumber: Int get() = localDate.dayOfMonth

    /** False for the days of the neighbouring months that fill the first and last week. */
    var isCurrentMonth: Boolean = true
    var isToday: Boolean = false
    private var disabled: Boolean = false

    fun isDisabled(): Boolean = disabled

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    /**
     * Equality and hash use the date alone. So the Day made for the first selection matches the
     * cell built for the same date, and sets of days ignore the flags.
     */
    override fun equals(other: Any?): Boolean = other is Day && other.localDate == localDate

    override fun hashCode(): Int = localDate.hashCode()
}
