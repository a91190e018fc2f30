package com.braririo.newModules.account

import android.app.Activity
import android.view.View
import com.braririo.R
import com.braririo.modules.log_in.presentation.LogInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account side from the home screen's last tab ("My account"): log in with the stand-in's user
 * and the profile shown.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPathTest : AccountAppStart() {

    @Test
    fun logInWithEmailShowsTheProfile() {
        val home = openAccountTab()
        val loggedOut = home.getString(R.string.my_profile)
        waitForTexts(home) { loggedOut in it }
        reached(home, "AccountLoggedOut")

        home.findViewById<View>(R.id.containerMyProfile).performClick()
        val toLogIn = shadowOf(home).nextStartedActivityForResult
        assertEquals(LogInActivity::class.java.name, toLogIn.intent.component?.className)
        val logIn = Robolectric.buildActivity(LogInActivity::class.java, toLogIn.intent).setup().get()
        logIn(logIn)
        reached(logIn)

        shadowOf(home).receiveResult(toLogIn.intent, Activity.RESULT_OK, shadowOf(logIn).resultIntent)
        val texts = waitForTexts(home) { "Ana" in it }
        reached(home, "AccountProfile")
        assertTrue("the profile shows the user's name, shows $texts", "Ana" in texts && loggedOut !in texts)
    }
}
