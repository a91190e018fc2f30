/*
 * Shows an existing booking in an editable screen where the user can pick a new day and hour from
 * a calendar, edit contact details, comments and accommodations, and then either start
 * cancellation or go on to confirm the changes. `setup` runs a fixed sequence: the extras are read
 * first because the disabled-day list, the warnings, the calendar and the form all read the
 * booking and calendar models. The original booking is never modified. On save, a copy is built
 * from the selected day, hour, prefix and field values and compared with the original, and only a
 * difference opens the confirm screen. A RESULT_OK from the confirm or cancel screens is passed
 * back to the caller and closes this screen.
 */
package com.braririo.core.modules.modify_booking.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.commons.date.daysBetween
import com.braririo.core.app.commons.date.getFirstDayOfMonth
import com.braririo.core.app.commons.date.getLastDayOfMonth
import com.braririo.core.app.commons.date.getMillis
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.calendar.model.Day
import com.braririo.core.app.presentation.calendar.settings.CalendarViewSettingsManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import com.braririo.core.app.presentation.input_texts.ClearFocusEditText
import com.braririo.core.app.presentation.input_texts.showErrorIfIsEmpty
import com.braririo.core.app.presentation.input_texts.value
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.app.presentation.spinners.SpinnerHintView
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel
import com.braririo.kosmo.color
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.google.android.material.button.MaterialButton

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.LocalDate

class CoreModifyBookingActivity : DefaultActivity() {

    /**
     * Start of the current day in the device zone. `lastDay` closes a one-year window, so if today
     * is 10 March, `lastDay` is 9 March of the next year.
     */
    private val today = CoreDateUtilsImpl().nowCurrentZoneZeroMillisDay()
    private val lastDay = today.plusYears(1).minusDays(1)
    /**
     * Millis of each day from the first day of today's month to the last day of lastDay's month,
     * minus the days listed by the calendar model. It is filled by `buildDisableDays` before
     * `initCalendar` passes it to the calendar settings as a set.
     */
    private val disabledDays = mutableListOf<Long>()
    private lateinit var calendarModifyBooking: OldCoreBookingCalendarModel
    private lateinit var bookingActivityDetailOriginal: CoreBookingActivityDetailModel
    /**
     * Assigned only in `buildBookingCopy`, so reading it before the first save attempt throws,
     * because it is lateinit.
     */
    private lateinit var bookingActivityDetailCopy: CoreBookingActivityDetailModel
    /**
     * Set by each `onDaySelected` call, including the initial one made for the booking's own date,
     * so it is non-null before any save.
     */
    private var daySelected: LocalDate? = null
    private var hourSelected: String? = null
    /**
     * Holds the booking's raw prefix until the user picks a spinner entry, then only the digits of
     * that entry.
     */
    private var phonePrefixSelected: String? = null
    /**
     * The full resource entry whose text ends with the booking's prefix, or null when no entry
     * matches.
     */
    private var prefixBookingOriginal: String? = null

    /**
     * Created only when the booking has accommodations; `buildBookingCopy` reads it under the same
     * condition.
     */
    private lateinit var accommodationsAdapter: AccommodationInformationAdapter

