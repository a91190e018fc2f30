/*
 * Shows a non-cancelable dialog with a DatePicker and reports the chosen date through
 * onDateSelected when OK is pressed. setup opens the picker on the given date, or on today's day
 * and month 18 years back when none is given, and seeds dateSelected with that same date. Each
 * picker change goes through onDatePicked, which builds a LocalDate and stores it only if it is
 * not in the future. OK checks the stored date again, then calls the callback and hides the
 * dialog, while Cancel only hides it.
 */
package com.braririo.core.modules.birthdate_selector.presentation

import android.content.Context
import android.widget.DatePicker
import android.widget.Toast
import com.braririo.core.R
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.toLocalDate
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.google.android.material.button.MaterialButton
import org.joda.time.LocalDate

@Deprecated(message = "Use DateSelectorDialog with isValidAfter = false")
class BirthDateSelectorDialog(
    context: Context,
    private val date: LocalDate?,
    private val onDateSelected: (date: LocalDate) -> Unit
) : CoreAbsBaseDialog(context) {

    //Variables
    private var dateSelected: LocalDate = LocalDate.now()

    //Views
    private val datePickerView by lazy { of<DatePicker>(R.id.datePickerView, view) }
    private val btnOk by lazy { of<MaterialButton>(R.id.btnOk, view) }
    private val btnCancel by lazy { of<MaterialButton>(R.id.btnCancel, view) }

    override fun contentView(): Int = R.layout.dialog_select_birth_date

    override fun style(): Int = R.style.CoreAppTheme_CustomDialog

    override fun setup() {
        // Back presses and outside taps do not dismiss the dialog, so it closes only through the
        // OK or Cancel buttons.
        setCancelable(false)

        //DatePicker
        val dateNow = LocalDate.now()
        val year = date?.year ?: dateNow.year - 18
        // DatePicker months are zero-based while Joda's monthOfYear runs 1 to 12, so a stored date
        // in March opens the picker on month index 2.
        val month = date?.monthOfYear?.minus(1) ?: dateNow.monthOfYear - 1
        val day = date?.dayOfMonth ?: dateNow.dayOfMonth
        // The picker's listener fires only on changes, so this seed is what OK submits when the
        // user never moves the picker.
        dateSelected = date ?: dateNow.minusYears(18)
        datePickerView.init(year, month, day) {
            viewDatePicker, selectedYear, selectedMonth, selectedDay ->
            onDatePicked(viewDatePicker, selectedYear, selectedMonth, selectedDay)
        }

        btnOk.setOnClickListener {
            if (it is MaterialButton) {
                // Checked again on OK because dateSelected starts as the initial picker date and is
                // set afterwards only through onDatePicked.
                if (isValidDateSelected(dateSelected)) {
                    onDateSelected.invoke(dateSelected)
                    hide()
                }
            }
        }

        btnCancel.setOnClickListener {
            if (it is MaterialButton) {
                hide()
            }
        }
    }

    private fun onDatePicked(
        getDatePicker: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The picker's month is zero-based, so it is shifted back up; for example year 2000, month
        // 0, day 7 becomes "2000-1-7" before parsing.
        val date = toLocalDate(
            "$year-${monthOfYear + 1}-$dayOfMonth",
            CoreDateUtils.YYYY_MM_DD_FORMAT
        )

        // A future pick is not stored, so dateSelected keeps the last accepted value (initially
        // the date the picker opened on) and OK submits that one.
        if (isValidDateSelected(date)) {
            dateSelected = date!!
        }
    }

    /**
     * Shows a toast each time it rejects a date, so a rejected pick and a rejected OK each show
     * the message. Today is accepted because isAfter is strict.
     */
    private fun isValidDateSelected(currentDateSelected: LocalDate?) : Boolean {
        // Only dates in the future are rejected
        if (currentDateSelected?.isAfter(LocalDate.now()) == true) {
            Toast.makeText(context, context.string(R.string.invalid_date), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
