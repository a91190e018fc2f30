/*
 * Keeps the range as its two ends, start and end, and derives every cell's state from them.
 */
package com.braririo.core.app.presentation.calendar.selection

import com.braririo.core.app.presentation.calendar.model.Day

/**
 * A range of days: the first tap gives the start, the second the end (a day before the start
 * becomes the start and the old start the end), and a tap after a full range starts a new one.
 */
class RangeSelectionManager(
    onDaySelected: (Day) -> Unit,
    onDayDisabledClick: (Day) -> Unit
) : BaseSelectionManager(onDaySelected, onDayDisabledClick) {

    private var start: Day? = null
    private var end: Day? = null

    override fun toggleDay(day: Day) {
        val first = start
        when {
            // Trace: a tap on the 10th sets start to the 10th; a tap on the 5th sets end to the
            // 10th and start to the 5th; a tap on the 12th then begins a new range at the 12th.
            first == null || end != null -> { start = day; end = null }
            day.localDate.isBefore(first.localDate) -> { end = first; start = day }
            else -> end = day
        }
        onDaySelected(day)
    }

    override fun select(day: Day) {
        start = day
        end = null
    }

    override fun getSelectionState(day: Day): SelectionState {
        val first = start ?: return SelectionState.NONE
        val last = end
        return when {
            // Tapping the start again sets end to the start itself, which shows as a single day.
            last == null || first == last -> if (day == first) SelectionState.SINGLE else SelectionState.NONE
            day == first -> SelectionState.RANGE_START
            day == last -> SelectionState.RANGE_END
            // Both bounds are excluded because the ends already have their own states.
            day.localDate.isAfter(first.localDate) && day.localDate.isBefore(last.localDate) -> SelectionState.RANGE_MIDDLE
            else -> SelectionState.NONE
        }
    }
}
