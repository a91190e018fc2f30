/*
 * Shows one month as a seven-column grid whose cells come from CalendarView.buildDays; a
 * DayDelegate creates and binds them. MonthAdapter must call init right after inflating, before
 * any setMonth or layout. Without it, setMonth returns early, and the adapter dereferences the
 * delegate with !!.
 */
package com.braririo.core.app.presentation.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.presentation.calendar.adapter.MonthAdapter
import com.braririo.core.app.presentation.calendar.adapter.viewholder.DayHolder
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.view.delegate.DayDelegate
import org.joda.time.LocalDate

/**
 * The days of one month in weeks of seven, starting on the calendar's first day of the week; the
 * first and last weeks are filled with the neighbouring months' days.
 */
class MonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var calendarView: CalendarView? = null
    private var dayDelegate: DayDelegate? = null
    private var days: List<Day> = emptyList()

    init {
        layoutManager = GridLayoutManager(context, DAYS_IN_WEEK)
        // With nested scrolling off and no overscroll, the grid is a fixed block inside the pager.
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        adapter = DaysAdapter()
    }

    fun init(calendarView: CalendarView, monthAdapter: MonthAdapter) {
        this.calendarView = calendarView
        dayDelegate = DayDelegate(calendarView, monthAdapter)
    }

    fun setMonth(firstDayOfMonth: LocalDate) {
        val calendar = calendarView ?: return
        // Rebuilding the whole list refreshes today and the disabled flags on every rebind.
        days = calendar.buildDays(firstDayOfMonth)
        adapter?.notifyDataSetChanged()
    }

    private inner class DaysAdapter : Adapter<DayHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
            dayDelegate!!.onCreateDayHolder(parent, viewType)

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val day = days[position]
            // The delegate binds first; the click listener is cleared after it, so other months'
            // days stay unclickable.
            dayDelegate!!.onBindDayHolder(this, day, holder, position)
            // The neighbouring months' days are only shown, never picked.
            if (!day.isCurrentMonth) holder.itemView.setOnClickListener(null)
        }

        override fun getItemCount(): Int = days.size
    }

    companion object {
        const val DAYS_IN_WEEK = 7
    }
}
