/*
 * Shows the birth date dialog on a themed activity, sets its picker first to a past day and then
 * to a future one, presses OK after each, and checks what the callback received. The initial date
 * given to the dialog plays no part in the expectation.
 */
package com.braririo.core.modules.birthdate_selector.presentation

import android.app.Application
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.braririo.core.R
import com.google.android.material.button.MaterialButton
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BirthDateSelectorDialogTest {

    @Test
    fun aFutureDateIsNotTakenSoOkGivesTheLastValidOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val picked = mutableListOf<LocalDate>()
        val dialog = BirthDateSelectorDialog(activity, LocalDate(2000, 1, 5)) { picked.add(it) }
        dialog.show()
        val picker = dialog.view.findViewById<DatePicker>(R.id.datePickerView)
        val ok = dialog.view.findViewById<MaterialButton>(R.id.btnOk)

        // DatePicker months start at 0, so 5 is June, which LocalDate reads back as month 6.
        picker.updateDate(1990, 5, 15)
        ok.performClick()
        val future = LocalDate.now().plusYears(1)
        // A year ahead; the month is shifted down by one for the picker.
        picker.updateDate(future.year, future.monthOfYear - 1, future.dayOfMonth)
        ok.performClick()

        // The refused future day makes OK hand back the last valid day a second time.
        assertEquals(listOf(LocalDate(1990, 6, 15), LocalDate(1990, 6, 15)), picked)
    }
}
