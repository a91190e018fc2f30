/*
 * Owns the settings, the disabled-day set and the month pager, and every page calls back into it.
 * MonthAdapter binds each page through buildDays, and each DayHolder reads settingsManager for its
 * colours. build must come first, because settingsManager is lateinit and the pages read it when
 * they are bound. Calling build again replaces the settings, the selection and the months.
 */
package com.braririo.core.app.presentation.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.presentation.calendar.adapter.MonthAdapter
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.selection.MultipleSelectionManager
import com.braririo.core.app.presentation.calendar.selection.RangeSelectionManager
import com.braririo.core.app.presentation.calendar.selection.SingleSelectionManager
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager.Companion.dayOf
import com.braririo.core.databinding.ViewDayOfWeekBinding
import org.joda.time.LocalDate
import org.joda.time.Months
import java.util.Locale

/**
 * A month calendar from the settings' first to last day, one month a page (swiped sideways),
 * under a row with the names of the week's days. Nothing shows until build() is called; a tap on
 * a day goes to the OnClickDayListener, a tap on a disabled day to the OnClickDayDisabledListener.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnClickDayListener {
        fun onClickDay(day: Day)
    }

    interface OnClickDayDisabledListener {
        fun onClickDay(day: Day)
    }

    lateinit var settingsManager: CalendarViewSettingsManager
        private set

    private var onClickDayListener: OnClickDayListener? = null
    private var onClickDayDisabledListener: OnClickDayDisabledListener? = null
    /**
     * These are dates, not millis, so they can be compared with each cell's LocalDate. build seeds
     * them, and the two update methods change them.
     */
    private val disabledDays = mutableSetOf<LocalDate>()
    private val weekDaysRow = LinearLayout(context)
    private val monthAdapter = MonthAdapter(this)
    private val recyclerMonths = RecyclerView(context)

    init {
        orientation = VERTICAL
        // It is added before the pager so that the weekday names sit above the months.
        addView(weekDaysRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recyclerMonths.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerMonths.adapter = monthAdapter
        // Each swipe snaps to one whole month page.
        PagerSnapHelper().attachToRecyclerView(recyclerMonths)
        addView(recyclerMonths, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun build(settings: CalendarViewSettingsManager) {
        settingsManager = settings
        disabledDays.clear()
        disabledDays.addAll(settings.disabledDays.map { dayOf(it) })
        setPadding(paddingLeft, settings.paddingTop, paddingRight, settings.paddingBottom)
        setBackgroundColor(settings.colorBackground)
        buildWeekDays()

        // The lambdas read the listener fields when they are called, so listeners set after build
        // still get the taps.
        val onSelected: (Day) -> Unit = { onClickDayListener?.onClickDay(it) }
        val onDisabled: (Day) -> Unit = { onClickDayDisabledListener?.onClickDay(it) }
        // Multiple selection wins over range, and range wins over single.
        monthAdapter.selectionManager = when {
            settings.allowMultipleSelection -> MultipleSelectionManager(onSelected, onDisabled)
            settings.selectionType == CalendarViewSettingsManager.SELECTION_RANGE -> RangeSelectionManager(onSelected, onDisabled)
            else -> SingleSelectionManager(onSelected, onDisabled)
        }.apply {
            // This marks the starting day without calling onSelected, so no listener fires during
            // build.
            if (settings.withSelectedDay && settings.selected > 0) select(Day(dayOf(settings.selected)))
        }

        val firstMonth = settings.minDay.withDayOfMonth(1)
        // Example: min on the 15th of January and max on the 3rd of March give 2 months between
        // January 1 and March 1, so 3 pages. maxDay's month must not be before minDay's, or count
        // - 1 falls below 0 and coerceIn throws.
        val count = Months.monthsBetween(firstMonth, settings.maxDay.withDayOfMonth(1)).months + 1
        monthAdapter.months = (0 until count).map { firstMonth.plusMonths(it) }
        val shown = Months.monthsBetween(firstMonth, settings.firstShownDay.withDayOfMonth(1)).months
        // A first shown day outside the range lands on the first or the last page.
        recyclerMonths.scrollToPosition(shown.coerceIn(0, count - 1))
    }

    fun setOnClickDayListener(listener: OnClickDayListener) {
        onClickDayListener = listener
    }

    fun setOnClickDayDisabledListener(listener: OnClickDayDisabledListener) {
        onClickDayDisabledListener = listener
    }

    /**
     * Disables the days given (millis of each day's start); from and to are their indexes in the
     * caller's list of days, which the view does not need.
     */
    fun updateDisabledDays(days: List<Long>, from: Int, to: Int) {
        disabledDays.addAll(days.map { dayOf(it) })
        // This is a full redraw: each page rebinds, calls setMonth and rebuilds its days, so the
        // disabled flags are recomputed.
        monthAdapter.notifyDataSetChanged()
    }

    /** Enables again the days given (millis of each day's start), as updateDisabledDays takes them. */
    fun updateEnabledDays(days: List<Long>, from: Int, to: Int) {
        disabledDays.removeAll(days.map { dayOf(it) }.toSet())
        monthAdapter.notifyDataSetChanged()
    }

    /** The cells of the weeks of the month of firstDayOfMonth, with their state. */
    internal fun buildDays(firstDayOfMonth: LocalDate): List<Day> {
        val today = LocalDate.now()
        // Example: with Monday first and a month starting on a Wednesday, (3 - 1 + 7) % 7 = 2,
        // giving 2 leading days of the previous month.
        val offset = (firstDayOfMonth.dayOfWeek - settingsManager.firstDayOfWeekJoda + DAYS_IN_WEEK) % DAYS_IN_WEEK
        val firstCell = firstDayOfMonth.minusDays(offset)
        val lastCell = firstDayOfMonth.plusMonths(1).minusDays(1)
        val cells = mutableListOf<Day>()
        var date = firstCell
        // The loop runs past the month's last day until the last week is full. Example: 2 leading
        // days plus a 30-day month make 32 cells, padded to 35.
        while (!date.isAfter(lastCell) || cells.size % DAYS_IN_WEEK != 0) {
            cells.add(Day(date).apply {
                isCurrentMonth = localDate.monthOfYear == firstDayOfMonth.monthOfYear
                // Today is read on each build, so a page bound after midnight marks the new day.
                isToday = localDate == today
                setDisabled(settingsManager.isDisabled(localDate, disabledDays))
            })
            date = date.plusDays(1)
        }
        return cells
    }

    private fun buildWeekDays() {
        weekDaysRow.removeAllViews()
        settingsManager.colorWeekDaysBackground?.let { weekDaysRow.setBackgroundColor(it) }
        // This is a date in the current week that falls on the first weekday; only its weekday
        // matters for the labels.
        val firstWeekDay = LocalDate.now().withDayOfWeek(settingsManager.firstDayOfWeekJoda)
        for (i in 0 until DAYS_IN_WEEK) {
            val label = ViewDayOfWeekBinding.inflate(LayoutInflater.from(context), weekDaysRow, false).tvDayName
            label.text = firstWeekDay.plusDays(i).dayOfWeek().getAsShortText(Locale.getDefault())
            label.setTextColor(settingsManager.colorTextWeekDays)
            label.gravity = android.view.Gravity.CENTER
            // A width of 0 with a weight of 1 gives the seven labels equal widths.
            weekDaysRow.addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
    }
}
