/*
 * Keeps at most one picked day, compared by date.
 */
package com.braririo.core.app.presentation.calendar.selection

import com.braririo.core.app.presentation.calendar.model.Day

/**
 * One day at a time: a tap selects the day (a tap on the selected day keeps it).
 */
class SingleSelectionManager(
    onDaySelected: (Day) -> Unit,
    onDayDisabledClick: (Day) -> Unit
) : BaseSelectionManager(onDaySelected, onDayDisabledClick) {

    private var selectedDay: Day? = null

    override fun toggleDay(day: Day) {
        // The day is reported even when it was already selected.
        select(day)
        onDaySelected(day)
    }

    override fun select(day: Day) {
        selectedDay = day
    }

    /**
     * Nothing matches before the first select, since selectedDay starts as null.
     */
    override fun getSelectionState(day: Day): SelectionState =
        if (day == selectedDay) SelectionState.SINGLE else SelectionState.NONE
}
