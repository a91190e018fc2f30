/*
 * Paints one cell of a MonthView: its number, its visibility, and the marks and text colour chosen
 * from the day's selection state and flags. Every colour is read from the CalendarView's settings
 * when the cell is bound.
 */
package com.braririo.core.app.presentation.calendar.adapter.viewholder

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.selection.BaseSelectionManager
import com.braririo.core.app.presentation.calendar.selection.BaseSelectionManager.SelectionState
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import com.braririo.core.app.presentation.calendar.view.customviews.CircleAnimationTextView
import com.braririo.core.databinding.ViewDayBinding

/**
 * A day cell: its number in the colours of its state (disabled, selected, in a range, today).
 */
class DayHolder(itemView: View, private val calendarView: CalendarView) : RecyclerView.ViewHolder(itemView) {

    private val tvDay: CircleAnimationTextView = ViewDayBinding.bind(itemView).tvDayNumber

    fun bind(day: Day, selectionManager: BaseSelectionManager) {
        val settings = calendarView.settingsManager
        // Holders are recycled, so marks left by an earlier day are wiped before any new ones are
        // drawn.
        tvDay.clearMarks()
        tvDay.text = day.dayNumber.toString()
        settings.dayTextSize?.takeIf { it > 0 }?.let { tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        // INVISIBLE rather than GONE keeps the grid cell's space, so the weeks stay aligned.
        itemView.visibility = if (day.isCurrentMonth || settings.showOtherMonthDays) View.VISIBLE else View.INVISIBLE
        // Days of other months get the disabled colour and skip the selection entirely.
        if (!day.isCurrentMonth) {
            tvDay.setTextColor(settings.disabledTextColor)
            return
        }

        val state = selectionManager.getSelectionState(day)
        when {
            // Selection is checked before the disabled flag, so a selected day that is also
            // disabled still shows as selected.
            state == SelectionState.SINGLE || state == SelectionState.RANGE_START || state == SelectionState.RANGE_END -> {
                if (state != SelectionState.SINGLE) {
                    // RANGE_START gets a band toward the right edge and RANGE_END one toward the
                    // left, so the band joins the middle days; the circle is drawn over it.
                    tvDay.showRange(settings.rangeBackgroundColor, state == SelectionState.RANGE_END, state == SelectionState.RANGE_START)
                }
                tvDay.showCircle(settings.colorBackgroundSelected)
                tvDay.setTextColor(settings.colorTextSelected)
            }
            state == SelectionState.RANGE_MIDDLE -> {
                tvDay.showRange(settings.rangeBackgroundColor, toLeft = true, toRight = true)
                tvDay.setTextColor(settings.rangeTextColor)
            }
            // A disabled today uses colorTextTodayDisabled when it is set, and otherwise the
            // general disabled colour.
            day.isDisabled() -> tvDay.setTextColor(
                if (day.isToday) settings.colorTextTodayDisabled ?: settings.disabledTextColor else settings.disabledTextColor
            )
            day.isToday -> {
                settings.colorTodayBackground?.let { tvDay.showCircle(it) }
                // The filled background goes first, then an outline in colorCircleToday unless
                // that is UNSET (-1).
                if (settings.colorCircleToday != CalendarViewSettingsManager.UNSET) tvDay.showCircle(settings.colorCircleToday, stroke = true)
                tvDay.setTextColor(settings.colorTextToday)
            }
            else -> tvDay.setTextColor(settings.colorTextDays)
        }
    }
}
