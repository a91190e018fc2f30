package com.braririo.modules.full_search_query.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.commons.AppStart
import com.braririo.app.commons.navigator
import com.braririo.modules.main.domain.FullSearchViewModel
import com.braririo.modules.main.domain.SearchResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The guide's search: the search view model finds the guide's pages in the database asset, and the
 * full search screen lists them.
 */
@RunWith(RobolectricTestRunner::class)
class FullSearchQueryTest : AppStart() {

    @Test
    fun theFullSearchListsTheGuidePagesFound() {
        val search = FullSearchViewModel()
        var response: SearchResponse? = null
        search.searchResult.observeForever { response = it }
        search.setNewQuery(" Real ")
        val end = System.currentTimeMillis() + 20_000
        while (response?.destinations?.data.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }

        val app = ApplicationProvider.getApplicationContext<Application>()
        navigator.navigateToFullSearchQuery(app, "Real", response!!)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FullSearchQueryActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(FullSearchQueryActivity::class.java, intent).setup().get()
        val texts = waitForTexts(screen) { "Real Alcázar" in it }
        reached(screen, "FullSearchQueryActivity")
        assertTrue(texts.toString(), texts.containsAll(listOf("Guides (1)", "Real Alcázar")))
    }
}
