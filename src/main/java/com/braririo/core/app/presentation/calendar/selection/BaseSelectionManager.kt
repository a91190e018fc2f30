/*
 * Each subclass keeps its own picked days and answers getSelectionState for each cell as it is
 * bound. CalendarView builds one of them and wires both callbacks to its listeners.
 */
package com.braririo.core.app.presentation.calendar.selection

import com.braririo.core.app.presentation.calendar.model.Day

/**
 * Keeps which days are selected. A tap on an enabled day goes to toggleDay, which then reports
 * the day to onDaySelected; a tap on a disabled day only reports it to onDayDisabledClick.
 */
abstract class BaseSelectionManager(
    protected val onDaySelected: (Day) -> Unit,
    private val onDayDisabledClick: (Day) -> Unit
) {

    enum class SelectionState { NONE, SINGLE, RANGE_START, RANGE_MIDDLE, RANGE_END }

    abstract fun toggleDay(day: Day)

    /** Marks the day as selected without reporting it (the day given when the calendar is built). */
    abstract fun select(day: Day)

    abstract fun getSelectionState(day: Day): SelectionState

    /**
     * This is true for any marked state, including the inside of a range.
     */
    fun isDaySelected(day: Day): Boolean = getSelectionState(day) != SelectionState.NONE

    fun onClickDayDisabled(day: Day) = onDayDisabledClick(day)
}
