/*
 * Fills the shared favourites tab with guide pages: a tap opens the page's slug through
 * CoreNavigator, and the heart goes to ToggleFavouritePageViewModel. The list comes from a
 * separate OnlyFavouritePagesViewModel, which observeFavourites re-observes after each toggle
 * without asking it to refresh first.
 */
package com.braririo.modules.favourites.presentation

import androidx.fragment.app.viewModels
import com.braririo.R
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.app.commons.navigator
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.kosmo.string
import com.braririo.modules.favourites.domain.OnlyFavouritePagesViewModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.braririo.newModules.what_to_see.domain.ToggleFavouritePageViewModel

/**
 * The favourites tab of guide pages: a tap opens the page, the heart removes it from favourites.
 */
class FavouritePagesFragment : FavouritesTabFragment() {

    override val adapter: FavouritePagesAdapter by lazy(LazyThreadSafetyMode.NONE) { FavouritePagesAdapter(requireContext()) }

    /**
     * Named as in the base class, but this one toggles pages.
     */
    override val toggleFavouriteActivityViewModel: ToggleFavouritePageViewModel by viewModels()

    private val onlyFavouritePagesViewModel: OnlyFavouritePagesViewModel by viewModels()

    override fun getTitleFragment(): String = CityGuidesApplication.context.string(R.string.guide)

    override fun initAdapter() {
        adapter.setListener(object : FavouritePagesAdapter.Listener {
            // The cast requires navigator to be a CoreNavigator.
            override fun onClick(model: FavouritePageModel) {
                (navigator as CoreNavigator).navigateToGuidePageFromSearch(requireContext(), model.slug)
            }

            override fun onFavourite(page: FavouritePageModel) {
                toggleFavouriteActivityViewModel.toggle(page)
                // Re-registering makes the list pick up the toggled page.
                observeFavourites()
            }
        })
        // With no favourite pages the button takes the user back to the guide.
        btnEmpty.setOnClickListener { (activity as? FavouritesActivity)?.navigatePages() }
    }

    override fun observeFavourites() {
        // Called on every resume and refresh: the previous observer gives way to the new one.
        onlyFavouritePagesViewModel.favouritePages.removeObservers(viewLifecycleOwner)
        // An error stops the spinner and leaves the current list; only success rebinds.
        onlyFavouritePagesViewModel.favouritePages.observe(viewLifecycleOwner) { result ->
            if (result.status != Status.LOADING) swipeFavourites.isRefreshing = false
            if (result.status == Status.SUCCESS) {
                // Null data counts as no pages, which shows the empty view.
                val pages = result.data.orEmpty()
                adapter.setData(pages)
                if (pages.isEmpty()) showEmptyFavourites() else showFavouritesContainer()
            }
        }
    }
}
