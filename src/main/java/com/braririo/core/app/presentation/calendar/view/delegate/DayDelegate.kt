/*
 * Creates and binds the day cells of a calendar month. onCreateDayHolder inflates each cell, and
 * onBindDayHolder fills it from the month adapter's selection manager and wires its tap. A tap on
 * an enabled day toggles it in that manager and then redraws either that one cell or the whole
 * month. A tap on a disabled day goes to the manager's onClickDayDisabled instead, and nothing is
 * redrawn.
 */
package com.braririo.core.app.presentation.calendar.view.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.R
import com.braririo.core.app.presentation.calendar.adapter.MonthAdapter
import com.braririo.core.app.presentation.calendar.adapter.viewholder.DayHolder
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.selection.MultipleSelectionManager
import com.braririo.core.app.presentation.calendar.view.CalendarView

class DayDelegate(
    calendarView: CalendarView,
    private val monthAdapter: MonthAdapter,
) : BaseDelegate() {
    interface Callback {
        fun onClick(day: Day)
    }

    init {
        this.calendarView = calendarView
    }

    fun onCreateDayHolder(parent: ViewGroup, viewType: Int): DayHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_day, parent, false)
        return DayHolder(
            view,
            calendarView!!
        )
    }

    fun onBindDayHolder(daysAdapter: RecyclerView.Adapter<*>, day: Day, holder: DayHolder, position: Int) {
        // The manager is read again on every bind, so a manager swapped on the month adapter takes
        // effect from the next bind; a null manager throws here.
        val selectionManager = monthAdapter.selectionManager!!
        holder.bind(day, selectionManager)
        holder.itemView.setOnClickListener {
            if (!day.isDisabled()) {
                selectionManager.toggleDay(day)
                // Multiple selection only refreshes the tapped day; otherwise the whole month is redrawn
                if (selectionManager is MultipleSelectionManager) {
                    daysAdapter.notifyItemChanged(position)
                } else {
                    monthAdapter.notifyDataSetChanged()
                }
            } else {
                selectionManager.onClickDayDisabled(day)
            }
        }
    }
}
