package com.braririo.newModules.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppStart
import com.braririo.modules.app_data.data.models.AppDataModel
import com.braririo.modules.app_data.data.shared_preferences.AppDataSharedPreferences
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity
import com.braririo.modules.log_in.presentation.LogInActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.net.URL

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

    /** Runs the main looper until the check passes or 20 s pass; answers the check. */
    protected fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        return done()
    }

    /** A booking's details as the navigator opens them (the list hands on id and pin). */
    protected fun openDetails(id: Int = 70001, pin: Int = 4821): BookingActivityDetailActivity {
        logIn()
        val intent = BookingActivityDetailActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), id, pin)
        val details = Robolectric.buildActivity(BookingActivityDetailActivity::class.java, intent).setup().get()
        val texts = waitForTexts(details) { shown -> shown.any { "A$id" in it } }
        assertTrue("the booking's details, shows $texts", texts.any { "A$id" in it })
        return details
    }

    /** Asks the API stand-in (its web host) directly: POSTs a JSON body, answers the JSON reply. */
    protected fun standIn(path: String, body: String): JsonElement =
        (URL(server.baseUrl() + "www.example/" + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.reader().use { JsonParser.parseReader(it) }
        }

    /** The user as the stand-in keeps it, through its log-in. */
    protected fun standInUser(email: String = "ana@example.com", password: String = "sevilla123"): JsonObject =
        standIn("login", """{"email": "$email", "pass": "$password"}""").asJsonObject.getAsJsonObject("user")

    /** Runs the main looper until the value is there (20 s at most). */
    protected fun <T> waitFor(value: () -> T?): T {
        var got: T? = null
        waitUntil { got = value(); got != null }
        return got!!
    }

    /** The intent of the next activity that the activity starts (for a result or not), once it does. */
    protected fun started(activity: Activity): Intent =
        waitFor { shadowOf(activity).nextStartedActivityForResult?.intent ?: shadowOf(activity).nextStartedActivity }

    /** Clicks a view of the activity and returns the intent of the activity it starts. */
    protected fun clickAndFollow(activity: Activity, id: Int) =
        activity.findViewById<View>(id).let { it.performClick(); shadowOf(activity).nextStartedActivity!! }
}
