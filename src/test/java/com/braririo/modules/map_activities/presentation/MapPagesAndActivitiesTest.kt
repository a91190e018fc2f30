package com.braririo.modules.map_activities.presentation

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppStart
import com.braririo.modules.main.presentation.activities.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The guide's map, the home screen's fourth tab. Google's MapView has no map under Robolectric (it
 * shows its "needs Google Play services" notice and never calls back ready), so the tab shows the
 * map's frame: the place search, the buttons and the map menu.
 */
@RunWith(RobolectricTestRunner::class)
class MapPagesAndActivitiesTest : AppStart() {

    @Test
    fun theMapTabShowsTheMapWithItsSearchAndMenu() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(context)).setup().get()
        waitForTexts(home) { "Skip tutorial" in it }
        home.findViewById<View>(R.id.btnSkipTutorial).performClick()
        waitForTexts(home) { "Qué ver en Sevilla" in it }

        home.findViewById<View>(R.id.imgMap).performClick()
        waitForTexts(home) { home.findViewById<View>(R.id.viewContentMap)?.isShown == true }
        reached(home, "HomeActivity-map")
        assertTrue(home.supportFragmentManager.fragments.any { it is MapPagesAndActivitiesFragment && it.isVisible })
        assertTrue(home.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).isShown)

        home.findViewById<View>(R.id.fabMenuMap).performClick()
        ShadowLooper.idleMainLooper()
        val menu = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        println("Map menu: $menu")
        assertTrue(menu.toString(), menu.containsAll(listOf("Normal", "Satellite", "Hybrid")))
    }
}
