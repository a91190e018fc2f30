/*
 * Opens a place's final page through the navigator, takes the page object from its information
 * fragment, and asks the navigator to open the interactive map with it. Each hop reads the intent
 * the previous context started and builds that activity through start, which also checks the
 * target class. The map screen's texts are read right after it starts, before its delayed work
 * needs a ready map.
 */
package com.braririo.modules.map_page_point

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppStart
import com.braririo.app.commons.navigator
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.modules.final_page.presentation.ItemFinalPageFragment
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity
import com.braririo.modules.map_activities.presentation.MapPagesAndActivitiesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A place's map: the page's map preview opens the guide's map on the place. The preview and the
 * map itself need Google's map services (not under Robolectric), so the test hands the page on as
 * the preview's tap does, and the screen shows its toolbar over the guide's map fragment.
 */
@RunWith(RobolectricTestRunner::class)
class MapInteractiveActivityTest : AppStart() {

    @Test
    fun aPlacesMapOpensOnThePlace() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        (navigator as CoreNavigator).navigateToGuidePageFromSearch(app, "que-ver/alcazar")
        val place = start(shadowOf(app).nextStartedActivity, GuidePageFromSearchActivity::class.java) as AppCompatActivity
        waitForTexts(place) { "Patio de Banderas, s/n" in it }
        // The page is taken only after the place's address text shows, so the fragment has loaded
        // it. The !! fails the test if favouritePage is still null.
        val page = (place.supportFragmentManager.findFragmentById(R.id.containerInformation) as ItemFinalPageFragment).favouritePage!!

        // The same page object the final page holds is passed on, as the preview's tap passes it.
        navigator.navigateToInteractiveMap(place, page)
        val map = start(shadowOf(place).nextStartedActivity, MapInteractiveActivity::class.java) as AppCompatActivity
        // Read at once: a second after it opens, the screen selects the page and moves the map's
        // camera, which needs the map ready.
        val texts = visibleTexts(map.window.decorView)
        reached(map, "MapInteractiveActivity")
        // The title is looked up from resources, so the check holds in any locale the test runs
        // with.
        assertTrue(texts.toString(), map.getString(R.string.map_title) in texts)
        // The map is hosted as the guide's own map fragment in the map_interactive container, not
        // as a separate map view.
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.map_interactive) is MapPagesAndActivitiesFragment)
    }

    private fun start(intent: Intent, expected: Class<out Activity>): Activity {
        assertEquals(expected.name, intent.component?.className)
        // setup() runs create through resume, so the screen's delayed selection is scheduled but
        // not yet run when the texts are read.
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
