/*
 * Adds shared setup and helpers for the account tests on top of AppStart. Before each test,
 * Firebase is started and real draw traversals are switched on. openDetails logs in and builds a
 * booking's details screen straight from its intent. standIn and standInUser post JSON to the
 * server's web host. started and clickAndFollow return the intent of the next activity a screen
 * opens; started waits for it and prefers one started for a result.
 */
package com.braririo.newModules.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.commons.AppStart
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView
import java.net.HttpURLConnection
import java.net.URL

/** The account side's tests from the app's start: the home screen's last tab, and the log-in form. */
abstract class AccountAppStart : AppStart() {

    @Before
    fun setUpDevice() {
        startFirebase()
        // The app's fragments learn they are shown from the window's draw passes.
        ShadowView.setUseRealDrawTraversals(true)
    }

    /** A booking's details as the navigator opens them (the list hands on id and pin). */
    protected fun openDetails(id: Int = 70001, pin: Int = 4821): BookingActivityDetailActivity {
        // logIn runs before the screen is built. The wait then ends once any text contains the
        // letter A followed by the id, for example A70001 with the defaults.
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
            // The connection is set up before anything is sent, since these properties cannot
            // change once the request is under way.
            requestMethod = "POST"
            // doOutput must be true before outputStream is requested, or the connection refuses to
            // give one.
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            // toByteArray encodes as UTF-8. Closing the stream finishes the body, and asking for
            // inputStream then reads the reply, throwing if the status is an HTTP error.
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.reader().use { JsonParser.parseReader(it) }
        }

    /** The user as the stand-in keeps it, through its log-in. */
    protected fun standInUser(email: String = "ana@example.com", password: String = "sevilla123"): JsonObject =
        standIn("login", """{"email": "$email", "pass": "$password"}""").asJsonObject.getAsJsonObject("user")

    /** The intent of the next activity that the activity starts (for a result or not), once it does. */
    protected fun started(activity: Activity): Intent =
        waitFor { shadowOf(activity).nextStartedActivityForResult?.intent ?: shadowOf(activity).nextStartedActivity }

    /** Clicks a view of the activity and returns the intent of the activity it starts. */
    protected fun clickAndFollow(activity: Activity, id: Int) =
        activity.findViewById<View>(id).let { it.performClick(); shadowOf(activity).nextStartedActivity!! }
}
