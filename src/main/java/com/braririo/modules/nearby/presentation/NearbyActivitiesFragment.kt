/*
 * Shows the activities near the user as one page of the nearby screen, filling in the hooks that
 * CoreAbsNearbyActivitiesFragment declares. Its data comes from a BraririoActivitiesViewModel
 * scoped to the host activity. A refresh pushes the last known location and the current city into
 * that view model. The observer set up in initNearbyItemsViewModel turns each emitted status into
 * loading, list or error UI, sorting successful results by distance before handing them on. The
 * adapter is created in initAdapter and must exist before nearbyActivitiesAdapter is read.
 */
package com.braririo.modules.nearby.presentation

import android.location.Geocoder
import androidx.fragment.app.activityViewModels
import com.braririo.R
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.app.commons.cityTextsImpl
import com.braririo.app.commons.navigator
import com.braririo.core.app.domain.models.Status
import com.braririo.core.modules.braririo_activities.data.models.CoreSortByDistanceLocalActivity
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.nearby.presentation.AbsActivitiesAdapter
import com.braririo.core.modules.nearby.presentation.CoreAbsNearbyActivitiesFragment
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.string
import com.braririo.modules.braririo_activities.domain.view_models.BraririoActivitiesViewModel
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
import java.io.IOException
import java.util.Locale

class NearbyActivitiesFragment : CoreAbsNearbyActivitiesFragment() {

    /**
     * Activity-scoped, so the favourite toggles and the activities state are shared with other
     * fragments in the same host activity and outlive this fragment's recreation.
     */
    override val toggleFavouriteActivityViewModel: ToggleFavouriteActivityViewModel by activityViewModels()

    private val activitiesViewModel: BraririoActivitiesViewModel by activityViewModels()

    /**
     * Reading nearbyActivitiesAdapter before initAdapter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NearbyActivitiesAdapter

    override fun initAdapter(){
        // Method references send item and favourite taps back to the base-class handlers.
        adapter = NearbyActivitiesAdapter(requireContext(), this::onClickItemAdapter, this::onFavouriteItemAdapter)
    }

    override fun navigateBraririoActivityDetails(it: LocalActivityModel) {
        navigator.navigateToBraririoActivityDetails(requireContext(), it)
    }

    override val nearbyActivitiesAdapter: AbsActivitiesAdapter<*>
        get() = adapter

    override fun initNearbyItemsViewModel() {
        activitiesViewModel.activities.observe(this) {
            when (it.status) {
                Status.LOADING -> setLoading(true)
                Status.SUCCESS -> {
                    // A missing location falls back to (0.0, 0.0), so the order is then by
                    // distance from that point. Null data passes null on to
                    // handledNearbyActivities.
                    handledNearbyActivities(it.data?.activities?.sortedWith(
                        CoreSortByDistanceLocalActivity(lastLocation?.latitude?: 0.0, lastLocation?.longitude?: 0.0)
                    ))
                    hideLoading()
                }
                // Pull-to-refresh is stopped as well as the loading state, otherwise the spinner
                // would keep turning behind the error.
                Status.ERROR_NETWORK -> {
                    swipeRefreshNearby.isRefreshing = false
                    setLoading(false)
                    showNetworkError()
                }
                else -> {
                    swipeRefreshNearby.isRefreshing = false
                    setLoading(false)
                    // The visibility check keeps a page that is not showing from raising the "no
                    // activities in this city" message.
                    if (isVisible) {
                        showUnknownError({}, requireContext().string(R.string.we_still_do_not_have_activities_in_destination, cityTextsImpl.currentCityName))
                    }
                }
            }
        }
    }

    /**
     * Left empty: this fragment has nothing to detach from the shared view model.
     */
    override fun forgetNearbyViewModel() {
    }



    override fun getTitleFragment(): String {
        // Uses the application context, so it does not depend on the fragment being attached.
        return CityGuidesApplication.context.string(R.string.activities)
    }

    override fun refreshNearbyItemsViewModel() {
        // Requires lastLocation to be set; the !! throws NullPointerException otherwise. The
        // coordinates are set before the destination.
        activitiesViewModel.setLatLng(lastLocation!!.latitude, lastLocation!!.longitude)
        // The destination path is the resource string after removeFirstAndLastBar is applied.
        activitiesViewModel.setDestination(cityTextsImpl.currentCityName, requireContext().string(R.string.url_partial_transfers_with_start_slash).removeFirstAndLastBar())
    }

    fun getCountryName(latitude: Double, longitude: Double): String? {
        return try {
            // Geocoder lookups are blocking I/O. The result is null on IOException, on no match,
            // or when the address has no country.
            Geocoder(requireContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.countryName
        } catch (e: IOException) {
            null
        }
    }

    companion object{
        fun newInstance(): NearbyActivitiesFragment {
            return NearbyActivitiesFragment()
        }
    }
}
