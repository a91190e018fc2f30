/*
 * Follows a web link the way the system would. The link is resolved against the app's intent
 * filters, then the handler activity, DeepLinkManager and HomeActivity are built in turn, each
 * from the intent the previous one started. Each test then waits for texts that only the expected
 * tab shows, taken from the server's data file.
 */
package com.braririo.app.presentation.deep_links

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.commons.AppStart
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link to one of the app's web hosts opens the app (the manifest's VIEW filter): the dispatcher hands it
 * to DeepLinkManager, which opens the home on the tab that the link names.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest : AppStart() {

    /**
     * Read for each test instance from the same data file the server serves.
     */
    private val data: JsonObject =
        javaClass.getResourceAsStream("/api-server-data/seville.json")!!.reader().use { JsonParser.parseReader(it) }.asJsonObject

    @Test
    fun anActivitiesLinkOpensTheHomeOnTheActivitiesTab() {
        val home = open("https://www.site-one.example/activities/")
        val names = data.getAsJsonArray("activities").map { it.asJsonObject["name"].asString }
        // Drawing a frame each round tells the tab's fragments they are visible before the texts
        // are read. Any one activity name shown is enough.
        val texts = waitForTexts(home) { shown -> drawn(home); names.any { it in shown } }
        reached(home, "HomeActivity-activities-link")
        assertTrue(texts.toString(), names.any { it in texts })
    }

    @Test
    fun aTransfersLinkOpensTheHomeOnTheTransfersTab() {
        val home = open("https://www.site-one.example/transfers/")
        val transfer = data.getAsJsonObject("cityTransfer")["name"].asString
        val texts = waitForTexts(home) { shown -> drawn(home); transfer in shown }
        reached(home, "HomeActivity-transfers-link")
        assertTrue(texts.toString(), transfer in texts)
    }

    @Test
    fun anyOtherLinkOpensTheHomeOnTheGuideTab() {
        val home = open("https://www.site-three.example/que-ver/catedral/")
        val menu = data.getAsJsonArray("menu").map { it.asJsonObject["title"].asString }
        // The guide tab must show all menu titles, not just one, and needs no drawn frame.
        val texts = waitForTexts(home) { shown -> menu.all { it in shown } }
        reached(home, "HomeActivity-guide-link")
        assertTrue(texts.toString(), menu.all { it in texts })
    }

    /** The link as the system hands it on: to the activity whose intent filter takes it, then as the app goes on. */
    private fun open(link: String): Activity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // BROWSABLE is the category a browser's link carries, and setPackage keeps the query to
        // this app's activities.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
        // single() fails when no activity or more than one takes the link, so only the handler may
        // match it.
        assertEquals(DeepLinkHandlerActivity::class.java.name, context.packageManager.queryIntentActivities(view, 0).single().activityInfo.name)
        val handler = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, view).setup().get()
        val manager = start(shadowOf(handler).nextStartedActivity, DeepLinkManager::class.java)
        return start(shadowOf(manager).nextStartedActivity, HomeActivity::class.java)
    }

    /**
     * Asserts the class the previous activity started before building it with setup.
     */
    private fun start(intent: Intent, expected: Class<out Activity>): Activity {
        assertEquals(expected.name, intent.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
