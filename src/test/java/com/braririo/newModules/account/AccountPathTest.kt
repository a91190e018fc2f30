/*
 * Robolectric tests that walk the account screens: the home activity on its account tab, then the
 * log-in, sign-up and edit-profile activities. Robolectric only records an activity start, so each
 * test reads the intent the current screen started and builds the next activity from it by hand.
 * For a screen opened for a result, the test hands the result back to the caller itself. Dialogs
 * are found as the newest one still showing. Checks read the visible texts and the user record
 * that standInUser returns.
 */
package com.braririo.newModules.account

import android.app.Activity
import android.view.View
import com.braririo.R
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.braririo.modules.sing_up.presentation.SignUpActivity
import org.robolectric.shadows.ShadowDialog
import com.braririo.modules.edit_profile.presentation.EditProfileActivity
import com.braririo.modules.log_in.presentation.LogInActivity
import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.core.modules.privacy_policy.presentation.CorePrivacyPolicyWebViewActivity
import com.facebook.FacebookActivity
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account side from the home screen's last tab ("My account"): the rows that a logged-out user has,
 * log in with the stand-in's user and the profile shown, the log-in form's Facebook button.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPathTest : AccountAppStart() {

    @Test
    fun logInWithEmailShowsTheProfile() {
        val home = homeOnTab(4)
        val loggedOut = home.getString(R.string.my_profile)
        val rows = listOf(R.string.help, R.string.my_profile_item_tems, R.string.privacy_policy).map(home::getString)
        // Waits until the logged-out entry and all three rows are on screen; shown holds the texts
        // seen then.
        val shown = waitForTexts(home) { loggedOut in it && it.containsAll(rows) }
        reached(home, "AccountLoggedOut")
        assertTrue("a logged-out user has the rows $rows, shows $shown", shown.containsAll(rows))
        // Help and terms open their pages in the app's web screen, privacy its own screen.
        val opened = listOf(R.id.containerHelp, R.id.containerTermsOfUse, R.id.containerPrivacyPolicy)
            .map { row -> home.findViewById<View>(row).performClick(); started(home) }
        assertEquals(listOf(R.string.url_contact, R.string.url_terms).map(home::getString),
            opened.take(2).map { it.getStringExtra(CoreDefaultWebViewActivity.KEY_URL) })
        assertEquals(CorePrivacyPolicyWebViewActivity::class.java.name, opened[2].component?.className)
        // Rate us asks with five coloured choices, from very dissatisfied to very satisfied.
        home.findViewById<View>(R.id.containerValueUs).performClick()
        // Takes the newest dialog that is still showing, so dialogs already dismissed are skipped.
        val rate = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }
        reached(rate, "RateApp")
        val choices = listOf(R.string.core_layouts_rate_app_title, R.string.core_layouts_very_dissatisfied, R.string.core_layouts_neutral,
            R.string.core_layouts_very_satisfied).map(home::getString)
        assertTrue("the rate dialog's title and choices", visibleTexts(rate.window!!.decorView).containsAll(choices))
        rate.findViewById<View>(R.id.imgClose).performClick()

        home.findViewById<View>(R.id.containerMyProfile).performClick()
        // Reading the recorded start for result also gives the intent that receiveResult must name
        // further down.
        val toLogIn = shadowOf(home).nextStartedActivityForResult
        assertEquals(LogInActivity::class.java.name, toLogIn.intent.component?.className)
        // The log-in screen is built from that same intent, as the framework would have started
        // it.
        val logIn = Robolectric.buildActivity(LogInActivity::class.java, toLogIn.intent).setup().get()
        logIn(logIn)
        reached(logIn)

        // Returns the log-in screen's result intent to home as RESULT_OK for the intent it
        // started. Without this, home would get no result back from the log-in screen.
        shadowOf(home).receiveResult(toLogIn.intent, Activity.RESULT_OK, shadowOf(logIn).resultIntent)
        val texts = waitForTexts(home) { "Ana" in it }
        reached(home, "AccountProfile")
        // The logged-out entry must be gone, so the name is not shown beside the old rows.
        assertTrue("the profile shows the user's name, shows $texts", "Ana" in texts && loggedOut !in texts)
    }

    @Test
    fun facebookButtonStartsFacebooksLogIn() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java, LogInActivity.getCallingIntent(ApplicationProvider.getApplicationContext())).setup().get()
        // Any visible text means the form has been laid out before its button is clicked.
        waitForTexts(logIn) { it.isNotEmpty() }
        logIn.findViewById<View>(R.id.containerFacebook).performClick()
        // Only the started intent is checked; the Facebook screen itself is never built.
        val toFacebook = shadowOf(logIn).nextStartedActivityForResult
        reached(logIn, "LogInFacebook")
        assertEquals(FacebookActivity::class.java.name, toFacebook.intent.component?.className)
    }

    @Test
    fun personalDataSavesTheEditedSurname() {
        // Logging in before the home screen is built makes the account tab open already logged in.
        logIn()
        val home = homeOnTab(4)
        waitForTexts(home) { "Ana" in it }
        val toEdit = clickAndFollow(home, R.id.containerPersonalData)
        assertEquals(EditProfileActivity::class.java.name, toEdit.component?.className)

        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, toEdit).setup().get()
        // Waits for the stored surname to appear in the form, then replaces it.
        waitForTexts(edit) { "García" in it }
        edit.findViewById<EditText>(R.id.edtSurname).setText("García López")
        // With no birth date the picker opens eighteen years back, and OK without a pick takes that day.
        edit.findViewById<View>(R.id.edtBirth).performClick()
        // OK is clicked without picking a day, so the picker's initial day is what gets taken.
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }.findViewById<View>(R.id.btnOk).performClick()
        val birth = edit.findViewById<EditText>(R.id.edtBirth).text.toString()
        // Only the year is checked. If the current year is Y, the field must end with Y − 18,
        // whatever the day and month format.
        assertTrue("the birth date taken, shows $birth", birth.endsWith("${LocalDate.now().year - 18}"))
        edit.findViewById<View>(R.id.imgSave).performClick()
        // waitUntil gives true once the user record holds the new surname, and false if it never
        // does; the assert below uses that result.
        val saved = waitUntil { standInUser()["surname"].asString == "García López" }
        reached(edit)
        assertTrue("the stand-in keeps the new surname: ${standInUser()}", saved)
    }

    @Test
    fun signUpFromTheLogInFormCreatesTheAccount() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java, LogInActivity.getCallingIntent(ApplicationProvider.getApplicationContext())).setup().get()
        waitForTexts(logIn) { it.isNotEmpty() }
        val toSignUp = clickAndFollow(logIn, R.id.btn_register_with_email)
        assertEquals(SignUpActivity::class.java.name, toSignUp.component?.className)

        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, toSignUp).setup().get()
        waitForTexts(signUp) { it.isNotEmpty() }
        // Each field id is paired with its text. The two password fields get the same value so
        // that they match.
        mapOf(R.id.edtEmail to "eva@example.com", R.id.edtName to "Eva", R.id.edtSurname to "Ruiz", R.id.edtCity to "Granada",
            R.id.edtPhone to "600333444", R.id.edtPass to "granada2027", R.id.edtRepeatPass to "granada2027")
            .forEach { (id, text) -> signUp.findViewById<EditText>(id).setText(text) }
        signUp.findViewById<CheckBox>(R.id.checkPrivacyPolicy).isChecked = true
        signUp.findViewById<View>(R.id.btnSignUp).performClick()
        // The stand-in answers the registration with its message, which the form shows as sent.
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }
        // A dialog that is not there yet makes the let give null, and == true turns that into
        // false so the wait goes on.
        waitUntil { dialog()?.let { d -> visibleTexts(d.window!!.decorView).any { "registrado" in it } } == true }
        reached(signUp)
        // The !! fails here if no such dialog came up during the wait.
        val shown = dialog()!!
        assertTrue("the sign-up ends with its message", visibleTexts(shown.window!!.decorView).any { "registrado" in it })
        shown.findViewById<View>(R.id.btnOk).performClick()
        assertTrue("closing the message ends the sign-up", waitUntil { signUp.isFinishing })
        // The new account is looked up with the email and password typed into the form.
        val user = standInUser("eva@example.com", "granada2027")
        assertEquals(listOf("Eva", "Granada"), listOf(user["name"].asString, user["city"].asString))
    }

    @Test
    fun logOutShowsTheAccountLoggedOut() {
        logIn()
        val home = homeOnTab(4)
        waitForTexts(home) { "Ana" in it }
        home.findViewById<View>(R.id.containerLogOut).performClick()
        // The log-out question comes up as the newest showing dialog, and its OK button confirms.
        val dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }
        reached(dialog, "LogOut")
        assertTrue(home.getString(R.string.core_layouts_log_out_question) in visibleTexts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.btnOk).performClick()
        val loggedOut = home.getString(R.string.my_profile)
        val texts = waitForTexts(home) { loggedOut in it }
        reached(home, "AccountLoggedOutAgain")
        // Both the log-in entry coming back and the user's name being gone are needed to show the
        // logged-out state.
        assertTrue("the account shows the log-in entry again, shows $texts", loggedOut in texts && "Ana" !in texts)
    }
}
