/*
 * Shows a full-screen calendar in which the user picks a start day and an end day, from today up
 * to one year ahead, and hands both back through the callback. setup first builds two day lists,
 * then wires the toolbar, the calendar and the confirm button, and finally finds today's index in
 * the disabled-day list. Each day tap runs handledDay to update the from/to state, then
 * updateDisabledDays. That call greys out days more than MAXIMUM_DAYS away from a newly chosen
 * start day, or re-enables every day otherwise. Closing returns two nulls, and confirming returns
 * the pair only once both days are set.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.commons.date.daysBetween
import com.braririo.core.app.commons.date.getFirstDayOfMonth
import com.braririo.core.app.commons.date.getLastDayOfMonth
import com.braririo.core.app.commons.date.toMillis
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import com.braririo.core.app.presentation.dialogs.CoreBaseDialogFullScreen
import com.braririo.kosmo.color
import com.braririo.kosmo.lazyOn
import com.braririo.kosmo.string
import com.braririo.kosmo.of

import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * The callback receives (from, to) on confirm, with from never after to, or (null, null) when the
 * toolbar icon closes the dialog.
 */
class CoreDateRangeDialog(
    context: Context,
    private val callback: (LocalDate?, LocalDate?) -> Unit
) : CoreBaseDialogFullScreen(context) {

    override fun contentView() = R.layout.dialog_date_range

    /**
     * Both are changed only by handledDay and stay null until the first tap.
     */
    private var fromDate: LocalDate? = null
    private var toDate: LocalDate? = null
    private val iconToolbar by R.id.iconToolbar.lazyOn<ImageView>(view)
    private val calendarView by R.id.calendarView.lazyOn<CalendarView>(view)
    private val tvOk by R.id.tvOk.lazyOn<TextView>(view)
    private lateinit var settingsManager: CalendarViewSettingsManager
    /**
     * These are the calendar bounds: today at the start of the day in the current zone, and
     * lastDay, the day before the same date next year.
     */
    private val today = CoreDateUtilsImpl().nowCurrentZoneZeroMillisDay().toLocalDate()
    private val lastDay = today.plusYears(1).minusDays(1)
    /**
     * disabledDays runs from the first day of today's month to the end of lastDay's month, and its
     * indexes are what gets passed to calendarView as positions; enabledDays runs from today to
     * the same end.
     */
    private var disabledDays: List<LocalDate> = mutableListOf()
    private var enabledDays: List<LocalDate> = mutableListOf()
    private var positionToday = 0

    override fun setup() {
        buildDisableDays(today.getFirstDayOfMonth(), lastDay.getLastDayOfMonth())
        buildEnabledDays(today, lastDay.getLastDayOfMonth())
        initToolbar()
        initCalendar()
        initTvOk()
        // This must run after buildDisableDays, because the list is empty before then and indexOf
        // would give -1.
        positionToday = disabledDays.indexOf(today)
    }

    private fun initToolbar() {

        iconToolbar.apply {
            setImageResource(R.drawable.ic_close)
            setOnClickListener {
                callback(null, null)
                hide()
            }
        }

        R.id.tvToolbarTitle.of<TextView>(dialog).setText(R.string.select_date_range)

    }

    private fun initCalendar() {

        val start = today.toMillis()
        val end = lastDay.toMillis()
        val current = today.toMillis()

        // Start and end are today and lastDay in millis; the other arguments are colors and layout
        // options handed to the calendar.
        settingsManager = CalendarViewSettingsManager(
            selectionMode = -1L,
            startDate = start,
            endDate = end,
            currentDate = current,
            enabledDays = true,
            backgroundDayUnavailable = R.color.white_100.color(),
            textDayColor = R.color.black_100.color(),
            backgroundTodayColor = R.color.transparent.color(),
            textTodayColor = R.color.black_100.color(),
            textTodayUnavailableColor = R.color.black_100.color(),
            textDayUnavailableColor = R.color.light_gray.color(),
            backgroundMonthDaysColor = R.color.white_100.color(),
            backgroundSelectedColor = R.color.light_pink.color(),
            borderSelectedTodayColor = R.color.colorBraririo.color(),
            circleColor = R.color.colorBraririo.color(),
            itemSelectedColor = R.color.colorBraririo.color(),
            textSelectedColor = -1,
            textSelectedTodayColor = -1,
            textRangeColor = -1,
            textStartRangeColor = -1,
            textEndRangeColor = -1,
            backgroundActionNavigation = R.color.grey_06.color(),
            imageNavigationTint = R.color.black_100.color(),
            firstDayOfWeek = 1,
            selectionType = 2,
            showOtherMonthDays = false,
            multipleSelection = false
        )

        calendarView.build(settingsManager)

        calendarView.setOnClickDayListener(object : CalendarView.OnClickDayListener {
            override fun onClickDay(day: Day) {
                onDaySelected(day)
            }
        })

        // Tapping a greyed day shows a short toast explaining the MAXIMUM_DAYS limit.
        calendarView.setOnClickDayDisabledListener(object : CalendarView.OnClickDayDisabledListener {
            override fun onClickDay(day: Day) {
                Toast.makeText(
                    context,
                    R.string.date_range_maximum_days_to_see.string(MAXIMUM_DAYS),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

    }

    private fun onDaySelected(day: Day) {
        // The state must change first, because updateDisabledDays compares the tapped day with the
        // new fromDate.
        handledDay(day)
        updateDisabledDays(day)
    }

    private fun updateDisabledDays(day: Day) {

        // This is true whenever the tap made the day the start: a first tap, a tap after a full
        // range, or a tap before the current start.
        if (fromDate == day.localDate) {

            // The allowed window is MAXIMUM_DAYS on either side of the day, clipped at today. For
            // example, with today at index 9 and a tap at index 40, if daysBetween gives 31 (>
            // 15), the window starts at index 25. Then days 9 to 24 are disabled, and so is
            // everything from index 56 to the end.
            val startDateRange = if (today.daysBetween(day.localDate) > MAXIMUM_DAYS)
                day.localDate.minusDays(MAXIMUM_DAYS) else today
            val positionStartEnabled = disabledDays.indexOf(startDateRange)

            // This only writes the current time to the crash log; the code then carries on with
            // the computed index.
            if (positionStartEnabled <= 0) {
                CoreManager.crashlytics.log("LocalDateTime.now() ${LocalDateTime.now()}")
                CoreManager.crashlytics.log("positionStartEnabled cannot be lower or equal than 0")
            }

            // The index falls back to lastIndex when day plus MAXIMUM_DAYS lies past the list,
            // which makes the trailing range below empty.
            val positionEndDateRange = disabledDays.indexOf(day.localDate.plusDays(MAXIMUM_DAYS))
                .let { if (it < 0) disabledDays.lastIndex else it }

            if (positionEndDateRange <= 0) {
                CoreManager.crashlytics.log("LocalDateTime.now() ${LocalDateTime.now()}")
                CoreManager.crashlytics.log("positionEndDateRange cannot be lower or equal than 0")
            }

            // This is skipped when the window starts at today, since the range before it would be
            // empty.
            if (positionToday != positionStartEnabled) {
                calendarView.updateDisabledDays(
                    disabledDays.subList(
                        positionToday,
                        positionStartEnabled
                    ).map { it.toMillis() },
                    positionToday,
                    positionStartEnabled
                )
            }

            // subList's end is exclusive, hence lastIndex + 1.
            calendarView.updateDisabledDays(disabledDays
                .subList(positionEndDateRange + 1, disabledDays.lastIndex + 1)
                .map { it.toMillis() },
                positionEndDateRange + 1, disabledDays.lastIndex + 1)

        } else {
            // Any other tap, such as one that sets the end day, re-enables every day from today to
            // the list end, undoing the earlier window.
            calendarView.updateEnabledDays(
                enabledDays.subList(0, enabledDays.lastIndex + 1).map {
                    it.toMillis()
                },
                0, enabledDays.lastIndex + 1
            )
        }
    }

    private fun handledDay(day: Day) {

        // There are three cases. A complete range restarts at the tapped day, and a tap before the
        // start moves the old start into toDate. Otherwise the first tap sets the start and the
        // second sets the end, even when it is the same day. For example, a tap on day 12 and then
        // on day 5 gives from 5, to 12.
        if (fromDate != null && toDate != null) {
            fromDate = day.localDate
            toDate = null
        } else if (fromDate != null && day.localDate.isBefore(fromDate)) {
            toDate = fromDate
            fromDate = day.localDate
        } else {
            if (fromDate == null) {
                fromDate = day.localDate
            } else {
                toDate = day.localDate
            }
        }
    }

    private fun buildDisableDays(start: LocalDate, end: LocalDate) {
        disabledDays = buildRange(start, end)
    }

    private fun buildEnabledDays(today: LocalDate, end: LocalDate) {
        enabledDays = buildRange(today, end)
    }

    /**
     * The list is filled before it is returned: setup reads positions in it straight away.
     */
    private fun buildRange(start: LocalDate, end: LocalDate): List<LocalDate> {
        val result = mutableListOf<LocalDate>()
        // The loop includes both ends, so the list has days + 1 entries.
        val days: Int =
            Interval(start.toDateTimeAtStartOfDay(), end.toDateTimeAtStartOfDay()).daysBetween()
        for (i in 0..days) {
            val day = start.plusDays(i)
            result.add(day)
        }
        return result
    }

    private fun initTvOk() = tvOk.setOnClickListener {
        // Here from is never after to, because handledDay swaps an earlier second tap into
        // fromDate.
        if (fromDate != null && toDate != null) {
            callback(fromDate!!, toDate!!)
            hide()
        } else {
            Toast.makeText(
                context,
                context.string(R.string.select_date_range),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        /**
         * This is the number of days allowed on either side of the start day, and it is also shown
         * in the disabled-day toast.
         */
        const val MAXIMUM_DAYS = 15
    }

}
