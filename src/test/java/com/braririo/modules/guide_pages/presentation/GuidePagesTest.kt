/*
 * Drives the guide screens with Robolectric. Each test builds the home activity, skips its
 * tutorial, taps the "Qué ver en Sevilla" menu row and builds the guide page from the intent the
 * home started. From that page, the read-more link and a gallery image are followed the same way:
 * the click only records an intent on the shadow, and `start` checks its target before building
 * that activity. The gallery test then puts the gallery and big-image fragments over the gallery
 * activity and walks the back stack to check that both return with their views. Each test waits
 * for texts before asserting, since the content appears after setup.
 */
package com.braririo.modules.guide_pages.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.app.commons.AppStart
import com.braririo.core.app.presentation.gallery.BigImgFragment
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.CoreAbsGalleryActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryFragment
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.braririo.modules.gallery.presentation.GalleryActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The guide from its menu on: a menu entry opens its guide page (from the database asset), whose
 * highlighted places open their own final pages and whose gallery opens the full screen gallery.
 */
@RunWith(RobolectricTestRunner::class)
class GuidePagesTest : AppStart() {

    @Test
    fun aMenuEntryOpensItsGuidePageWithThePlacesItHighlights() {
        val page = openQueVer()
        // The "Imprescindibles" heading is awaited first; the asserted texts are checked only once
        // it is drawn.
        val texts = waitForTexts(page) { "Imprescindibles" in it }
        reached(page, "GuidePageActivity")
        assertTrue(texts.toString(), texts.containsAll(listOf("Qué ver en Sevilla", "La mayor catedral gótica del mundo.")))
    }

    @Test
    fun readMoreOpensTheFinalPageOfAPlace() {
        val page = openQueVer()
        waitForTexts(page) { "Read more" in it }
        // The read-more view is clicked directly, so it must already be drawn, which the wait
        // above ensures.
        page.findViewById<View>(R.id.tvReadMore).performClick()
        val place = start(shadowOf(page).nextStartedActivity, GuidePageFromSearchActivity::class.java)
        val texts = waitForTexts(place) { "Avenida de la Constitución, s/n" in it }
        reached(place, "GuidePageFromSearchActivity")
        assertTrue(texts.toString(), texts.containsAll(listOf("Avenida de la Constitución, s/n", "Visiting hours", "Price")))
    }

    @Test
    fun aGalleryImageOpensTheGalleryOnIt() {
        val page = openQueVer()
        waitForTexts(page) { "Imprescindibles" in it }
        val images = page.findViewById<RecyclerView>(R.id.rvImagesToShowDown)
        // Child 0 is the first drawn row of the image list, so the page's content must have
        // loaded, which the wait above ensures.
        images.getChildAt(0).findViewById<View>(R.id.imgGuideImage).performClick()
        val gallery = start(shadowOf(page).nextStartedActivity, GalleryActivity::class.java)
        val texts = waitForTexts(gallery) { "La Giralda" in it }
        reached(gallery, "GalleryActivity")
        assertTrue(texts.toString(), "La Giralda" in texts)

        // The same images in the gallery fragment over it: its pages load them from their full addresses.
        val items = gallery.intent.getSerializableExtra(CoreAbsGalleryActivity.KEY_LIST_GALLERY_IMAGES) as List<GalleryImageModel>
        val fragments = (gallery as FragmentActivity).supportFragmentManager
        // commitNow attaches the fragment at once, so requireView on the next line has a view to
        // search.
        val galleryFragment = GalleryFragment.newInstance(items, 0).also { fragments.beginTransaction().add(android.R.id.content, it).commitNow() }
        val pager = galleryFragment.requireView().findViewById<ViewPager>(R.id.viewPagerGallery)
        // Passes only when the pager holds one child per image and every child's ImageView has a
        // drawable, meaning every image finished loading.
        assertTrue("the gallery fragment's images drawn", waitUntil { pager.childCount == items.size && (0 until pager.childCount).all { (pager.getChildAt(it) as ImageView).drawable != null } })
        // One of them in the big image fragment: it is shown, and both fragments are shown again, with the title and the
        // pages, when the back stack comes back to them.
        val big = BigImgFragment.newInstance(items[0])
        // commit runs later on the main looper, so the next line waits for the fragment to resume
        // rather than checking at once.
        fragments.beginTransaction().add(android.R.id.content, big).addToBackStack(null).commit()
        assertTrue("the big image shown", waitUntil { big.isResumed })
        // Replace removes every fragment in the content container, the gallery fragment as well,
        // and destroys the big image's view; the wait below confirms it is gone before the pop.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        waitUntil { big.view == null }
        // Popping reverses that replace, re-adding both removed fragments, so the big image must
        // build a new view and resume again.
        fragments.popBackStack()
        assertTrue("the big image shown again", waitUntil { big.isResumed })
        assertEquals("La Giralda", big.requireView().findViewById<TextView>(R.id.tvImageTitle).text.toString())
        // The gallery fragment came back through the same pop, so its new pager must hold the same
        // number of images.
        assertEquals(items.size, galleryFragment.requireView().findViewById<ViewPager>(R.id.viewPagerGallery).adapter?.count)
    }

    /** The home screen past the first run's tutorial, then the guide menu's "Qué ver" entry. */
    private fun openQueVer(): Activity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(context)).setup().get()
        // The first run shows a tutorial over the home; the guide menu is reached only after
        // skipping it.
        waitForTexts(home) { "Skip tutorial" in it }
        home.findViewById<View>(R.id.btnSkipTutorial).performClick()
        waitForTexts(home) { "Qué ver en Sevilla" in it }
        val menu = home.findViewById<RecyclerView>(R.id.recyclerItemGuide)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvGuideItemName).text == "Qué ver en Sevilla" }
            .findViewById<View>(R.id.containerItemGuide).performClick()
        return start(shadowOf(home).nextStartedActivity, GuidePageActivity::class.java)
    }

    private fun start(intent: Intent, expected: Class<out Activity>): Activity {
        // The intent's component holds only a class name, so the expected class is compared by
        // name before the activity is built.
        assertEquals(expected.name, intent.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
