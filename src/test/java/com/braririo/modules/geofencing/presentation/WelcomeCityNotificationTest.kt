package com.braririo.modules.geofencing.presentation

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.url.CoreUrlUtilsImpl
import com.braririo.core.modules.welcome_city.data.notification.CoreNotificationGeofenceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Entering a city's geofence builds its welcome notification (what the geofence job shows), whose
 * tap opens the city's page in the app (an immutable PendingIntent, as Android 12 and later require).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeCityNotificationTest {

    @Test
    fun theWelcomeNotificationOpensTheCityPage() {
        val context: Context = ApplicationProvider.getApplicationContext()
        CoreManager.urlUtils = object : CoreUrlUtilsImpl<Nothing>() { override var baseUrl = "https://web.example/" }
        val city = CoreNotificationGeofenceModel(37.38, -5.98, 3000f, "Seville", "/en/seville", "")

        val model = GeofenceTransitionsJobIntentService().buildNotificationModelFromGeofencingFactory(
            context, hashMapOf("title" to "Welcome to Seville", "body" to "See what to do"), city
        )

        // The app targets SDK 34: Android 12 and later refuse a PendingIntent that names neither
        // FLAG_IMMUTABLE nor FLAG_MUTABLE.
        assertTrue(shadowOf(model.notification.contentIntent).isImmutable)
        val tap = shadowOf(model.notification.contentIntent).savedIntent
        assertEquals("https://web.example/en/seville", tap.dataString)
        assertEquals(context.packageName, tap.`package`)
    }
}
