/*
 * Builds the transfer-booking step where the user picks a reach date on a calendar and a reach
 * time on a time picker. view() inflates the layout, sets up the calendar through initCalendar and
 * binds the activity's shared OK button. Tapping an enabled day stores reachDate and shows the OK
 * button. Tapping OK builds reachTime, copies both values into the shared TransferProgress, and
 * moves on only if progress.areDatesValid() accepts them. Otherwise, and also when a disabled day
 * is tapped, the same error toast appears.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.braririo.core.R
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.commons.date.toMillis
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import com.braririo.kosmo.color
import com.braririo.kosmo.gone
import com.braririo.kosmo.on
import com.braririo.kosmo.string
import com.braririo.kosmo.typeface
import com.braririo.kosmo.visible
import com.braririo.kosmo.visibilityBy
import java.util.Calendar
import java.util.GregorianCalendar
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.joda.time.DateTime

class TransferProgressCalendarReach(
    activity: CoreAbsBookTransferFlowActivity,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {

    override val layout = com.braririo.core.R.layout.content_transfer_state_calendar_reach

    /**
     * These are kept here until OK is pressed, and progress only receives them then; reachDate
     * holds the tapped day and reachTime the picked hour and minute.
     */
    var reachDate: DateTime? = null
    var reachTime: DateTime? = null

    /**
     * This is a scratch calendar that both the day-click handler and the OK handler rebuild, so it
     * only keeps whichever one ran last.
     */
    var selectedDate: GregorianCalendar? = null
    private lateinit var dateContainer: LinearLayout
    private lateinit var timeContainer: LinearLayout

    override fun view(): ViewGroup {
        val viewMatchupRoot = LayoutInflater.from(activity).inflate(layout, null)
        val viewRoot = viewMatchupRoot as ViewGroup

        // Both containers must be assigned before initCalendar runs, because it looks up the
        // calendar inside dateContainer and its day handler later toggles both containers.
        dateContainer = R.id.dateContainer.on(viewRoot)
        timeContainer = R.id.timeContainer.on(viewRoot)
        initCalendar(R.id.calendarPicker.on(dateContainer))

        val timePicker = R.id.timePicker.on<TimePicker>(timeContainer).apply {
            isSecondsVisibility = false
            colorIntSelected = activity.color(com.braririo.core.R.color.black_100)
            setTypeface(typeface(com.braririo.core.R.font.montserrat_light)!!)
        }

        // Anko's onClick replaces any handler that an earlier step put on the activity's shared OK
        // button.
        activity.btnOk.onClick {
            // Build the reach time from the time picker
            selectedDate = GregorianCalendar()
            selectedDate!!.set(Calendar.HOUR_OF_DAY, timePicker.hours) // Apply the hour of time picker
            selectedDate!!.set(Calendar.MINUTE, timePicker.minutes) // Apply the minutes of time picker
            // Only the hour and minute are overwritten, so the date, seconds and milliseconds come
            // from the moment OK is tapped; the chosen day travels separately in reachDate.
            reachTime = DateTime().withMillis(selectedDate!!.timeInMillis)

            progress.reachDate = reachDate
            progress.reachTime = reachTime

            // On failure nothing advances and the button stays visible, so the user can change the
            // selection and tap OK again.
            if (progress.areDatesValid()) {
                progress.nextStep()
                activity.btnOk.gone()
            } else {
                val errMsg = activity.string(com.braririo.core.R.string.book_transfer_incorrect_date, TransferProgress.MIN_HOURS_TO_BOOK)
                Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show()
            }
        }

        return viewRoot
    }

    private fun initCalendar(calendarView: CalendarView) {

        val timeZone = CoreDateUtilsImpl().nowCurrentZoneZeroMillisDay() // date zero hours and 0 millis

        // The earliest bookable day is midnight today pushed forward by MIN_HOURS_TO_BOOK hours
        // and then cut to its date. For example, with 30 hours, midnight starting a Monday becomes
        // Tuesday 06:00, so Tuesday is the first enabled day.
        val dateMin = timeZone.toLocalDateTime().plusHours(TransferProgress.MIN_HOURS_TO_BOOK).toLocalDate()
        // The window spans exactly one year: a minimum on the 2nd of a month gives a last day on
        // the 1st of that month a year later.
        val dateMax = dateMin.plusYears(1).minusDays(1) // 1 year
        // The earliest allowed day starts out selected.
        val dateSelected = dateMin

        val calendarSettings = CalendarViewSettingsManager(
            -1L,
            min = dateMin.toMillis(),
            max = dateMax.toMillis(),
            selected = dateSelected.toMillis(),
            withSelectedDay = true,
            colorBackground = color(com.braririo.core.R.color.white_100),
            colorTextDays = color(com.braririo.core.R.color.black_100),
            colorPrimary = color(com.braririo.core.R.color.transparent),
            colorText = color(com.braririo.core.R.color.black_100),
            colorTextHeader = color(com.braririo.core.R.color.black_100),
            colorTextWeekDays = color(com.braririo.core.R.color.light_gray),
            colorTextSelected = color(com.braririo.core.R.color.white_100),
            colorBackgroundSelected = color(com.braririo.core.R.color.colorBraririo),

            colorDayToday = color(com.braririo.core.R.color.colorBraririo),
            colorArrows = color(com.braririo.core.R.color.colorBraririo),
            colorCircleToday = color(com.braririo.core.R.color.colorBraririo),
            colorBackgroundDisabled = -1,
            colorTextDisabled = -1,
            colorBackgroundRange = -1,
            colorTextRange = -1,
            colorEvent = -1,
            colorTextOutOfRange = color(com.braririo.core.R.color.grey_06),
            colorTextToday = color(com.braririo.core.R.color.black_100),
            paddingTop = 0,
            paddingBottom = 0,
            showWeekNumbers = false,
            allowMultipleSelection = false
        )

        calendarView.build(calendarSettings)

        calendarView.setOnClickDayListener(object : CalendarView.OnClickDayListener {
            override fun onClickDay(day: Day) {
                // Get date from calendar view
                selectedDate = GregorianCalendar()
                // The day's month is one-based while GregorianCalendar months start at 0, so 1 is
                // subtracted; the time of day stays at the current clock time.
                selectedDate!!.set(day.yearNumber, day.monthNumber - 1, day.dayNumber)
                reachDate = DateTime().withMillis(selectedDate!!.timeInMillis)

                if (reachDate == null) {
                    selectedDate = GregorianCalendar()
                    reachDate = DateTime().withMillis(selectedDate!!.timeInMillis)
                }

                // Each container's visibility is recomputed from whether its value is still unset,
                // and then the OK button is shown so the selection can be confirmed.
                dateContainer.visibilityBy { reachDate == null }
                timeContainer.visibilityBy { reachTime == null }

                activity.btnOk.visible()
            }
        })

        // Days outside the min..max window show the same message as a failed areDatesValid check.
        calendarView.setOnClickDayDisabledListener(object : CalendarView.OnClickDayDisabledListener {
            override fun onClickDay(day: Day) {
                val errMsg = calendarView.context.string(com.braririo.core.R.string.book_transfer_incorrect_date, TransferProgress.MIN_HOURS_TO_BOOK)
                Toast.makeText(calendarView.context, errMsg, Toast.LENGTH_SHORT).show()
            }
        })

        val scroll = activity.scroll
        // The listener is never removed, so after every layout pass it posts a scroll of the
        // activity's scroll view to the bottom.
        scroll.viewTreeObserver
            .addOnGlobalLayoutListener { scroll.post(Runnable { activity.scroll.fullScroll(View.FOCUS_DOWN) }) }
    }
}
