package com.braririo.modules.map_activities.presentation

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppStart
import com.braririo.kosmo.hideAlphaAnimation
import com.braririo.kosmo.showAlphaAnimation
import com.braririo.modules.map_activities.domain.AutocompletePlaceModel
import com.braririo.modules.main.presentation.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The guide's map, the home screen's fourth tab. Google's MapView has no map under Robolectric (it
 * shows its "needs Google Play services" notice and never calls back ready), so the tab shows the
 * map's frame: the place search with its suggestions, the buttons and the map menu.
 */
@RunWith(RobolectricTestRunner::class)
class MapPagesAndActivitiesTest : AppStart() {

    @Test
    fun theMapTabShowsTheMapWithItsSearchAndMenu() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(context)).setup().windowFocusChanged(true).get()
        waitForTexts(home) { "Skip tutorial" in it }
        home.findViewById<View>(R.id.btnSkipTutorial).performClick()
        waitForTexts(home) { "Qué ver en Sevilla" in it }

        home.findViewById<View>(R.id.imgMap).performClick()
        waitForTexts(home) { home.findViewById<View>(R.id.viewContentMap)?.isShown == true }
        reached(home, "HomeActivity-map")
        assertTrue(home.supportFragmentManager.fragments.any { it is MapPagesAndActivitiesFragment && it.isVisible })
        val search = home.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        assertTrue(search.isShown)

        // The place search suggests the places whose words begin with the typed text (the Places stand-in's).
        val suggested = { (0 until search.adapter.count).map { (search.adapter.getItem(it) as AutocompletePlaceModel).name } }
        search.requestFocus()
        search.setText("Gir")
        waitUntil { search.isPopupShowing }
        val list = shadowOf(context as Application).latestPopupWindow.contentView
        println("Places for Gir: ${suggested()}, shown: ${visibleTexts(list)}")
        reached(home, "HomeActivity-map-search")
        saved(list, "HomeActivity-map-search-places")
        assertEquals(listOf("Giralda, Av. de la Constitución, Sevilla, España"), visibleTexts(list))
        search.setText("Girasol")
        assertTrue("a query that matches no place suggests none, suggests ${suggested()}", waitUntil { suggested().isEmpty() })
        assertFalse(search.isPopupShowing)

        home.findViewById<View>(R.id.fabMenuMap).performClick()
        ShadowLooper.idleMainLooper()
        val menu = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        println("Map menu: $menu")
        assertTrue(menu.toString(), menu.containsAll(listOf("Normal", "Satellite", "Hybrid")))
    }

    @Test
    fun theLocationButtonShownAgainWhileFadingOutStaysShown() {
        val home = homeOnTab(3)
        val location = waitFor { home.findViewById<View>(R.id.fabCurrentLocation)?.takeIf { it.isShown } }
        // Frames come with the clock only, one a 20 ms step: the fade-out is under way when the sheet is dragged again and the button fades back in.
        ShadowChoreographer.setPaused(true)
        location.hideAlphaAnimation()
        repeat(5) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        location.showAlphaAnimation()
        repeat(20) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        assertTrue("the button is shown, visibility ${location.visibility}, alpha ${location.alpha}", location.isShown && location.alpha == 1f)
    }

    /** Saves a view of its own window (a popup's) as target/start/<name>.png. */
    private fun saved(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
