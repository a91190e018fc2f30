/*
 * Fills the shared favourites tab with activities. initAdapter wires taps to navigation and hearts
 * to the toggle view model, and observeFavourites refreshes that view model and binds its result.
 * After each toggle observeFavourites runs again, so the list is re-read and shown with the
 * change.
 */
package com.braririo.modules.favourites.presentation

import androidx.fragment.app.viewModels
import com.braririo.R
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.app.commons.navigator
import com.braririo.core.app.domain.models.Status
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.location_activity.data.CoreLocationActivityModel
import com.braririo.kosmo.string
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel

/**
 * The favourites tab of activities: a tap opens the activity's details, the heart removes it from
 * favourites.
 */
class FavouriteActivitiesFragment : FavouritesTabFragment() {

    /**
     * NONE skips locking, so the adapter must only be read from one thread.
     */
    override val adapter: FavouriteActivitiesAdapter by lazy(LazyThreadSafetyMode.NONE) { FavouriteActivitiesAdapter(requireContext()) }

    /**
     * Scoped to this fragment and handed to the base class through the override.
     */
    override val toggleFavouriteActivityViewModel: ToggleFavouriteActivityViewModel by viewModels()

    override fun getTitleFragment(): String = CityGuidesApplication.context.string(R.string.activities)

    override fun initAdapter() {
        adapter.setListener(object : FavouriteActivitiesAdapter.Listener {
            override fun onClick(model: LocalActivityModel?) {
                // A null model does nothing.
                model?.let { navigator.navigateToBraririoActivityDetails(requireContext(), it) }
            }

            override fun onFavourite(model: LocalActivityModel) {
                toggleFavouriteActivityViewModel.toggle(model)
                observeFavourites()
            }
        })
        // With no favourite activities the button takes the user to the activities.
        btnEmpty.setOnClickListener { (activity as? FavouritesActivity)?.navigateActivities() }
    }

    override fun observeFavourites() {
        // Called on every resume and refresh: the list is read again and the previous observer
        // gives way to the new one.
        toggleFavouriteActivityViewModel.refresh()
        toggleFavouriteActivityViewModel.favouriteActivities.removeObservers(viewLifecycleOwner)
        // Any finished result stops the spinner; only success rebinds, so an error keeps the last
        // list on screen.
        toggleFavouriteActivityViewModel.favouriteActivities.observe(viewLifecycleOwner) { result ->
            if (result.status != Status.LOADING) swipeFavourites.isRefreshing = false
            if (result.status == Status.SUCCESS) {
                val activities = result.data?.activities.orEmpty()
                // Each activity is wrapped in a new CoreLocationActivityModel for the adapter;
                // null data or null activities count as none and show the empty view.
                adapter.setData(activities.map { CoreLocationActivityModel().apply { favouriteActivity = it } })
                if (activities.isEmpty()) showEmptyFavourites() else showFavouritesContainer()
            }
        }
    }
}
