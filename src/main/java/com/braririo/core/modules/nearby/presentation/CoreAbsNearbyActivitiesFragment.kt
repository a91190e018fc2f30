/*
 * Drives the nearby-activities screen from a CoreResource stream. A loading status shows a spinner
 * unless pull-to-refresh is active, success fills the adapter or shows the empty container, and
 * any other status only stops the indicators. Row taps go to an abstract navigation hook, and
 * favourite taps show a snackbar before the toggle view model flips the state. The favourite view
 * model is initialised during layout setup, after the parent's setup has run.
 */
package com.braririo.core.modules.nearby.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.widget.CustomSnackBarFavourite
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.show

abstract class CoreAbsNearbyActivitiesFragment : CoreAbsParentNearbyPageFragment() {

    abstract val nearbyActivitiesAdapter: AbsActivitiesAdapter<*>

    abstract val toggleFavouriteActivityViewModel: CoreToggleFavouriteActivityViewModel

    /**
     * Looked up on each access through requireView, so it throws if used before the view exists or
     * after it is destroyed.
     */
    private val parentContainerNearby: ViewGroup get() = of(R.id.parentContainerNearby, requireView())

    private val containerNotActivities: ViewGroup get() = of(R.id.containerNotActivities, requireView())

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        super.setupLayout(view, layoutInflater, permissionsReady)
        toggleFavouriteActivityViewModel.init()
    }

    protected fun observeNearbyActivitiesViewModel(resource: CoreResource<List<LocalActivityModel>>) {
        when (resource.status) {
            // While pull-to-refresh is spinning, its own indicator already shows progress, so the
            // separate loading view is turned off instead of stacking a second one.
            Status.LOADING -> if (!swipeRefreshNearby.isRefreshing) setLoading(true) else setLoading(false)
            Status.SUCCESS -> {
                if (swipeRefreshNearby.isRefreshing) {
                    swipeRefreshNearby.isRefreshing = false
                }
                handledNearbyActivities(resource.data)
                setLoading(false)
            }
            else -> {
                if (swipeRefreshNearby.isRefreshing) {
                    swipeRefreshNearby.isRefreshing = false
                }
                setLoading(false)
            }
        }
    }

    /**
     * A null or empty list shows the empty container and clears the adapter rows.
     * The layout animation runs in both cases.
     */
    protected fun handledNearbyActivities(activities: List<LocalActivityModel>?) {
        if (activities.isNullOrEmpty()) {
            showEmptyNearbyActivities()
        } else {
            showNearbyActivities(activities)
        }

        recyclerNearby.startLayoutAnimation()
    }

    private fun showNearbyActivities(data: List<LocalActivityModel>) {
        containerNotActivities.gone()
        nearbyActivitiesAdapter.setData(lastLocation, data)
    }

    private fun showEmptyNearbyActivities() {
        containerNotActivities.show()
        nearbyActivitiesAdapter.setData(lastLocation, emptyList<LocalActivityModel>())
    }

    fun onClickItemAdapter(it: LocalActivityModel) {
        navigateBraririoActivityDetails(it)
    }

    abstract fun navigateBraririoActivityDetails(it: LocalActivityModel)

    fun onFavouriteItemAdapter(it: LocalActivityModel) {
        // The snackbar gets the value from before the toggle, because toggle runs afterwards.
        showFavouriteSnackBar(it.isFavourite)
        toggleFavouriteActivityViewModel.toggle(it)
    }

    private fun showFavouriteSnackBar(isFavourite: Boolean) {
        CustomSnackBarFavourite.show(parentContainerNearby, isFavourite)
    }

    /**
     * Hands the same adapter to the parent class under its general RecyclerView type.
     */
    override val nearbyItemsAdapter: RecyclerView.Adapter<*>
        get() = nearbyActivitiesAdapter
}
