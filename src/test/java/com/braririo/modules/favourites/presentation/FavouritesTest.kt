/*
 * Checks favourites across screens under Robolectric. A guide page is marked from its own screen,
 * while activities are marked from the home list's hearts. The favourites screen then lists them
 * on its tabs, and removing one there must show in the activity's details. Screens are opened
 * through the app's navigator and then built from the started intent, or taken with next after a
 * tap. framed and cardOf help to record screens and to find a list card by its text.
 */
package com.braririo.modules.favourites.presentation

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppSteps
import com.braririo.app.commons.navigator
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.modules.braririo_activity_details.presentation.BraririoActivityDetailsActivity
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The favourites: the heart of a place's page or of an activity stores it, and the favourites screen
 * lists it on its tab (guide pages, activities), where its heart removes it.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest : AppSteps() {

    @Test
    fun aPlaceFavouritedOnItsPageIsListedInTheFavourites() {
        // The navigator is called with the application context, so the started intent is read from
        // the application's shadow.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        (navigator as CoreNavigator).navigateToGuidePageFromSearch(app, "que-ver/catedral")
        // start checks that the intent names the guide page activity before building it.
        val place = start(shadowOf(app).nextStartedActivity, GuidePageFromSearchActivity::class.java)
        // The place's address appearing means the page's content has loaded.
        waitForTexts(place) { "Avenida de la Constitución, s/n" in it }
        place.findViewById<View>(R.id.imgFavouriteItemFinalPageTransparent).performClick()
        // Only the start of the saved message is matched.
        val saved = waitForTexts(place) { shown -> shown.any { it.startsWith("Saved to your favourites") } }
        reached(place, "GuidePageFromSearchActivity-favourite")
        assertTrue(saved.toString(), saved.any { it.startsWith("Saved to your favourites") })

        // The favourites screen is started from the place, so its intent is read from the place's
        // shadow.
        navigator.navigateToFavourites(place as AppCompatActivity)
        val favourites = start(shadowOf(place).nextStartedActivity, FavouritesActivity::class.java)
        val texts = waitForTexts(favourites) { "Catedral de Sevilla" in it }
        reached(favourites, "FavouritesActivity")
        assertTrue(texts.toString(), "Catedral de Sevilla" in texts)
    }

    /** A screen tall enough for two activities' cards. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun twoActivitiesMarkedWithTheirHeartsAreListedInTheActivitiesTabWhereOneIsRemoved() {
        val names = data.getAsJsonArray("activities").map { it.asJsonObject["name"].asString }
        val home = homeOnTab(1)
        val saved = home.getString(R.string.info_favourite_text)
        val added = home.getString(R.string.snackbar_favourite_added)
        // The first favourite tells where favourites are kept; the next ones say that they were added.
        val marked = waitDrawn(home) { shown -> names.count { it in shown } >= 2 }.filter { it in names }.take(2)
        // The first heart shows an info message that must be closed with OK before the second
        // heart can be tapped.
        cardOf(home, marked[0]).findViewById<View>(R.id.imgFavoriteBraririoActivity).performClick()
        assertTrue(saved in waitForTexts(home) { saved in it })
        tap(home, home.getString(R.string.info_favourite_ok))
        cardOf(home, marked[1]).findViewById<View>(R.id.imgFavoriteBraririoActivity).performClick()
        val answered = waitForTexts(home) { added in it }
        framed(home, "HomeActivity-activities-favourites")
        assertTrue(answered.toString(), added in answered)
        // The removed message must not appear, which shows the second tap added a favourite rather
        // than toggling one off.
        assertFalse(answered.toString(), home.getString(R.string.snackbar_favourite_removed) in answered)

        navigator.navigateToFavourites(home)
        val favourites = next<FavouritesActivity>(home)
        // The tabs may not exist straight away, so the test waits for them. Tab index 1 is the
        // activities tab.
        val tabs = waitFor { find(favourites.window.decorView, TabLayout::class.java) }
        tabs.getTabAt(1)!!.view.performClick()
        val listed = waitDrawn(favourites) { it.containsAll(marked) }
        framed(favourites, "FavouritesActivity-activities")
        assertTrue(listed.toString(), listed.containsAll(marked))

        // A heart on the favourites list removes that activity from favourites.
        cardOf(favourites, marked[0]).findViewById<View>(R.id.imgFavoriteBraririoActivity).performClick()
        val left = waitDrawn(favourites) { marked[0] !in it }
        framed(favourites, "FavouritesActivity-activity-removed")
        // Only the removed activity may disappear, and the other must still be listed.
        assertTrue(left.toString(), marked[0] !in left && marked[1] in left)

        // Its details then show its heart off, while the other is still a favourite.
        tap(home, marked[0])
        val details = next<BraririoActivityDetailsActivity>(home)
        waitDrawn(details) { details.getString(R.string.activity_details_description) in it }
        reached(details, "BraririoActivityDetailsActivity-removed")
        // The heart's drawable must have been created from the off resource, showing the details
        // read the updated favourite state.
        assertEquals(R.drawable.ic_favourite_off, shadowOf(details.findViewById<ImageView>(R.id.imgFavourite).drawable).createdFromResId)
    }

    /** Like reached, once the next frame has laid out what the last tap changed (the texts change before it). */
    private fun framed(activity: Activity, name: String) {
        // Idling the main looper for 100 ms lets the layout pass run before the screen is
        // recorded.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        reached(activity, name)
    }

    /** The list's card that shows the name. */
    private fun cardOf(activity: Activity, name: String): View {
        // Climbs from the text view that shows the name up through its parents until it reaches
        // the RecyclerView's direct child, which is the card.
        var card: View = waitFor { find(activity.window.decorView, TextView::class.java) { it.text?.toString() == name } }
        while (card.parent !is RecyclerView) card = card.parent as View
        return card
    }

    private fun start(intent: android.content.Intent, expected: Class<out Activity>): Activity {
        // Asserts the intent targets the expected class, then builds the activity with setup,
        // which runs it to the resumed state.
        assertEquals(expected.name, intent.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
