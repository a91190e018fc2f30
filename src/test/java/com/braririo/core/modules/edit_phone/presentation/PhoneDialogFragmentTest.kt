/*
 * Opens PhoneDialogFragment on a new themed activity for each case, passing a country code, a
 * prefix and a number, then reads either the prefix spinner's selection or the values handed to
 * the accept callback.
 */
package com.braririo.core.modules.edit_phone.presentation

import android.app.Application
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.braririo.core.R
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneDialogFragmentTest {

    private fun open(country: String, prefix: String, onAccept: (String, String) -> Unit = { _, _ -> }): PhoneDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Each call builds its own activity, so the three dialogs of the second test share no
        // state.
        return PhoneDialogFragment(activity, country, prefix, "600111222", onAccept).apply { show() }
    }

    private fun PhoneDialogFragment.selectedPrefix() = view.findViewById<Spinner>(R.id.prefix).selectedItem.toString()

    @Test
    fun theUsersPrefixIsSelectedAndAcceptGivesItWithoutThePlusAndTheTrimmedNumber() {
        var accepted: Pair<String, String>? = null
        val dialog = open("ES", "34") { prefix, number -> accepted = prefix to number }
        // The country code and the prefix together select the entry labelled with the country and
        // its plus-prefix.
        assertEquals("Spain (+34)", dialog.selectedPrefix())

        dialog.view.findViewById<TextInputEditText>(R.id.edtPhone).setText(" 600 111 222 ")
        dialog.view.findViewById<Button>(R.id.ok_action).performClick()
        // The prefix comes back without the plus, and the number is trimmed only at its ends,
        // keeping its inner spaces.
        assertEquals("34" to "600 111 222", accepted)
    }

    @Test
    fun aPrefixSharedByCountriesPicksTheUsersCountryOrElseTheFirst() {
        assertEquals("United States (+1)", open("US", "1").selectedPrefix())
        // With no country, or with a country that does not use that prefix, the first +1 entry in
        // the list, Canada, is chosen.
        assertEquals("Canada (+1)", open("", "1").selectedPrefix())
        assertEquals("Canada (+1)", open("FR", "1").selectedPrefix())
    }
}
