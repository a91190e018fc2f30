package com.braririo.modules.favourites.presentation

import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braririo.R
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.app.commons.navigator
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.core.modules.favourites.presentation.CoreFavouritesFragment
import com.braririo.kosmo.string
import com.braririo.modules.favourites.domain.OnlyFavouritePagesViewModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.braririo.newModules.what_to_see.domain.ToggleFavouritePageViewModel

/**
 * The favourites tab of guide pages: a tap opens the page, the heart removes it from favourites.
 */
class FavouritePagesFragment : CoreFavouritesFragment() {

    override val swipeFavourites: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipeFavourites)
    override val recyclerFavourites: RecyclerView
        get() = requireView().findViewById(R.id.recyclerFavourites)
    override val nestedEmptyFavourites: ViewGroup
        get() = requireView().findViewById(R.id.nestedEmptyFavourites)
    override val btnEmpty: Button
        get() = requireView().findViewById(R.id.btnEmpty)
    override val containerFavourites: CoordinatorLayout
        get() = requireView().findViewById(R.id.containerFavourites)

    override val adapter: FavouritePagesAdapter by lazy(LazyThreadSafetyMode.NONE) { FavouritePagesAdapter(requireContext()) }

    override val toggleFavouriteActivityViewModel: ToggleFavouritePageViewModel by viewModels()

    private val onlyFavouritePagesViewModel: OnlyFavouritePagesViewModel by viewModels()

    override fun onCreateFragment() {
        withViews(R.layout.fragment_favourite_guide_pages)
    }

    override fun getTitleFragment(): String = CityGuidesApplication.context.string(R.string.guide)

    override fun initAdapter() {
        adapter.setListener(object : FavouritePagesAdapter.Listener {
            override fun onClick(model: FavouritePageModel) {
                (navigator as CoreNavigator).navigateToGuidePageFromSearch(requireContext(), model.slug)
            }

            override fun onFavourite(page: FavouritePageModel) {
                toggleFavouriteActivityViewModel.toggle(page)
                observeFavourites()
            }
        })
        // With no favourite pages the button takes the user back to the guide.
        btnEmpty.setOnClickListener { (activity as? FavouritesActivity)?.navigatePages() }
    }

    override fun observeFavourites() {
        // Called on every resume and refresh: the previous observer gives way to the new one.
        onlyFavouritePagesViewModel.favouritePages.removeObservers(viewLifecycleOwner)
        onlyFavouritePagesViewModel.favouritePages.observe(viewLifecycleOwner) { result ->
            if (result.status != Status.LOADING) swipeFavourites.isRefreshing = false
            if (result.status == Status.SUCCESS) {
                val pages = result.data.orEmpty()
                adapter.setData(pages)
                if (pages.isEmpty()) showEmptyFavourites() else showFavouritesContainer()
            }
        }
    }
}
