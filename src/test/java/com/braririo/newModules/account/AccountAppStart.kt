package com.braririo.newModules.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppStart
import com.braririo.modules.app_data.data.models.AppDataModel
import com.braririo.modules.app_data.data.shared_preferences.AppDataSharedPreferences
import com.braririo.modules.log_in.presentation.LogInActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView

/** The account side's tests from the app's start: the home screen's last tab, and the log-in form. */
abstract class AccountAppStart : AppStart() {

    @Before
    fun setUpDevice() {
        // The manifest's Firebase start-up provider, which Robolectric does not install by itself.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.braririo.sevilla.firebaseinitprovider")
        // The app's fragments learn they are shown from the window's draw passes.
        ShadowView.setUseRealDrawTraversals(true)
    }

    /** The home screen on its "My account" tab, as the app opens it once the tutorial has been seen. */
    protected fun openAccountTab(): HomeActivity {
        AppDataSharedPreferences().persist(AppDataModel().apply { timesLaunch = 1 })
        val intent = HomeActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), 4)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** Fills the log-in form and signs in; the form finishes with the user. */
    protected fun logIn(logIn: LogInActivity, email: String = "ana@example.com", password: String = "sevilla123") {
        waitForTexts(logIn) { it.isNotEmpty() }
        logIn.findViewById<EditText>(R.id.edtEmail).setText(email)
        logIn.findViewById<EditText>(R.id.edtPassword).setText(password)
        logIn.findViewById<View>(R.id.btnSignIn).performClick()
        waitForTexts(logIn) { logIn.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(logIn).resultCode)
    }

    protected fun logIn() = logIn(
        Robolectric.buildActivity(LogInActivity::class.java, LogInActivity.getCallingIntent(ApplicationProvider.getApplicationContext())).setup().get()
    )

    /** Clicks a view of the activity and returns the intent of the activity it starts. */
    protected fun clickAndFollow(activity: Activity, id: Int) =
        activity.findViewById<View>(id).let { it.performClick(); shadowOf(activity).nextStartedActivity!! }
}
