/*
 * Implements the hooks of CoreAbsParentNearbyPageFragment for the pages tab. A refresh sends the
 * last location's coordinates to NearbyPagesViewModel. A successful result replaces the adapter's
 * rows and ends the refresh and loading indicators. Favourite taps go to a separate view model,
 * and the list is redrawn straight away.
 */
package com.braririo.modules.nearby.presentation

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.app.commons.navigator
import com.braririo.core.app.domain.models.Status
import com.braririo.core.modules.nearby.presentation.CoreAbsParentNearbyPageFragment
import com.braririo.kosmo.string
import com.braririo.modules.nearby.domain.LocationPageModel
import com.braririo.modules.nearby.domain.NearbyPagesViewModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.braririo.newModules.what_to_see.domain.ToggleFavouritePageViewModel

/**
 * The guide pages nearest to the last location, nearest first; a tap opens the page and the heart
 * toggles its favourite.
 */
class NearbyPagesFragment : CoreAbsParentNearbyPageFragment() {

    private val nearbyPagesViewModel: NearbyPagesViewModel by viewModels()

    private val toggleFavouritePageViewModel: ToggleFavouritePageViewModel by viewModels()

    /**
     * lateinit, so reading nearbyItemsAdapter before initAdapter has run throws.
     */
    private lateinit var adapter: NearbyPagesAdapter

    override val nearbyItemsAdapter: RecyclerView.Adapter<*>
        get() = adapter

    override fun initAdapter() {
        adapter = NearbyPagesAdapter(requireContext(), this::onClickPage, this::onFavouritePage)
    }

    override fun initNearbyItemsViewModel() {
        // Observed with viewLifecycleOwner, so this must run after the view exists.
        nearbyPagesViewModel.nearbyPages.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    swipeRefreshNearby.isRefreshing = false
                    showNearbyPages(it.data.orEmpty())
                    setLoading(false)
                }
                else -> {
                    swipeRefreshNearby.isRefreshing = false
                    setLoading(false)
                }
            }
        }
    }

    private fun showNearbyPages(pages: List<LocationPageModel>) {
        // The adapter reads each row's page, so rows without one are left out.
        lastLocation?.let { location -> adapter.setData(location, pages.filter { it.favouritePage != null }) }
        recyclerNearby.startLayoutAnimation()
    }

    override fun refreshNearbyItemsViewModel() {
        // No request is made while the location is unknown.
        lastLocation?.let { nearbyPagesViewModel.setRequestData(it.latitude, it.longitude) }
    }

    override fun forgetNearbyViewModel() {
        // Observed with the view's lifecycle, which drops the observer with the view.
    }

    override fun getTitleFragment(): String {
        // Uses the application context rather than the fragment's.
        return CityGuidesApplication.context.string(R.string.guide)
    }

    private fun onClickPage(page: FavouritePageModel) {
        navigator.navigateToGuidePageFromSearch(requireContext(), page.slug, false, true)
    }

    private fun onFavouritePage(page: FavouritePageModel) {
        toggleFavouritePageViewModel.toggle(page)
        // Redraws every row, not only the one that was tapped.
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(): NearbyPagesFragment {
            return NearbyPagesFragment()
        }
    }
}
