/*
 * Shows the results of a finished search in a list titled with the query. getCallingIntent packs
 * the query and the SearchResponse into extras, and setup reads them back and fills a
 * SearchAdapter with a guides section and an activities section. A tap on a row goes to
 * openResult, which picks the destination screen by the result's type.
 */
package com.braririo.modules.full_search_query.presentation

import android.content.Context
import android.content.Intent
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.modules.guide_pages.domain.models.ActivitySearchResult
import com.braririo.modules.guide_pages.domain.models.GroupedSearch
import com.braririo.modules.guide_pages.domain.models.GuidePageSearchResult
import com.braririo.modules.guide_pages.domain.models.SearchResult
import com.braririo.modules.main.domain.SearchResponse
import com.braririo.modules.main.presentation.SearchAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every result of a search, guide pages then activities, under the query as title.
 */
@AndroidEntryPoint
class FullSearchQueryActivity : DefaultActivity() {

    companion object {
        private const val KEY_QUERY = "KEY_QUERY"
        private const val KEY_SEARCH_RESPONSE = "KEY_SEARCH_RESPONSE"

        /**
         * Both extras use the keys that setup reads back; the whole response travels in the
         * intent, so this screen runs no search of its own.
         */
        fun getCallingIntent(context: Context, query: String, searchResponse: SearchResponse): Intent =
            Intent(context, FullSearchQueryActivity::class.java)
                .putExtra(KEY_QUERY, query)
                .putExtra(KEY_SEARCH_RESPONSE, searchResponse)
    }

    override val activityLayout: Int = R.layout.activity_full_search_query

    /**
     * Inflates the list layout into the activity's container and attaches it at once.
     */
    override fun setup() {        layoutInflater.inflate(R.layout.fragment_full_search_query, findViewById(R.id.containerFullSearchQuery), true)

        title = getExtraString(KEY_QUERY, "")

        // Row taps arrive as nullable results; a null one does nothing.
        val adapter = SearchAdapter(this, object : SearchAdapter.Listener {
            override fun onClick(position: SearchResult?) {
                position?.let { openResult(it) }
            }
        })
        // The list gets its adapter before any data. When the response extra is absent, setData is
        // never called and the list stays empty; otherwise guides come first and activities
        // second, each under its localized heading.
        findViewById<RecyclerView>(R.id.recyclerViewFullSearch).apply {
            layoutManager = LinearLayoutManager(this@FullSearchQueryActivity)
            this.adapter = adapter
        }

        (getExtra(KEY_SEARCH_RESPONSE) as SearchResponse?)?.let { search ->
            adapter.setData(
                listOf<Pair<String, GroupedSearch>>(
                    Pair.create(getString(R.string.guides), search.destinations),
                    Pair.create(getString(R.string.activities), search.activities)
                )
            )
        }
    }

    private fun openResult(searchResult: SearchResult) {
        // Any other SearchResult subtype matches no branch, and since the when has no else, the
        // tap does nothing.
        when (searchResult) {
            is ActivitySearchResult -> navigator.navigateToBraririoActivityDetailsFromSearch(this, searchResult.slug)
            is GuidePageSearchResult -> navigator.navigateToGuidePageFromSearch(this, searchResult.slug)
        }
    }
}
