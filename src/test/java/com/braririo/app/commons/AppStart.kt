package com.braririo.app.commons

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braririo.kosmo.Kosmo
import com.braririo.scenario.Scenario
import com.braririo.stubs.api.ApiServer
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Base of the tests that run from the app's start: the manifest's application (CityGuidesApplication,
 * which Robolectric creates for each test) with the API stand-in on a free loopback port, and the
 * run marked as a test the app's own way (Kosmo.testClass), so crash reporting and analytics stay local.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppStart {

    companion object {
        lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            Kosmo.testClass = Scenario::class.java.name
            server = ApiServer.start(0)
            System.setProperty("cityguide.server", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("cityguide.server")
            server.stop()
        }
    }

    /** WorkManager keeps its instance in static fields across the tests of a run: the next app start initializes its own. */
    @After
    fun releaseWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /** Runs the main looper (the app loads on its own threads) until the screen's texts pass the check or 20 s pass. */
    protected fun waitForTexts(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        var texts = visibleTexts(activity.window.decorView)
        while (!done(texts) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            texts = visibleTexts(activity.window.decorView)
        }
        return texts
    }

    protected fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the activity reached with its visible texts and saves its screenshot as target/start/<activity>.png. */
    protected fun reached(activity: Activity, name: String = activity.javaClass.simpleName) {
        val root = activity.window.decorView
        println("Activity reached: ${activity.javaClass.name}")
        visibleTexts(root).forEach { println("  text: $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/$name.png")
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: $file")
        }
    }
}
