/*
 * Feeds push data straight to NotificationModelFactory and shows whatever buildIfValid returns
 * through CoreNotificationView, without any push service. The tests then read the posted
 * notifications from the NotificationManager shadow. setUp puts CoreManager in test mode with a
 * logger before each test, and receive runs under those settings.
 */
package com.braririo.modules.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.logger.LoggerImpl
import com.braririo.core.modules.notifications.CoreAbsNotificationBuilder
import com.braririo.core.modules.notifications.CoreNotificationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push message becomes a notification (what the push service does with it): a booking reminder
 * in the bookings channel, its tap carrying the message type; a message without a title shows
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The shadow of this manager collects every notification that show posts, so the checks read
     * it back here.
     */
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        CoreManager.testMode = true
        CoreManager.logger = LoggerImpl()
    }

    /**
     * When buildIfValid returns null, the let is skipped and nothing is posted; the second test
     * relies on this.
     */
    private fun receive(data: Map<String, String>) =
        NotificationModelFactory(context, data).buildIfValid()?.let { CoreNotificationView(context).show(it) }

    @Test
    fun aBookingReminderIsShownInTheBookingsChannelAndItsTapCarriesTheType() {
        receive(mapOf("title" to "Tomorrow", "body" to "Your tour starts at 10:00", "type" to "reminder_coming_booking"))

        // single also fails if the message posted more than one notification.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(NotificationModelFactory.CHANNEL_BOOKINGS, shown.channelId)
        assertEquals("Tomorrow", shadowOf(shown).contentTitle)
        assertEquals("Your tour starts at 10:00", shadowOf(shown).contentText)
        // The tap's PendingIntent keeps the intent it wraps, so its extras can be read back from
        // the shadow.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals("reminder_coming_booking", tap.getStringExtra(CoreAbsNotificationBuilder.KEY_NOTIFICATION_TYPE_EXTRAS))
    }

    @Test
    fun aMessageWithoutTitleShowsNothing() {
        // The data carries a body and an extra key but no title, and that alone is enough for
        // nothing to be posted.
        receive(mapOf("body" to "No title", "adjust_purpose" to "uninstall detection"))

        assertNull(shadowOf(manager).allNotifications.firstOrNull())
    }
}
