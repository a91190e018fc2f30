/*
 * Covers the city geofences in two ways. First, the app's start enqueues WorkManager jobs that
 * subscribe the geofence served in the remote config. Second, the geofence service builds a
 * welcome notification whose tap opens the city page. The first test runs the real application,
 * with its process name set, and reads the finished subscription worker's input from WorkManager's
 * database. The second calls the notification builder directly with a set base URL and checks the
 * content PendingIntent.
 */
package com.braririo.modules.geofencing.presentation

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.braririo.app.commons.AppStart
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.url.CoreUrlUtilsImpl
import com.braririo.core.modules.geofencing.domain.CoreAbsSetupGeofenceWorker
import com.braririo.core.modules.welcome_city.data.notification.CoreNotificationGeofenceModel
import com.braririo.modules.geofencing.domain.GeofenceManager
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The cities' geofences: the app's start subscribes the city's geofence that the remote config
 * serves, and entering it builds its welcome notification (what the geofence job shows), whose tap
 * opens the city's page in the app (an immutable PendingIntent, as Android 12 and later require).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeCityNotificationTest : AppStart() {

    /**
     * The manifest's application in a process named as Android names it: Robolectric leaves
     * ApplicationInfo.processName empty, so WorkManager would take the app's process for another one
     * and run none of its work.
     */
    class InItsProcess : CityGuidesApplication() {
        /**
         * The process name is set before super.attachBaseContext, so it is already in place when
         * the application's start-up code runs.
         */
        override fun attachBaseContext(base: Context) {
            base.applicationInfo.processName = base.packageName
            super.attachBaseContext(base)
        }
    }

    @Test
    @Config(application = InItsProcess::class)
    fun theAppsStartSubscribesTheCitysGeofenceFromTheRemoteConfig() {
        // Granting fine location lets the subscription continue as far as the location client.
        val context: Application = ApplicationProvider.getApplicationContext()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Reads the same remote config file from test resources and takes its first geofence. The
        // valid names are those of its keys that start with "destination".
        val served = javaClass.getResourceAsStream("/api-server-data/seville.json")!!.reader().use { JsonParser.parseReader(it) }
            .asJsonObject.getAsJsonObject("remoteConfig").getAsJsonObject("geofences_destinations_android")["geofences"].asJsonArray[0].asJsonObject
        val names = served.keySet().filter { it.startsWith("destination") }.map { served.getAsJsonObject(it)["name"].asString }

        // The cities' work (enqueued by the start) hands each geofence on to a subscription of its own.
        val subscription = waitFor {
            WorkManager.getInstance(context).getWorkInfosByTag(GeofenceManager.SubscribeGeofenceWorker::class.java.name).get()
                .firstOrNull { it.state.isFinished }
        }
        // WorkManager's database is not to be read on the main thread.
        val input = Executors.newSingleThreadExecutor().submit<Data> {
            // The work spec is looked up by the subscription's id, and the worker's input data is
            // returned. get() blocks the test thread until the background read is done.
            WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(subscription.id.toString()).input
        }.get()
        println("Geofence subscribed (${subscription.state}): ${input.keyValueMap}")
        // The name must be one of the served destinations, and the latitude and radius must match
        // exactly, with a delta of zero.
        assertTrue(input.getString(CoreAbsSetupGeofenceWorker.KEY_NAME) in names)
        assertEquals(served["latitude"].asDouble, input.getDouble(CoreAbsSetupGeofenceWorker.KEY_LATITUDE, 0.0), 0.0)
        assertEquals(served["radio"].asFloat, input.getFloat(CoreAbsSetupGeofenceWorker.KEY_RADIO, 0f), 0f)
        // With the location permission the subscription goes on to Play services' client, which this machine lacks.
        assertEquals(WorkInfo.State.SUCCEEDED, subscription.state)
    }

    @Test
    fun theWelcomeNotificationOpensTheCityPage() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Replaces the shared CoreManager.urlUtils with a known base URL, so the notification's
        // address can be predicted.
        CoreManager.urlUtils = object : CoreUrlUtilsImpl<Nothing>() { override var baseUrl = "https://web.example/" }
        // Only the coordinates, radius, name and city path are given; the last argument is empty.
        val city = CoreNotificationGeofenceModel(37.38, -5.98, 3000f, "Seville", "/en/seville", "")

        // The notification is built straight from the factory method, with no geofence event
        // involved.
        val model = GeofenceTransitionsJobIntentService().buildNotificationModelFromGeofencingFactory(
            context, hashMapOf("title" to "Welcome to Seville", "body" to "See what to do"), city
        )

        // The app targets SDK 34: Android 12 and later refuse a PendingIntent that names neither
        // FLAG_IMMUTABLE nor FLAG_MUTABLE.
        assertTrue(shadowOf(model.notification.contentIntent).isImmutable)
        val tap = shadowOf(model.notification.contentIntent).savedIntent
        // The base URL ends in a slash and the path starts with one, so the expected address shows
        // the two joined with a single slash.
        assertEquals("https://web.example/en/seville", tap.dataString)
        // The tap intent is limited to the app's own package, so the city page opens inside the
        // app.
        assertEquals(context.packageName, tap.`package`)
    }
}
