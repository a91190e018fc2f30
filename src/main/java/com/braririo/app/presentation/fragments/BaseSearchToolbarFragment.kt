/*
 * Base fragment that places a subclass's content under a search toolbar and shows grouped search
 * results over it. onCreateFragment supplies the shared layout, and setupLayout inflates
 * getContentView() into it, binds the views, creates the adapter and observes FullSearchViewModel.
 * The observer turns each result into two titled sections for SearchAdapter. Taps on results are
 * routed to the navigator by result type. The SearchView is built later in onCreateOptionsMenu,
 * and its text changes feed back into the same view model, so setupLayout must run first.
 */
package com.braririo.app.presentation.fragments

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.utils.ViewUtils
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.on
import com.braririo.modules.guide_pages.domain.models.ActivitySearchResult
import com.braririo.modules.guide_pages.domain.models.GroupedSearch
import com.braririo.modules.guide_pages.domain.models.GuidePageSearchResult
import com.braririo.modules.guide_pages.domain.models.SearchResult
import com.braririo.modules.main.domain.FullSearchViewModel
import com.braririo.modules.main.presentation.SearchAdapter
import androidx.lifecycle.ViewModelProviders

/**
 * Subclasses provide the content layout and an optional starting query. This class owns the
 * toolbar, the SearchView and the results list.
 */
abstract class BaseSearchToolbarFragment : CoreBaseFragment() {

    //<editor-fold desc="Variables necesarias">
    private lateinit var darkBackground: View
    private lateinit var toolbarSearchController: Toolbar
    private lateinit var containerSearchToolbar: ViewGroup
    private lateinit var searchResultsSearchToolbar: RecyclerView
    private lateinit var searchView: SearchView
    private lateinit var searchTextView: TextView
    protected lateinit var searchAdapter: SearchAdapter
    /**
     * Stays null until setupLayout runs. The SearchView listeners dereference it with !!, so they
     * rely on that order.
     */
    private var searchViewModel: FullSearchViewModel? = null

    abstract fun getContentView() : Int

    //</editor-fold>

