package com.braririo.modules.favourites.presentation

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppStart
import com.braririo.app.commons.navigator
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The guide's favourites: the heart of a place's page stores it, and the favourites screen lists it.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest : AppStart() {

    @Test
    fun aPlaceFavouritedOnItsPageIsListedInTheFavourites() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        (navigator as CoreNavigator).navigateToGuidePageFromSearch(app, "que-ver/catedral")
        val place = start(shadowOf(app).nextStartedActivity, GuidePageFromSearchActivity::class.java)
        waitForTexts(place) { "Avenida de la Constitución, s/n" in it }
        place.findViewById<View>(R.id.imgFavouriteItemFinalPageTransparent).performClick()
        val saved = waitForTexts(place) { shown -> shown.any { it.startsWith("Saved to your favourites") } }
        reached(place, "GuidePageFromSearchActivity-favourite")
        assertTrue(saved.toString(), saved.any { it.startsWith("Saved to your favourites") })

        navigator.navigateToFavourites(place as AppCompatActivity)
        val favourites = start(shadowOf(place).nextStartedActivity, FavouritesActivity::class.java)
        val texts = waitForTexts(favourites) { "Catedral de Sevilla" in it }
        reached(favourites, "FavouritesActivity")
        assertTrue(texts.toString(), "Catedral de Sevilla" in texts)
    }

    private fun start(intent: android.content.Intent, expected: Class<out Activity>): Activity {
        assertEquals(expected.name, intent.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
