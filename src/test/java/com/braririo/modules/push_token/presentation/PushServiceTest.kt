/*
 * Builds a RemoteMessage with push data, delivers it to a created PushService, and reads the
 * posted notification from the NotificationManager shadow. The first test then sends the
 * notification's PendingIntent and follows the activities it starts: the deep link handler
 * resolved from the manifest, then the deep link manager, then the home screen, each checked and
 * built by start. The home screen's texts are matched against the activity names in the server's
 * data file.
 */
package com.braririo.modules.push_token.presentation

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.commons.AppStart
import com.braririo.app.presentation.deep_links.DeepLinkHandlerActivity
import com.braririo.app.presentation.deep_links.DeepLinkManager
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message that the manifest's push service receives shows a notification; its tap opens the
 * screen that the message's url names (here the activities), through the app's deep links.
 */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest : AppStart() {

    @Test
    fun aPushMessagesNotificationOpensTheScreenItsUrlNames() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val message = RemoteMessage.Builder("app@push").setData(
            mapOf("title" to "Seville by night", "body" to "New flamenco shows in Triana", "url" to "https://www.site-one.example/activities/")
        ).build()
        // buildService(...).create() runs only onCreate. onMessageReceived is then called
        // directly, as the messaging service would call it.
        Robolectric.buildService(PushService::class.java).create().get().onMessageReceived(message)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Seville by night", shadowOf(shown).contentTitle)
        // Sending the PendingIntent records its wrapped intent as the next started activity on the
        // application shadow.
        shown.contentIntent.send()

        // The system hands the tap's link to the activity whose intent filter takes it.
        val tap = shadowOf(app).nextStartedActivity
        // The link intent names no class, so it is resolved through the manifest's intent filters;
        // single fails if no activity, or more than one, takes it. setClassName makes the intent
        // explicit so start can check it.
        val handler = start(tap.setClassName(app, app.packageManager.queryIntentActivities(tap, 0).single().activityInfo.name), DeepLinkHandlerActivity::class.java)
        // Each screen in the chain only starts the next one, so every hop reads the shadow of the
        // activity just built.
        val manager = start(shadowOf(handler).nextStartedActivity, DeepLinkManager::class.java)
        val home = start(shadowOf(manager).nextStartedActivity, HomeActivity::class.java)
        val names = javaClass.getResourceAsStream("/api-server-data/seville.json")!!.reader().use { JsonParser.parseReader(it) }
            .asJsonObject.getAsJsonArray("activities").map { it.asJsonObject["name"].asString }
        // Each wait pass redraws the home screen, and the wait ends when any activity name from
        // the data file shows.
        val texts = waitForTexts(home) { now -> drawn(home); names.any { it in now } }
        reached(home, "HomeActivity-push")
        assertTrue(texts.toString(), names.any { it in texts })
    }

    @Test
    fun aPushMessageWhoseImageIsNotFoundStillShowsItsNotification() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The image address points at the test server, so loading it never leaves the test.
        val message = RemoteMessage.Builder("app@push").setData(
            mapOf("title" to "Seville by night", "body" to "New flamenco shows in Triana", "img" to server.baseUrl() + "cdn.app.example/push/flamenco-night")
        ).build()
        Robolectric.buildService(PushService::class.java).create().get().onMessageReceived(message)

        // A single notification with the title shows the message is posted even though its image
        // is not found.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Seville by night", shadowOf(shown).contentTitle)
    }

    private fun start(intent: Intent, expected: Class<out Activity>): Activity {
        assertEquals(expected.name, intent.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
