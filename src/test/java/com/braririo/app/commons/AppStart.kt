/*
 * Gives app-start tests a shared local API server and the helpers to drive the real application
 * under Robolectric. The server starts once per test class, and its address reaches the app
 * through system properties. After each test, reflection empties the static caches of WorkManager,
 * FileProvider and ViewModelHelper so that the next application starts without them. The helpers
 * poll the main looper against a 20 s deadline, read the shown texts of a view tree, draw frames
 * by hand and save screenshots.
 */
package com.braririo.app.commons

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.braririo.R
import com.braririo.core.app.components.ViewModelHelper
import com.braririo.kosmo.Kosmo
import com.braririo.scenario.Scenario
import com.braririo.stubs.api.ApiServer
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.braririo.modules.app_data.data.models.AppDataModel
import com.braririo.modules.app_data.data.repositories.AppDataRepository
import com.braririo.modules.log_in.presentation.LogInActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Base of the tests that run from the app's start: the manifest's application (CityGuidesApplication,
 * which Robolectric creates for each test) with the API stand-in on a free loopback port, which is also
 * the remote config's source (remoteconfig.url), and the run marked as a test the app's own way
 * (Kosmo.testClass), so crash reporting and analytics stay local.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppStart {

    companion object {
        lateinit var server: ApiServer

        /** The stand-in's port, the same for every class of a run: the app keeps some server addresses once per process (CoreUrls). */
        private var port = 0

        @JvmStatic
        @BeforeClass
        fun startServer() {
            Kosmo.testClass = Scenario::class.java.name
            server = ApiServer.start(port)
            // The port actually bound is read back from the base URL and kept. The first class
            // passes 0, and later classes ask for that same port again.
            port = java.net.URI(server.baseUrl()).port
            System.setProperty("cityguide.server", server.baseUrl())
            // The remote config address is a path under the same base URL, so both reach the one
            // server.
            System.setProperty("remoteconfig.url", server.baseUrl() + "firebaseremoteconfig.googleapis.com/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("cityguide.server")
            System.clearProperty("remoteconfig.url")
            server.stop()
        }
    }

    /** WorkManager keeps its instance in static fields across the tests of a run: the next app start initializes its own. */
    @After
    fun releaseWorkManager() {
        // Nulls the private static default instance by reflection and drops the delegate, so the
        // next test's lookup finds no instance left over.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /** FileProvider keeps each authority's roots in a static cache, with the external files folder Robolectric made for that test: the next test finds its own. */
    @After
    fun forgetFileProviderRoots() {
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /** ViewModelHelper keeps the screens' view models in static maps: the next app start begins without them. */
    @After
    fun forgetViewModels() {
        // Every Map-typed field is read as static (get(null)) and emptied in place. Fields of
        // other types are left alone.
        ViewModelHelper::class.java.declaredFields.filter { Map::class.java.isAssignableFrom(it.type) }
            .forEach { it.isAccessible = true; (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Runs the main looper (the app loads on its own threads) until the screen's texts pass the check or 20 s pass. */
    protected fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        // The check runs once before any waiting. Each round then sleeps 50 ms of real time and
        // moves the looper on 50 ms, so about 400 rounds fit in 20 s.
        val end = System.currentTimeMillis() + 20_000
        var texts = visibleTexts(activity.window.decorView)
        while (!done(texts) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            texts = visibleTexts(activity.window.decorView)
        }
        // Returned even when the check never passed, so the caller's assertion can report what was
        // shown.
        return texts
    }

    protected fun visibleTexts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden view drops its
        // whole subtree.
        !view.isShown -> emptyList()
        // EditText and Button are TextViews, so fields and buttons add their text too. Blank texts
        // are dropped, and children are read in order, which gives a depth-first list.
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the activity reached with its visible texts and saves its screenshot as target/start/<activity>.png. */
    protected fun reached(activity: Activity, name: String = activity.javaClass.simpleName) =
        reached(activity.window.decorView, "Activity reached: ${activity.javaClass.name}", name)

    /** Prints the dialog shown over a screen with its visible texts and saves its screenshot as target/start/<name>.png, once laid out. */
    protected fun reached(dialog: Dialog, name: String) {
        val root = dialog.window!!.decorView
        // A dialog's window lays out after it is shown. If its width is still zero after 20 s, the
        // result is ignored and only the screenshot below is skipped.
        waitUntil { root.width > 0 }
        reached(root, "Dialog reached: ${dialog.javaClass.name}", name)
    }

    private fun reached(root: View, title: String, name: String) {
        println(title)
        visibleTexts(root).forEach { println("  text: $it") }
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out is
        // only printed.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and a second call with the same name
            // overwrites the file.
            val file = File("target/start/$name.png")
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: $file")
        }
    }

    /** The manifest's Firebase start-up provider, which Robolectric does not install by itself (for the tests' @Before). */
    protected fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.braririo.sevilla.firebaseinitprovider")
    }

    /** Fills the log-in form and signs in; the form finishes with the user. */
    protected fun logIn(logIn: LogInActivity, email: String = "ana@example.com", password: String = "sevilla123") {
        // Waits until the form shows any text before typing into it.
        waitForTexts(logIn) { it.isNotEmpty() }
        logIn.findViewById<EditText>(R.id.edtEmail).setText(email)
        logIn.findViewById<EditText>(R.id.edtPassword).setText(password)
        logIn.findViewById<View>(R.id.btnSignIn).performClick()
        // The check ignores the texts and waits for the form to finish. After 20 s the result-code
        // assertion decides either way.
        waitForTexts(logIn) { logIn.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(logIn).resultCode)
    }

    /** Opens the log-in form and signs in with it. */
    protected fun logIn(email: String = "ana@example.com", password: String = "sevilla123") = logIn(
        Robolectric.buildActivity(LogInActivity::class.java, LogInActivity.getCallingIntent(ApplicationProvider.getApplicationContext())).setup().get(),
        email, password
    )

    /** The home screen on a tab, as the app opens it once the tutorial has been seen (app data past the first run). */
    protected fun homeOnTab(tab: Int): HomeActivity {
        // Saved before the activity is built, so HomeActivity reads a launch count of 1 from its
        // first start.
        AppDataRepository().setAppData(AppDataModel().apply { timesLaunch = 1 })
        val intent = HomeActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), tab)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /**
     * A frame of the screen drawn as the system draws it: the views (scrolls and animations move on) and
     * then the view tree's draw listeners, which tell the app's fragments that they became visible.
     * Robolectric draws no frames by itself.
     */
    protected fun drawn(activity: Activity) {
        val root = activity.window.decorView
        // The frame's time, which view animations move on by (the window draws on no surface here, so it never sets it).
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        // coerceAtLeast(1) keeps createBitmap from getting a zero size before layout; the bitmap
        // is dropped after the draw.
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        // The draw listeners fire after the draw, in the same order as in a real frame.
        root.viewTreeObserver.dispatchOnDraw()
    }

    /** Runs the main looper until the check passes or 20 s pass; answers the check. */
    protected fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        var passed = done()
        // Uses the same rounds as waitForTexts but gives false on timeout instead of throwing.
        while (!passed && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            passed = done()
        }
        return passed
    }

    /** Runs the main looper until get gives a value (20 s at most). */
    protected fun <T> waitFor(get: () -> T?): T {
        var value: T? = null
        // Each answer is stored, so the value returned is the one that ended the wait. A null
        // after 20 s throws below.
        waitUntil { value = get(); value != null }
        return value ?: error("nothing came in 20 s")
    }

    /** A field of the API stand-in's objects as it stands (its store keeps carts and opinions it sends no client back). */
    protected fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
}
