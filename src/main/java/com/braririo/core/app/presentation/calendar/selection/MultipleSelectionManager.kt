/*
 * Keeps a set of picked days, compared by date.
 */
package com.braririo.core.app.presentation.calendar.selection

import com.braririo.core.app.presentation.calendar.model.Day

/**
 * Any number of days: a tap selects an unselected day and unselects a selected one.
 */
class MultipleSelectionManager(
    onDaySelected: (Day) -> Unit,
    onDayDisabledClick: (Day) -> Unit
) : BaseSelectionManager(onDaySelected, onDayDisabledClick) {

    private val selectedDays = mutableSetOf<Day>()

    override fun toggleDay(day: Day) {
        // remove returns false when the day was absent, and the day is then added; it is reported
        // whether it was added or removed.
        if (!selectedDays.remove(day)) selectedDays.add(day)
        onDaySelected(day)
    }

    override fun select(day: Day) {
        selectedDays.add(day)
    }

    override fun getSelectionState(day: Day): SelectionState =
        if (day in selectedDays) SelectionState.SINGLE else SelectionState.NONE
}