    //<editor-fold desc="Initialization">
    private val mSearchTouchListener = object : RecyclerView.OnItemTouchListener {
        // Returning false means no gesture is ever intercepted, so touches still reach the result
        // rows.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = false

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    override fun onCreateFragment() {
        withViews(R.layout.fragment_search_toolbar)
    }

    //</editor-fold>

    //<editor-fold desc="Content visibility">
    private fun setSearchOpened(value: Boolean) {
        // Skipped while the fragment is being removed, so views of a departing fragment are not
        // toggled.
        if (!isRemoving) {
            darkBackground.visibility = if (value) View.VISIBLE else View.GONE
            searchResultsSearchToolbar.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    //</editor-fold>

    //<editor-fold desc="Search toolbar">
    private fun onClickItemSearch(searchResult: SearchResult) {
        // Only activity and guide-page results navigate, each by its slug. Any other SearchResult
        // subtype is ignored.
        if (searchResult is ActivitySearchResult) {
            navigator.navigateToBraririoActivityDetailsFromSearch(context!!, searchResult.slug)
        } else if (searchResult is GuidePageSearchResult) {
            (navigator as CoreNavigator).navigateToGuidePageFromSearch(context!!, searchResult.slug)
        }
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        setHasOptionsMenu(true)

        // This local container receives the subclass content. The field of the same name is bound
        // below to the coordinator layout instead.
        val containerSearchToolbar: ViewGroup = on(R.id.containerSearchToolbar, view)
        inflater.inflate(getContentView(), containerSearchToolbar, true)

        toolbarSearchController = on(R.id.toolbarSearchController, view)
        this.containerSearchToolbar = on(R.id.coordinatorLayoutSearchToolbar, view)
        searchResultsSearchToolbar = on(R.id.searchResultsSearchToolbar, view)
        darkBackground = on(R.id.darkBackgroundSearchToolbar, view)

        searchAdapter = SearchAdapter(context, object : SearchAdapter.Listener {
            override fun onClick(searchResult: SearchResult?) {
                onClickItemSearch(searchResult!!)
            }
        })

        searchViewModel = ViewModelProviders.of(this).get(FullSearchViewModel::class.java)
        // The observer is tied to this fragment's lifecycle. Null emissions are skipped, so the
        // adapter keeps its previous sections.
        searchViewModel!!.searchResult.observe(this, Observer { search ->
            if (search != null) {
                // Guides come first, built from destinations, and activities second. Each section
                // is paired with a title from string resources.
                val data: MutableList<Pair<String, GroupedSearch>> = mutableListOf()
                data.add(Pair.create(getString(R.string.guides), search.destinations))
                data.add(Pair.create(getString(R.string.activities), search.activities))
                searchAdapter.setData(data)
            }
        })

        // Seeds the search with the subclass query before the SearchView exists, so results can
        // load on first display.
        searchViewModel!!.setNewQuery(getQuery())

        initToolbar()

        searchResultsSearchToolbar.adapter = searchAdapter
        searchResultsSearchToolbar.addOnItemTouchListener(onSearchItemTouchListener())

    }

    /**
     * Sets up the search toolbar as the activity's support action bar
     */
    private fun initToolbar() {
        // The cast fails if the host is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbarSearchController)

        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        activity.supportActionBar!!.title = ""
        activity.supportActionBar!!.subtitle = ""

        toolbarSearchController.setNavigationIcon(R.drawable.ic_date_back)
        // The toolbar's back arrow defers to the activity's own back handling.
        toolbarSearchController.setNavigationOnClickListener { this@BaseSearchToolbarFragment.activity!!.onBackPressed() }
    }

    //</editor-fold>

    //<editor-fold desc="Search View">
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_full_search_query, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // Expanding the action view shows the search field open at once rather than as a collapsed
        // icon.
        searchItem.expandActionView()
        searchView = searchItem.actionView as SearchView


        initSearchView()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initSearchView() {
        // Framework SearchView parts are looked up by resource name at runtime. Only the magnifier
        // lookup is null-checked before use.
        var id = resources.getIdentifier("android:id/search_mag_icon", null, null)
        val magImage = searchView.findViewById<ImageView>(id)
        if (magImage != null) {
            magImage.setPadding(0, 0, 0, 0)
            magImage.setImageResource(R.drawable.ic_searcher_black)
        }

        id = resources.getIdentifier("android:id/search_close_btn", null, null)
        val closeImage = searchView.findViewById<ImageView>(id)
        closeImage.setPadding(0, 0, 0, 0)
        closeImage.setImageResource(R.drawable.ic_close)

        id = resources.getIdentifier("android:id/search_src_text", null, null)
        searchTextView = searchView.findViewById(id)
        searchTextView.setTextColor(resources.getColor(R.color.colorSearch))
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        searchTextView.typeface = ResourcesCompat.getFont(searchTextView.context, R.font.montserrat_extra_light)

        id = searchView.context.resources.getIdentifier("android:id/search_plate", null, null)
        val searchPlate = searchView.findViewById<View>(id)
        searchPlate.setBackgroundColor(resources.getColor(R.color.white_100))

        id = resources.getIdentifier("android:id/search_button", null, null)
        val searchButton = searchView.findViewById<ImageView>(id)
        searchButton.setImageResource(R.drawable.ic_searcher_black)

        // Removes the width cap so the field can span the whole toolbar.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.queryHint = getString(R.string.where_to_go)
        searchView.setBackgroundResource(R.drawable.search_view_drawable)
        // Keeps the field expanded instead of collapsing to the search icon.
        searchView.setIconifiedByDefault(false)
        searchView.isFocusable = true
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (!TextUtils.isEmpty(query)) {

                }

                // Returning true marks the submit as handled, so SearchView does not run its
                // default submit action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke sends the full current text to the view model. Returning false
                // leaves SearchView's default change handling in place.
                searchViewModel!!.setNewQuery(newText)
                return false
            }
        })
        // When the field regains focus, its current text is resent so the results match what is
        // shown.
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val query = searchView.query.toString()
                searchViewModel!!.setNewQuery(query)
            }
        }

        // A tap on the dim backdrop drops focus and hides the keyboard.
        darkBackground.setOnClickListener { v ->
            searchView.clearFocus()
            ViewUtils.hideKeyboard(v)
        }

        setQuery()
    }

    /**
     * Prefills the field from getQuery() without submitting. Setting the text still fires
     * onQueryTextChange, which pushes the query again.
     */
    private fun setQuery() {
        val query = getQuery()
        if (query != null) {
            searchView.setQuery(getQuery(), false)
            // After 100 ms, the text view is scrolled back to its start. This leaves the beginning
            // of a long prefilled query visible instead of its end.
            searchTextView.postDelayed({ searchTextView.scrollTo(0, 0) }, TIME_TO_SCROLL_EDIT_TEXT)
        }
    }

    /**
     * Returning null leaves the search field empty and skips the delayed scroll.
     */
    protected abstract fun getQuery() : String?

    fun onSearchItemTouchListener(): RecyclerView.OnItemTouchListener = mSearchTouchListener

    //</editor-fold>

    companion object {
        /**
         * Delay in milliseconds before resetting the search text scroll.
         */
        private const val TIME_TO_SCROLL_EDIT_TEXT = 100L
    }
}
