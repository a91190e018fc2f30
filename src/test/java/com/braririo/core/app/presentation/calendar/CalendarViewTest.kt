/*
 * Builds a CalendarView whose window runs from today to two months on, with tomorrow in the
 * disabled set, lays it out at a fixed size, then clicks day cells found by their number and
 * records what each listener receives. Layout must run before the search, since only shown cells
 * are matched.
 */
package com.braririo.core.app.presentation.calendar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Picking days on the calendar: an enabled day goes to the day listener, a disabled one (outside
 * the window or among the disabled days) to the disabled-day listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarViewTest {

    @Test
    fun tapsReachTheListenerOfTheDaysState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calendar = CalendarView(activity)
        activity.setContentView(calendar)
        val today = LocalDate.now()
        // Days are handed to the settings as the UTC start of the day in milliseconds.
        val millis = { day: LocalDate -> day.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis }
        val lastDay = today.plusMonths(2)
        calendar.build(
            CalendarViewSettingsManager(
                -1L, millis(today), millis(lastDay), millis(today), true, null, null, null, null,
                setOf(millis(today.plusDays(1))), 0, Color.WHITE, Color.BLACK, Color.TRANSPARENT, Color.BLACK,
                Color.BLACK, Color.GRAY, Color.WHITE, Color.RED, Color.RED, Color.RED, Color.RED, -1, -1, -1, -1, -1,
                Color.GRAY, Color.BLACK, null, null, 0, 0, false, false, 0L
            )
        )
        val picked = mutableListOf<LocalDate>()
        val refused = mutableListOf<LocalDate>()
        calendar.setOnClickDayListener(object : CalendarView.OnClickDayListener {
            override fun onClickDay(day: Day) { picked.add(day.localDate) }
        })
        calendar.setOnClickDayDisabledListener(object : CalendarView.OnClickDayDisabledListener {
            override fun onClickDay(day: Day) { refused.add(day.localDate) }
        })
        // The width is fixed at 700 px and the height capped at 2000, so the whole month gets laid
        // out before any cell is looked for.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        calendar.layout(0, 0, 700, 2000)

        // The number's TextView is found among shown cells only, and its parent is clicked, as the
        // parent is the clickable cell.
        fun cell(day: Int): View = dayCells(calendar).first { (it as TextView).text == day.toString() && it.isShown }.parent as View
        cell(today.dayOfMonth).performClick()
        // Tomorrow is clicked only when it lies in the same month, and yesterday likewise; on the
        // 15th, for example, the clicks hit the 15th, 16th and 14th, giving picked [15th] and
        // refused [16th, 14th], as tomorrow is disabled and yesterday lies before the window.
        if (today.dayOfMonth < today.dayOfMonth().maximumValue) cell(today.dayOfMonth + 1).performClick()
        if (today.dayOfMonth > 1) cell(today.dayOfMonth - 1).performClick()

        assertEquals(listOf(today), picked)
        // The expectation drops the same out-of-month days and keeps the click order, tomorrow
        // before yesterday.
        assertEquals(listOfNotNull(
            today.plusDays(1).takeIf { it.monthOfYear == today.monthOfYear },
            today.minusDays(1).takeIf { it.monthOfYear == today.monthOfYear }
        ), refused)
    }

    /**
     * Walks the view tree depth first and collects the day-number TextViews in layout order.
     */
    private fun dayCells(view: View): List<View> = when {
        view is TextView && view.id == com.braririo.core.R.id.tv_day_number -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { dayCells(view.getChildAt(it)) }
        else -> emptyList()
    }
}
