/*
 * Shows a non-cancelable dialog for picking a date, starting from the given date or today. The
 * picker's change listener keeps dateSelected current. OK passes that date to onDateSelected and
 * hides the dialog; Cancel only hides it. When isValidBefore or isValidAfter is false, the
 * picker's minimum or maximum is set to the starting date. The child views are found lazily in the
 * captured dialog view, so they are first read during setup.
 */
package com.braririo.core.modules.datepicker.presentation

import android.content.Context
import android.widget.DatePicker
import com.braririo.core.R
import com.braririo.core.app.commons.date.getMillis
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.joda.time.LocalDate

class DateSelectorDialog(
    context: Context,
    date: LocalDate? = null,
    private val isValidBefore: Boolean = true,
    private val isValidAfter: Boolean = true,
    private val onDateSelected: (LocalDate) -> Unit
) :
    CoreAbsBaseDialog(context) {

    // The dialog view is captured at construction; each child view is looked up on first access.
    private val datePickerView by view.let { dialogView ->
        lazy(LazyThreadSafetyMode.NONE) { of(R.id.datePickerView, dialogView) as DatePicker }
    }
    private val btnOk by view.let { dialogView ->
        lazy(LazyThreadSafetyMode.NONE) { of(R.id.btnOk, dialogView) as MaterialButton }
    }
    private val btnCancel by view.let { dialogView ->
        lazy(LazyThreadSafetyMode.NONE) { of(R.id.btnCancel, dialogView) as MaterialButton }
    }
    /**
     * Holds the date shown when the dialog opens, then each date the user picks.
     */
    private var dateSelected = date ?: LocalDate.now()

    override fun contentView() = R.layout.dialog_select_birth_date

    override fun style() = R.style.CoreAppTheme_CustomDialog

    override fun setup() {
        setCancelable(false)

        // Joda months run 1 to 12 and DatePicker months run 0 to 11, so the month is converted in
        // both directions; for example, March is 3 in LocalDate and 2 in the picker.
        datePickerView.init(
            dateSelected.year,
            dateSelected.monthOfYear - 1,
            dateSelected.dayOfMonth
        ) { _, year, month, day -> dateSelected = LocalDate(year, month + 1, day) }

        // The bounds use the starting date, so if both flags are false the only date the user can
        // pick is that day.
        if (!isValidBefore) {
            datePickerView.minDate = dateSelected.getMillis()
        }

        if (!isValidAfter) {
            datePickerView.maxDate = dateSelected.getMillis()
        }

        // Reports the latest date the picker listener stored, then hides the dialog.
        btnOk.onClick {
            onDateSelected(dateSelected)
            hide()
        }

        btnCancel.onClick { hide() }
    }
}
