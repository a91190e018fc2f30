/*
 * Receives the activity and its booking calendar as Serializable extras. It shows a one-year
 * calendar from today in which only the schedule's available days can be picked, and lists the
 * chosen day's times in a spinner. scheduleSelected and timeSelected hold the current choice and
 * are refreshed on every day tap. Continue passes a copy of the schedule with the chosen time
 * first to the prices step, which is started for a result; an OK result is forwarded back.
 */
package com.braririo.modules.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.commons.date.getMillis
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.app.presentation.spinners.SpinnerHintView
import com.braririo.core.databinding.ActivityBookingProcessCalendarBinding
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.bookings.modify_booking.data.api_models.CoreParentBookingCalendarModel
import com.braririo.core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.kosmo.color
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * First step of booking an activity: a day of its schedule, then one of that day's times; continue
 * opens the passengers and prices step with the day and the time chosen.
 */
@AndroidEntryPoint
class BookingCalendarActivity : DefaultActivity() {

    companion object {
        private const val KEY_BRARIRIO_ACTIVITY = "KEY_BRARIRIO_ACTIVITY"
        private const val KEY_BOOKING_CALENDAR = "KEY_BOOKING_CALENDAR"

        /**
         * The casts to Serializable select that overload of putExtra. setup casts both extras back
         * without null checks, so this is the way to start the screen.
         */
        fun getCallingIntent(
            context: Context,
            braririoActivity: CoreBraririoActivityModel,
            bookingCalendar: CoreParentBookingCalendarModel
        ): Intent = Intent(context, BookingCalendarActivity::class.java)
            .putExtra(KEY_BRARIRIO_ACTIVITY, braririoActivity as Serializable)
            .putExtra(KEY_BOOKING_CALENDAR, bookingCalendar as Serializable)
    }

    private lateinit var binding: ActivityBookingProcessCalendarBinding
    private lateinit var braririoActivity: CoreBraririoActivityModel
    private lateinit var bookingCalendar: CoreParentBookingCalendarModel

    /**
     * Both stay null until a day is selected, and timeSelected also stays null for a day with no
     * set times.
     */
    private var scheduleSelected: CoreBookingScheduleModel? = null
    private var timeSelected: String? = null

    // The content comes from the binding, so there is no layout id to set.
    override val activityLayout = 0

