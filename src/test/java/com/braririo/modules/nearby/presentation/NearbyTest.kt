/*
 * Grants the location permissions and turns GPS on in the shadows, opens the nearby screen from
 * the home screen, then hands it a position directly through locationChanged. The expected order
 * of both tabs is computed here: activities() reads the server's data file, places() reads the
 * bundled database, and nearestFirst sorts their names by distance from here. Each tab's shown
 * names must be a leading run of that order, however many rows fit on screen.
 */
package com.braririo.modules.nearby.presentation

import android.Manifest
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppStart
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The guide's "nearby" entry opens the nearby screen; once the device's position is known (at the
 * Plaza de España), its tabs list Seville's activities (from the API stand-in) and the guide's
 * places (from the database asset), nearest first.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyTest : AppStart() {

    /**
     * The single position every distance is measured from, both in the screen that receives it and
     * in nearestFirst, so the two orders agree.
     */
    private val here = Location("fused").apply { latitude = 37.3772; longitude = -5.9869 }

    @Test
    fun theNearbyScreenListsActivitiesAndPlacesNearestFirst() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both fine and coarse location are granted, and GPS is reported as enabled, before the
        // nearby screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(app)).setup().get()
        waitForTexts(home) { "Skip tutorial" in it }
        home.findViewById<View>(R.id.btnSkipTutorial).performClick()
        waitForTexts(home) { "Where to go" in it }
        home.findViewById<View>(R.id.containerNearby).performClick()
        // The home screen's click only records an intent; the nearby activity is built from it so
        // it gets the same extras.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NearbyActivity::class.java.name, intent.component?.className)
        val nearby = Robolectric.buildActivity(NearbyActivity::class.java, intent).setup().get() as NearbyActivity

        // The fused location provider hands each position to the activity (Play services are absent here).
        drawn(nearby)
        // The position is delivered after a first draw, so the screen is laid out when its lists
        // fill.
        nearby.locationChanged(here)
        val activities = nearestFirst(activities())
        // Each wait pass redraws the screen and ends once the nearest activity's name shows. Only
        // texts that are activity names are kept, in screen order.
        val shownActivities = waitForTexts(nearby) { drawn(nearby); activities.first() in it }.filter { it in activities }
        reached(nearby, "NearbyActivity-activities")
        // The shown names must equal the start of the sorted list. For example, with sorted names
        // A, B, C and two rows shown, they must be [A, B]. coerceAtLeast(1) makes an empty result
        // fail, because take(1) is never empty.
        assertEquals(activities.take(shownActivities.size.coerceAtLeast(1)), shownActivities)

        // The second tab holds the guide's places, filled from the same position.
        nearby.tabNearby.getTabAt(1)!!.select()
        val places = nearestFirst(places())
        val shownPlaces = waitForTexts(nearby) { drawn(nearby); places.first() in it }.filter { it in places }
        reached(nearby, "NearbyActivity-guide")
        assertEquals(places.take(shownPlaces.size.coerceAtLeast(1)), shownPlaces)
    }

    /**
     * distanceBetween writes the distance in metres into the first slot of the array it is given,
     * and sorting by it puts the nearest name first. Because the input is a map, each name appears
     * once; where a source lists a name twice, associate and toMap keep its last position.
     */
    private fun nearestFirst(named: Map<String, Pair<Double, Double>>): List<String> =
        named.entries.sortedBy { (_, at) -> FloatArray(1).also { Location.distanceBetween(here.latitude, here.longitude, at.first, at.second, it) }[0] }
            .map { it.key }

    /** Seville's activities in the stand-in's data file, with their positions. */
    private fun activities(): Map<String, Pair<Double, Double>> =
        javaClass.getResourceAsStream("/api-server-data/seville.json")!!.reader().use { JsonParser.parseReader(it) }
            .asJsonObject.getAsJsonArray("activities").map { it.asJsonObject }
            .associate { it["name"].asString to (it["latitude"].asDouble to it["longitude"].asDouble) }

    /** The guide's places with a position in the database asset, in English. */
    private fun places(): Map<String, Pair<Double, Double>> =
        SQLiteDatabase.openDatabase(File("src/main/assets/database/sevilla.db").absolutePath, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT title, latitude, longitude FROM guide_page WHERE language = ? AND latitude != 0", arrayOf("en")).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to (c.getDouble(1) to c.getDouble(2)) else null }.toMap()
            }
        }
}
