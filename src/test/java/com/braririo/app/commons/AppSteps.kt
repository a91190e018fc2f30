/*
 * Builds on AppStart with steps that move through screens. It loads the server's data file for
 * expected values, starts Firebase before each test, finds and taps views by their text, follows
 * each started activity into the next one and passes results back. Lookups go through waitFor, so
 * a view or activity that appears late is still caught within 20 s.
 */
package com.braririo.app.commons

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Steps of the tests that go from the app's start through its screens: the home opened on a tab (the
 * app data saved as past the first run, as the tutorial's end leaves it), taps, the next screen, results.
 */
abstract class AppSteps : AppStart() {

    /** The stand-in's data file. */
    protected val data: JsonObject =
        javaClass.getResourceAsStream("/api-server-data/seville.json")!!.reader().use { JsonParser.parseReader(it) }.asJsonObject

    @Before
    fun setUpFirebase() = startFirebase()

    /** Waits for the screen's texts like waitForTexts, drawing a frame on each round. */
    protected fun waitDrawn(activity: Activity, done: (List<String>) -> Boolean) = waitForTexts(activity) {
        // The frame is drawn before the check, so texts that only show after a draw are read on
        // the next round.
        drawn(activity)
        done(it)
    }

    /** The first shown view of the type under view. */
    protected fun <T : View> find(view: View, type: Class<T>, where: (T) -> Boolean = { true }): T? = when {
        !view.isShown -> null
        // A view matches only when it is of the type and passes where. Otherwise its shown
        // children are searched depth-first, and the first match wins.
        type.isInstance(view) && where(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, where) }
        else -> null
    }

    /** Taps the shown text (once it is laid out) the way a finger does: on the nearest view that takes clicks. */
    protected fun tap(activity: Activity, text: String) {
        var view: View = waitFor { find(activity.window.decorView, TextView::class.java) { it.text?.toString()?.trim() == text } }
        // Climbs from the text to its parents until one has a click listener, so tapping a label
        // reaches the row or button around it that listens.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Follows the start of the next screen that the given one opens. */
    protected inline fun <reified T : Activity> next(from: Activity): T {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        // Checks that the started activity is a T before building and setting it up.
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Hands the result that a finished screen set back to the screen that started it for a result. */
    protected fun passBack(finished: Activity, to: Activity) {
        assertTrue(finished.isFinishing)
        // The finished screen's own intent tells the shadow which request the result answers.
        shadowOf(to).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    }
}