    override fun setupLayout() {
        // binding is lateinit, so setup can only use it after this has run.
        binding = ActivityBookingProcessCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setup() {
        braririoActivity = getExtra(KEY_BRARIRIO_ACTIVITY) as CoreBraririoActivityModel
        bookingCalendar = getExtra(KEY_BOOKING_CALENDAR) as CoreParentBookingCalendarModel

        binding.layoutToolbar.tvToolbarTitle.text = braririoActivity.name
        binding.layoutToolbar.iconToolbar.setOnClickListener { onBackPressed() }

        // Only the days of the schedule that still have places can be picked.
        val availableDays = bookingCalendar.schedule.filter { it.isAvailable() }
        // With no available day, the screen shows the no-schedule message, disables continue and
        // never builds the calendar, so scheduleSelected stays null.
        if (availableDays.isEmpty()) {
            binding.containerCalendar.visibility = View.GONE
            binding.containerHours.visibility = View.GONE
            binding.containerNoSchedule.visibility = View.VISIBLE
            binding.btnContinue.isEnabled = false
            return
        }
        binding.containerNoSchedule.visibility = View.GONE
        initCalendar(availableDays)
        binding.btnContinue.setOnClickListener { continueToPrices() }
    }

    private fun initCalendar(availableDays: List<CoreBookingScheduleModel>) {
        val dateUtils = CoreDateUtilsImpl()
        val today = dateUtils.nowCurrentZoneZeroMillisDay()
        // The range runs from today through the day before the same date next year, which is 365
        // or 366 days.
        val lastDay = today.plusYears(1).minusDays(1)
        // Days are compared as UTC midnight millis, so both sides go through getMillisZoneUTC to
        // match.
        val availableMillis = availableDays.map { dateUtils.getMillisZoneUTC(it.date) }.toSet()
        // Every day of the calendar's year that the schedule does not offer is disabled.
        val disabledDays = generateSequence(today) { it.plusDays(1) }
            .takeWhile { !it.isAfter(lastDay) }
            .map { dateUtils.getMillisZoneUTC(it.toLocalDate()) }
            .filter { it !in availableMillis }
            .toSet()
        // The check in setup means availableDays is never empty here; the first available day in
        // schedule order opens as the selected one.
        val firstDay = availableDays.first().date

        binding.calendarView.build(
            CalendarViewSettingsManager(
                currentDayInMillis = dateUtils.getMillisZoneUTC(firstDay),
                today = today.millis,
                lastDay = lastDay.millis,
                selectedDay = dateUtils.getMillisZoneUTC(firstDay),
                disabledDays = disabledDays,
                labelWeekdayBackgroundTextColor = color(R.color.white_100),
                labelWeekdayTextColor = color(R.color.black_100),
                daysBackgroundColor = color(R.color.transparent),
                dateTextColor = color(R.color.black_100),
                selectedDayTextColor = color(R.color.white_100),
                selectedDayCircleColor = color(R.color.colorBraririo),
                lastAllowedDayBackground = color(R.color.colorBraririo),
                todayBackgroundColor = color(R.color.grey_06),
                todayTextColor = color(R.color.black_100),
                monthTextSize = 0,
                dayTextSize = 0,
                showOtherMonthsDays = false,
                allowSelectDisabledDays = false,
                disabledDaysMainColor = getMillis(firstDay)
            )
        )
        binding.calendarView.setOnClickDayListener(object : CalendarView.OnClickDayListener {
            override fun onClickDay(day: Day) {
                onDaySelected(day)
            }
        })
        // Runs the same day logic once at start, so the times spinner and the selection match the
        // preselected day before any tap.
        onDaySelected(Day(firstDay))
    }

    private fun onDaySelected(day: Day) {
        // Looked up in the full schedule, not only in availableDays. A day with no entry leaves
        // scheduleSelected null and hides the times.
        scheduleSelected = bookingCalendar.schedule.firstOrNull { it.date.isEqual(day.localDate) }
        // Entries without a set time are dropped and the rest are shown as text. For example,
        // entries 10:00, unset and 12:00 give a spinner of 10:00 and 12:00, with 10:00 chosen.
        val times = scheduleSelected?.times.orEmpty().filter { it.hasTime() }.map { it.getTimeText() }
        timeSelected = times.firstOrNull()
        // A day without set times is booked as it is, with no time to choose.
        if (times.isEmpty()) {
            binding.containerHours.visibility = View.GONE
            return
        }
        binding.containerHours.visibility = View.VISIBLE
        binding.spinnerHours.setDropdownList(times)
        // The listener is replaced on every day change, and a nothing-selected event keeps the
        // previous time.
        binding.spinnerHours.setOnItemSelectedListener(object : SpinnerHintView.OnItemSelectedListener {
            override fun onItemSelected(isNothingSelected: Boolean, view: View?, position: Int, item: String?) {
                if (!isNothingSelected) timeSelected = item
            }
        })
        binding.spinnerHours.setItemSelected(times.first())
    }

    private fun continueToPrices() {
        // Nothing happens while no schedule is selected.
        val schedule = scheduleSelected ?: return
        // The prices step reads the first time of the schedule, so the chosen one is put first.
        val chosen = schedule.copy(
            times = schedule.times.sortedByDescending { it.getTimeText() == timeSelected }
        )
        // sortedByDescending on a Boolean is a stable sort: matching times move to the front and
        // the others keep their order. With times 10:00, 12:00 and 16:00 and 12:00 chosen, the
        // copy holds 12:00, 10:00, 16:00. A null timeSelected matches nothing, so the order stays
        // as it was.
        CoreManager.navigator.navigateBookingPrices(this, braririoActivity, chosen, NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART)
    }

    /**
     * The outcome of the booking steps goes back to the screen that opened the calendar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result of the cart request closes this screen and passes the same data on; a
        // cancel returns here so another day or time can be picked.
        if (requestCode == NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART.value && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data)
            finish()
        }
    }
}
