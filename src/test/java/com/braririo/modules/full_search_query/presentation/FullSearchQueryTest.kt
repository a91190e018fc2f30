/*
 * Tests the guide's search from the view model through to the screens. searchScreen runs a
 * FullSearchViewModel query and waits for its results. It then opens the full search screen
 * through the navigator with that response and builds the activity from the started intent. The
 * tests check the group counts and names the screen draws, and that a found activity opens its
 * details through the search's details screen.
 */
package com.braririo.modules.full_search_query.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.commons.AppSteps
import com.braririo.app.commons.navigator
import com.braririo.modules.braririo_activity_details.presentation.BraririoActivityDetailsActivity
import com.braririo.modules.main.domain.FullSearchViewModel
import com.braririo.modules.main.domain.SearchResponse
import com.braririo.modules.search_braririo_activity.presentation.BraririoActivityDetailsFromSearchActivity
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
 * The guide's search: the search view model finds the guide's pages and the city's activities in the
 * database asset, and the full search screen lists them.
 */
@RunWith(RobolectricTestRunner::class)
class FullSearchQueryTest : AppSteps() {

    /** The full search screen of the query, opened with the search view model's answer once both groups came and pass the check. */
    private fun searchScreen(query: String, done: (SearchResponse) -> Boolean): FullSearchQueryActivity {
        // The view model is created directly, without a ViewModelProvider, so it is not tied to
        // any screen's lifecycle.
        val search = FullSearchViewModel()
        var response: SearchResponse? = null
        // Counts every emission of searchResult. The wait needs at least two answers, and the done
        // check applies to the latest response.
        var answers = 0
        search.searchResult.observeForever { response = it; answers++ }
        search.setNewQuery(query)
        waitUntil { answers >= 2 && done(response!!) }

        val app = ApplicationProvider.getApplicationContext<Application>()
        // The query is trimmed here, so " Real " reaches the screen as "Real".
        navigator.navigateToFullSearchQuery(app, query.trim(), response!!)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FullSearchQueryActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(FullSearchQueryActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFullSearchListsTheGuidePagesFound() {
        // The spaces around the query check that padded input still finds the guide page.
        val screen = searchScreen(" Real ") { it.destinations.data.isNotEmpty() }
        val texts = waitForTexts(screen) { "Real Alcázar" in it }
        reached(screen, "FullSearchQueryActivity")
        // The header carries the count in brackets, so "Guides (1)" means exactly one page was
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Guides (1)", "Real Alcázar")))
    }

    @Test
    fun theSearchForAWordOfAnActivitysNameListsItAndOpensItsDetails() {
        // The match is case-sensitive, so the data must contain a name with lower-case "flamenco".
        val name = data.getAsJsonArray("activities").map { it.asJsonObject["name"].asString }.first { "flamenco" in it }
        val screen = searchScreen("flamenco") { it.activities.data.isNotEmpty() }
        val texts = waitForTexts(screen) { name in it }
        reached(screen, "FullSearchQueryActivity-activity")
        assertTrue(texts.toString(), texts.containsAll(listOf("Activities (1)", name)))

        tap(screen, name)
        // Tapping the result opens the search's details screen first, which then opens the
        // activity details, so next is applied twice.
        val details = next<BraririoActivityDetailsActivity>(next<BraririoActivityDetailsFromSearchActivity>(screen))
        val shown = waitDrawn(details) { name in it }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the frame that lays out the texts set
        reached(details, "BraririoActivityDetailsActivity-from-search")
        assertTrue(shown.toString(), name in shown)
    }

    @Test
    fun aSearchThatMatchesNothingSaysSo() {
        // A check that always returns true just waits for the two answers, since nothing is
        // expected to be found.
        val screen = searchScreen("zzzz") { true }
        val texts = waitForTexts(screen) { "Activities (0)" in it }
        reached(screen, "FullSearchQueryActivity-nothing")
        // Both groups must show a count of zero.
        assertTrue(texts.toString(), texts.containsAll(listOf("Guides (0)", "Activities (0)")))
    }
}
