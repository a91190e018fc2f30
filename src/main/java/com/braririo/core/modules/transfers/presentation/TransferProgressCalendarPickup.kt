/*
 * Builds the pickup date-and-time step of a transfer flow. view() first fills a list of disabled
 * day timestamps, running from the first day of the current month to the day before
 * progress.reachDate. It then inflates the layout, sets up the calendar and time picker, and wires
 * the activity's OK button. Tapping a calendar day stores pickupDate and reveals the OK button;
 * pressing OK builds pickupTime from the picked hours and minutes, copies both values into
 * progress, and advances only when progress.areDatesValid() accepts them. buildDisableDays must
 * run before initCalendar, because the calendar settings take their disabled set from the list at
 * that moment.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.braririo.core.R
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.commons.date.daysBetween
import com.braririo.core.app.commons.date.getFirstDayOfMonth
import com.braririo.core.app.commons.date.toMillis
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import com.braririo.kosmo.color
import com.braririo.kosmo.hideFastAnimated
import com.braririo.kosmo.on
import com.braririo.kosmo.showFastAnimated
import com.braririo.kosmo.string
import com.braririo.kosmo.typeface
import com.braririo.kosmo.visibilityBy

import java.util.Calendar
import java.util.GregorianCalendar

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.joda.time.DateTime
import org.joda.time.Interval

class TransferProgressCalendarPickup(activity: CoreAbsBookTransferFlowActivity, progress: TransferProgress):
    TransferProgressViewBuilder(activity, progress) {

    override val layout: Int = R.layout.content_transfer_state_calendar_pickup
    /**
     * Epoch millis of each day the calendar must refuse. It is only ever appended to, so a
     * repeated view() call adds the same days again; the toSet() call in initCalendar collapses
     * those repeats.
     */
    private val disabledDays  = mutableListOf<Long>()
    private val today = CoreDateUtilsImpl().nowCurrentZoneZeroMillisDay()
    private lateinit var dateContainer: LinearLayout
    private lateinit var timeContainer: LinearLayout
    var selectedDate : GregorianCalendar? = null
    var pickupDate : DateTime? = null
    var pickupTime : DateTime? = null

    override fun view() : ViewGroup {
        // reachDate is forced non-null here, so the step needs a reach date before view() runs.
        // For example, a reach date on the 20th disables the 1st through the 19th of the current
        // month.
        buildDisableDays(getFirstDayOfMonth(today), progress.reachDate!!.minusDays(1))
        val root = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        dateContainer = on(R.id.dateContainer, root) as LinearLayout
        timeContainer = on(R.id.timeContainer, root) as LinearLayout
        // The reach date is passed as the calendar's "today", so selection starts from it rather
        // than from the real current day.
        initCalendar(on(R.id.calendarPicker, dateContainer) as CalendarView, progress.reachDate!!)
        val timePicker = on(R.id.timePicker, timeContainer) as TimePicker
        timePicker.isSecondsVisibility = false
        timePicker.colorIntSelected = color(R.color.black_100)
        timePicker.setTypeface(typeface(R.font.montserrat_light)!!)
        activity.btnOk.onClick {
            // A fresh GregorianCalendar holds the current moment. pickupTime therefore keeps
            // today's date and the current seconds, with only the hour and minute replaced.
            selectedDate = GregorianCalendar()
            selectedDate!!.set(Calendar.HOUR_OF_DAY, timePicker.hours)
            selectedDate!!.set(Calendar.MINUTE, timePicker.minutes)
            pickupTime = DateTime().withMillis(selectedDate!!.timeInMillis)
            progress.pickupDate = pickupDate
            progress.pickupTime = pickupTime
            // On failure nothing moves on and the OK button stays visible, so the user can pick
            // again.
            if (progress.areDatesValid()) {
                progress.nextStep()
                activity.btnOk.hideFastAnimated()
            } else {
                Toast.makeText(activity, string(activity, R.string.transfer_pick_up_date_must_be_greater_than_the_arrival_date), Toast.LENGTH_SHORT).show()
            }
        }
        return root
    }

    private fun initCalendar(calendarView: CalendarView, today: DateTime) {
        val tomorrow = today.toLocalDate()
        // The selectable window spans one year less a day: a reach date on day 10 of a month ends
        // on day 9 of that month a year later.
        val lastAvailableDate = tomorrow.plusYears(1).minusDays(1)
        calendarView.build(
            CalendarViewSettingsManager(
                -1L,
                tomorrow.toMillis(),
                lastAvailableDate.toMillis(),
                tomorrow.toMillis(),
                false,
                null,
                null,
                null,
                null,
                disabledDays.toSet(),
                0,
                color(R.color.white_100),
                color(R.color.black_100),
                color(R.color.transparent),
                color(R.color.black_100),
                color(R.color.black_100),
                color(R.color.light_gray),
                color(R.color.white_100),
                color(R.color.colorBraririo),
                color(R.color.colorBraririo),
                color(R.color.colorBraririo),
                color(R.color.colorBraririo),
                -1,
                -1,
                -1,
                -1,
                -1,
                color(R.color.grey_06),
                color(R.color.black_100),
                null,
                null,
                0,
                0,
                false,
                false,
                0L
            )
        )
        // Each valid tap overwrites any earlier pickupDate, so only the last tap counts.
        calendarView.setOnClickDayListener(object : CalendarView.OnClickDayListener {
            override fun onClickDay(day: Day) {
                selectedDate = GregorianCalendar()
                // Calendar months count from zero, hence the minus one. The time of day stays at
                // the tap moment, because only year, month and day are set.
                selectedDate!!.set(day.yearNumber, day.monthNumber - 1, day.dayNumber)
                pickupDate = DateTime().withMillis(selectedDate!!.timeInMillis)
                if (pickupDate == null) {
                    selectedDate = GregorianCalendar()
                    pickupDate = DateTime().withMillis(selectedDate!!.timeInMillis)
                }
                dateContainer.visibilityBy { pickupDate == null }
                timeContainer.visibilityBy { pickupTime == null }
                // The OK button is shown only after a day has been chosen, which is what gives the
                // OK handler a pickupDate to copy.
                activity.btnOk.showFastAnimated()
            }
        })
        calendarView.setOnClickDayDisabledListener(object : CalendarView.OnClickDayDisabledListener {
            override fun onClickDay(day: Day) {
                Toast.makeText(calendarView.context, string(activity, R.string.transfer_pick_up_date_must_be_greater_than_the_arrival_date), Toast.LENGTH_SHORT).show()
            }
        })
        // Scroll to the bottom once the layout has been drawn
        val scrollView = activity.scroll
        // The listener is never removed, so every later layout pass posts another scroll to the
        // bottom. Posting defers the scroll until the current layout pass is over.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener { scrollView.post {
            activity.scroll.fullScroll(View.FOCUS_DOWN)
        } }
    }

    // Marks every day from min to max (both included) as unavailable
    private fun buildDisableDays(min: DateTime, max: DateTime) {
        // This covers a reach date on the first of the month: max then falls in the previous
        // month, and nothing is disabled.
        if (max.isBefore(min)) return
        val range = Interval(min, max)
        val days = daysBetween(range)
        if (days >= 0) {
            // The range 0..days is inclusive, so the loop runs days + 1 times. Each pass adds that
            // many days to min, giving one timestamp per calendar day in the range.
            for (day in 0..days) {
                val disabledDay = min.plusDays(day)
                disabledDays.add(disabledDay.millis)
            }
        }
    }
}
