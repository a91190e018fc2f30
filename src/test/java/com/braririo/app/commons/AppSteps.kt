package com.braririo.app.commons

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.braririo.modules.app_data.data.models.AppDataModel
import com.braririo.modules.app_data.data.repositories.AppDataRepository
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Steps of the tests that go from the app's start through its screens: the home opened on a tab (the
 * app data saved as past the first run, as the tutorial's end leaves it), taps, the next screen, results.
 */
abstract class AppSteps : AppStart() {

    /** The stand-in's data file. */
    protected val data: JsonObject =
        javaClass.getResourceAsStream("/api-server-data/seville.json")!!.reader().use { JsonParser.parseReader(it) }.asJsonObject

    /** The manifest's Firebase start-up provider, which Robolectric does not install by itself. */
    @Before
    fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.braririo.sevilla.firebaseinitprovider")
    }

    protected fun homeOnTab(tab: Int): HomeActivity {
        AppDataRepository().setAppData(AppDataModel().apply { timesLaunch = 1 })
        val intent = HomeActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), tab)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /**
     * Waits for the screen's texts like waitForTexts; Robolectric draws no frames, so the screen's draw
     * listeners (which tell its fragments that they became visible) are run on each round.
     */
    protected fun waitDrawn(activity: Activity, done: (List<String>) -> Boolean) = waitForTexts(activity) {
        activity.window.decorView.viewTreeObserver.dispatchOnDraw()
        done(it)
    }

    /** Runs the main looper until get gives a value (20 s at most). */
    protected fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            value = get()
        }
        return value ?: error("nothing came in 20 s")
    }

    /** The first shown view of the type under view. */
    protected fun <T : View> find(view: View, type: Class<T>, where: (T) -> Boolean = { true }): T? = when {
        !view.isShown -> null
        type.isInstance(view) && where(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, where) }
        else -> null
    }

    /** Taps the shown text (once it is laid out) the way a finger does: on the nearest view that takes clicks. */
    protected fun tap(activity: Activity, text: String) {
        var view: View = waitFor { find(activity.window.decorView, TextView::class.java) { it.text?.toString()?.trim() == text } }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Follows the start of the next screen that the given one opens. */
    protected inline fun <reified T : Activity> next(from: Activity): T {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Hands the result that a finished screen set back to the screen that started it for a result. */
    protected fun passBack(finished: Activity, to: Activity) {
        assertTrue(finished.isFinishing)
        shadowOf(to).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    }
}