    /**
     * Unsynchronized lazy lookups: each view is resolved on first access, which must come after
     * the layout is set and from the main thread.
     */
    private val containerPendingReservationChange by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerPendingReservationChange.of<LinearLayout>(this)
    }

    private val containerNonRefundableBooking by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerNonRefundableBooking.of<LinearLayout>(this)
    }

    private val calendarView by lazy(LazyThreadSafetyMode.NONE) {
        R.id.calendarView.of<CalendarView>(this)
    }

    private val containerHours by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerHours.of<LinearLayout>(this)
    }

    private val spinnerHours by lazy(LazyThreadSafetyMode.NONE)  {
        R.id.spinnerHours.of<SpinnerHintView>(this)
    }

    private val edtName by lazy(LazyThreadSafetyMode.NONE) {
        R.id.edtName.of<ClearFocusEditText>(this)
    }

    private val edtSurname by lazy(LazyThreadSafetyMode.NONE) {
        R.id.edtSurname.of<ClearFocusEditText>(this)
    }

    private val edtEmail by lazy(LazyThreadSafetyMode.NONE) {
        R.id.edtEmail.of<ClearFocusEditText>(this)
    }

    private val edtPhone by lazy(LazyThreadSafetyMode.NONE) {
        R.id.edtPhone.of<ClearFocusEditText>(this)
    }

    private val containerPhonePrefix by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerPhonePrefix.of<RelativeLayout>(this)
    }

    private val spinnerPhonePrefixes by lazy(LazyThreadSafetyMode.NONE) {
        R.id.spinnerPhonePrefixes.of<SpinnerHintView>(this)
    }

    private val tvBookingActivityType by lazy(LazyThreadSafetyMode.NONE) {
        R.id.tvBookingActivityType.of<TextView>(this)
    }

    private val tvPeople by lazy(LazyThreadSafetyMode.NONE) {
        R.id.tvPeople.of<TextView>(this)
    }

    private val edtPhonePrefix by lazy(LazyThreadSafetyMode.NONE) {
        R.id.edtPhonePrefix.of<ClearFocusEditText>(this)
    }

    private val edtComments by lazy(LazyThreadSafetyMode.NONE) {
        R.id.edtComments.of<ClearFocusEditText>(this)
    }

    private val recyclerAccommodations by lazy(LazyThreadSafetyMode.NONE) {
        R.id.recyclerAccommodations.of<RecyclerView>(this)
    }

    private val btnCancelBooking by lazy(LazyThreadSafetyMode.NONE) {
        R.id.btnCancelBooking.of<MaterialButton>(this)
    }

    private val btnSaveChanges by lazy(LazyThreadSafetyMode.NONE) {
        R.id.btnSaveChanges.of<MaterialButton>(this)
    }

    /**
     * These two use the default synchronized lazy, unlike the other views.
     */
    private val iconToolbar by lazy {
        R.id.iconToolbar.of<ImageView>(this)
    }

    private val tvToolbarTitle by lazy {
        R.id.tvToolbarTitle.of<TextView>(this)
    }

    override val activityLayout: Int = R.layout.activity_modify_booking

    /**
     * Order matters: `obtainExtras` must precede everything that reads the booking or calendar
     * model, and `buildDisableDays` must fill the list before `initCalendar` copies it.
     */
    override fun setup() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initToolbar()
        obtainExtras()
        val firstDay = today.getFirstDayOfMonth()
        // The range is widened to whole months. For example, if today is 10 March, it runs from 1
        // March to the last day of the following February.
        buildDisableDays(start = firstDay, end = lastDay.getLastDayOfMonth())
        showWarnings()
        initCalendar()
        setupForm()
        initBtnCancelBooking()
        initBtnSaveChanges()
        initEdtComments()
    }

    /**
     * The pending-change banner is only ever made visible here. The non-refundable banner is set
     * either way, depending on whether a cancel price exists.
     */
    private fun showWarnings() {
        if (bookingActivityDetailOriginal.isPendingReservationChange()) {
            containerPendingReservationChange.visibility = View.VISIBLE
        }

        if (!bookingActivityDetailOriginal.hasCancelPrice()) {
            containerNonRefundableBooking.visibility = View.VISIBLE
        } else {
            containerNonRefundableBooking.visibility = View.GONE
        }
    }

    private fun initToolbar() {
        tvToolbarTitle.setText(R.string.title_manage_booking)

        iconToolbar.onClick {
            onBackPressed()
        }
    }

    private fun obtainExtras() {
        // Both casts throw if the extra is absent or of another type, so this screen must be
        // started through `getCallingIntent`.
        calendarModifyBooking = getExtra(KEY_CALENDAR_MODIFY_BOOKING) as OldCoreBookingCalendarModel
        bookingActivityDetailOriginal = getExtra(KEY_BOOKING_ACTIVITY_DETAIL) as CoreBookingActivityDetailModel
    }

    private fun initCalendar() {
        // añadimos el día y la hora de la reserva actual al calendario si no existen
        calendarModifyBooking.addIfNotExists(date = bookingActivityDetailOriginal.date, hour = bookingActivityDetailOriginal.time)

        // The booking's date is both the current and the selected day. Today and the last day are
        // recomputed here in the same way as the fields above.
        val calendarBuilder = CalendarViewSettingsManager(
            currentDayInMillis = CoreDateUtilsImpl().getMillisZoneUTC(bookingActivityDetailOriginal.date),
            today = CoreDateUtilsImpl().nowCurrentZoneZeroMillisDay().millis,
            lastDay = CoreDateUtilsImpl().nowCurrentZoneZeroMillisDay().plusYears(1).minusDays(1).millis,
            selectedDay = CoreDateUtilsImpl().getMillisZoneUTC(bookingActivityDetailOriginal.date),
            disabledDays = disabledDays.toSet(),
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
            disabledDaysMainColor = getMillis(bookingActivityDetailOriginal.date)
        )
        // The listener is attached after `build`, and the explicit `onDaySelected` call below
        // fills the hours for the booking's date without waiting for a click.
        calendarView.build(calendarBuilder)
        calendarView.setOnClickDayListener(object : CalendarView.OnClickDayListener {
            override fun onClickDay(day: Day) {
                onDaySelected(day = day)
            }
        })

        onDaySelected(day = Day(bookingActivityDetailOriginal.date))
    }

    /**
     * Rebuilds the hour spinner for the tapped day and resets the chosen hour to the booking's
     * original time.
     */
    private fun onDaySelected(day: Day) {
        this.daySelected = day.localDate

        // Copied into a mutable list so the original hour can be appended without touching the
        // model's data.
        val hours = calendarModifyBooking.getHours(day = day).toMutableList()
        val hourOriginal = this.bookingActivityDetailOriginal.time

        // Example: the booking is on the 12th at "10:00" and the model offers ["11:00"] for the
        // 12th, so the list becomes ["11:00", "10:00"]. On any other day nothing is added.
        if (bookingActivityDetailOriginal.date.isEqual(day.localDate) &&
            !hours.contains(hourOriginal) &&
            hourOriginal != null) {
            // si el día seleccionado es el de la reserva original y su hora no está entre las disponibles,
            // añadimos manualmente la hora para poder seleccionarla
            hours.add(hourOriginal)
        }

        if (hours.isEmpty()) {
            containerHours.visibility = View.GONE
        } else {
            containerHours.visibility = View.VISIBLE
            // Empty hour strings are dropped before they reach the dropdown.
            spinnerHours.setDropdownList(hours.filter { it.isNotEmptyKosmo() })
            // A new listener replaces the previous one on each day change. An explicit "nothing
            // selected" event leaves the current hour in place.
            spinnerHours.setOnItemSelectedListener(object : SpinnerHintView.OnItemSelectedListener {
                override fun onItemSelected(isNothingSelected: Boolean,
                                            view: View?,
                                            position: Int,
                                            item: String?) {
                    if (isNothingSelected) {
                        return
                    }

                    this@CoreModifyBookingActivity.hourSelected = item
                }
            })

            // If the user does not touch the spinner, saving keeps the booking's original hour,
            // even after moving to another day.
            hourSelected = this.bookingActivityDetailOriginal.time
            hourSelected?.let { spinnerHours.setItemSelected(it) }
        }
    }

    private fun setupForm() {
        initForm()
        fillForm()
    }

    private fun initForm() {
        edtName.showErrorIfIsEmpty()
        edtSurname.showErrorIfIsEmpty()
        edtEmail.showErrorIfIsEmpty()
        edtPhone.showErrorIfIsEmpty()

        containerPhonePrefix.onClick {
            spinnerPhonePrefixes.performClick()
        }

        loadPhonePrefixes()
    }

    private fun loadPhonePrefixes() {
        // Entries are matched by their trailing "(+prefix)". A booking prefix of "34" or "+34"
        // both match an entry ending in "(+34)".
        val phonePrefixes =  resources.getStringArray(R.array.countries_prefix_codes).toList()
        val prefixBooking = phonePrefixes.filter {
            it.endsWith("(${if (bookingActivityDetailOriginal.phonePrefix.startsWith("+")) "" else "+"}${bookingActivityDetailOriginal.phonePrefix})") }
        // Takes the first matching entry, or null when the resource array holds no entry for the
        // booking's prefix.
        this.prefixBookingOriginal = prefixBooking.firstOrNull()

        spinnerPhonePrefixes.setDropdownList(phonePrefixes)

        spinnerPhonePrefixes.setOnItemSelectedListener(object : SpinnerHintView.OnItemSelectedListener {
            override fun onItemSelected(isNothingSelected: Boolean, view: View?, position: Int, item: String?) {
                if (isNothingSelected) return

                // Keeps only the digits, so an entry ending in "(+34)" yields "34".
                phonePrefixSelected = item!!.replace("[^0-9]".toRegex(), "")
            }
        })

        // Until the user picks another entry, this holds the booking's original prefix.
        phonePrefixSelected =
            this.bookingActivityDetailOriginal.phonePrefix
        // Preselects the matching entry when one was found; otherwise the spinner starts with
        // nothing chosen.
        prefixBookingOriginal?.let { spinnerPhonePrefixes.setItemSelected(it) }
    }

    /**
     * Copies the original booking's values into the read-only labels and editable fields.
     */
    private fun fillForm() {
        tvBookingActivityType.text = bookingActivityDetailOriginal.tourGrade
        tvPeople.text = bookingActivityDetailOriginal.getPeopleInformation()
        edtName.setText(bookingActivityDetailOriginal.name)
        edtSurname.setText(bookingActivityDetailOriginal.surname)
        edtEmail.setText(bookingActivityDetailOriginal.email)

        // The prefix field shows the whole resource entry, not just the digits.
        prefixBookingOriginal?.let {
            if(it.isNotEmpty())
                edtPhonePrefix.setText(it)
        }

        edtPhone.setText(bookingActivityDetailOriginal.phone)

        bookingActivityDetailOriginal.comments?.let {
            if (it.isNotEmpty())
                edtComments.setText(bookingActivityDetailOriginal.comments)
        }

        if (bookingActivityDetailOriginal.hasAccommodations()) {
            accommodationsAdapter = AccommodationInformationAdapter(context = this)
            recyclerAccommodations.adapter = accommodationsAdapter
            // Each accommodation is copied, so edits made through the adapter change the copies
            // and not the objects held by the original booking, which the save check compares
            // against.
            val accommodationsCopy = bookingActivityDetailOriginal.accommodations!!.map { accommodation -> accommodation.copy() }
            accommodationsAdapter.setData(accommodations = accommodationsCopy)
        }
    }

    private fun initBtnCancelBooking() {
        btnCancelBooking.onClick {
            CoreManager.navigator.navigateCancelBooking(context = this@CoreModifyBookingActivity,
                booking = bookingActivityDetailOriginal)
        }
    }

    private fun initBtnSaveChanges() {
        btnSaveChanges.onClick {
            checkChanges()
        }
    }

    private fun initEdtComments() {
        // When the provider does not accept comments, the field is disabled, given a different
        // hint and greyed out.
        val enableComments = bookingActivityDetailOriginal.providerAcceptsComments
        edtComments.isEnabled = enableComments

        if (!enableComments) {
            edtComments.hint = string(R.string.chat_no_reply)
            edtComments.background = edtComments.context.getDrawable(R.color.another_grey)
        }
    }

    /**
     * Relies on the model's equality. If every edited value matches the original, only a toast is
     * shown.
     */
    private fun checkChanges() {
        buildBookingCopy()

        if (bookingActivityDetailOriginal != bookingActivityDetailCopy) {
            navigateConfirmChanges()
        } else {
            Toast.makeText(this, R.string.booking_not_modify, Toast.LENGTH_SHORT).show()
        }
    }

    private fun buildBookingCopy() {
        // Without accommodations, the copy gets an empty list, because the adapter was never
        // created.
        val accommodations =
        if (bookingActivityDetailOriginal.hasAccommodations()) {
            accommodationsAdapter.accommodations
        } else {
            emptyList()
        }

        // `daySelected` was set by the initial `onDaySelected` call and `phonePrefixSelected` by
        // `loadPhonePrefixes`, so the `!!` assertions hold once `setup` has run.
        bookingActivityDetailCopy = bookingActivityDetailOriginal.copy(
            accommodations = accommodations,
            date = daySelected!!,
            time = hourSelected,
            name = edtName.value(),
            surname = edtSurname.value(),
            email = edtEmail.value(),
            phonePrefix = phonePrefixSelected!!,
            phone = edtPhone.value(),
            comments = edtComments.value()
        )
    }

    private fun navigateConfirmChanges() {
        CoreManager.navigator.navigateConfirmChanges(context = this,
            bookingOriginal = bookingActivityDetailOriginal,
            bookingChange = bookingActivityDetailCopy)
    }

    /**
     * Only OK results from the modify-confirm or cancel flows are forwarded. Any other result
     * keeps this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == NavigatorRequestCode.MODIFY_BOOKING_DETAIL.value ||
            requestCode == NavigatorRequestCode.CANCEL_BOOKING_DETAIL.value) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    /**
     * Collects every day from start to end inclusive, then removes the days the calendar model
     * lists, so only those days remain selectable.
     */
    private fun buildDisableDays(start: DateTime, end: DateTime) {
        val days = daysBetween(Interval(start, end))
        // Guards against an interval that yields a negative day count, in which case nothing is
        // added.
        if (days >= 0) {
            // The inclusive range adds days + 1 entries. For example, 1 to 31 March gives 30 days
            // and 31 millis values.
            for (i in 0..days) {
                disabledDays.add(start.plusDays(i).millis)
            }
        }

        disabledDays.removeAll(calendarModifyBooking.allDaysMillis)
    }

    companion object {
        private const val KEY_BOOKING_ACTIVITY_DETAIL = "KEY_BOOKING_ACTIVITY_DETAIL"
        private const val KEY_CALENDAR_MODIFY_BOOKING = "KEY_CALENDAR_MODIFY_BOOKING"

        /**
         * Builds the only intent this screen can read: the keys match those used in
         * `obtainExtras`.
         */
        fun getCallingIntent(context: Context,
                             bookingActivityDetail: CoreBookingActivityDetailModel,
                             calendar: OldCoreBookingCalendarModel): Intent =
            Intent(context, CoreModifyBookingActivity::class.java)
                .putExtra(KEY_CALENDAR_MODIFY_BOOKING, calendar)
                .putExtra(KEY_BOOKING_ACTIVITY_DETAIL, bookingActivityDetail)
    }
}
