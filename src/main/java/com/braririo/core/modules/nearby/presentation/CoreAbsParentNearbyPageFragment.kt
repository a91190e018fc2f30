/*
 * Abstract fragment that lists nearby items around the device location, showing a shimmer
 * placeholder while loading and notice panels when location or its permission is missing.
 * setupLayout wires swipe-to-refresh, the recycler with the subclass adapter and the permission
 * button, and then asks the subclass to build its view model. A refresh is started when the page
 * becomes visible, when the location changes and on swipe, but only once a last location is known.
 * The permission callbacks switch between the two notice panels, and setLoading swaps the shimmer
 * and the list.
 */
package com.braririo.core.modules.nearby.presentation

import android.Manifest
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braririo.core.R
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.show
import com.braririo.kosmo.visibilityBy
import com.facebook.shimmer.ShimmerFrameLayout

abstract class CoreAbsParentNearbyPageFragment : BaseFragment() {

    abstract val nearbyItemsAdapter: RecyclerView.Adapter<*>
    /**
     * Called from initRecyclerNearbyActivities before the adapter is read, so nearbyItemsAdapter
     * must be ready once this returns.
     */
    abstract fun initAdapter()
    abstract fun initNearbyItemsViewModel()
    abstract fun refreshNearbyItemsViewModel()
    abstract fun forgetNearbyViewModel()

    /**
     * These views are resolved from the current fragment view on each access, so they may only be
     * touched after the view exists; reading one first would fail on the null view.
     */
    private val containerErrors get() = R.id.containerErrors.of(view!!) as ViewGroup
    private val containerNotLocation get() = R.id.containerNotLocation.of(view!!) as ViewGroup
    private val containerNotLocationPermission get() = R.id.containerNotLocationPermission.of(view!!) as ViewGroup
    protected val recyclerNearby get() = R.id.recyclerNearby.of(view!!) as RecyclerView
    private val btnAllowLocationPermission get() = R.id.btnAllowLocationPermission.of(view!!) as Button
    protected val swipeRefreshNearby get() = R.id.swipeRefreshNearby.of(view!!) as SwipeRefreshLayout
    private val shimmerViewContainer get() = R.id.shimmerViewContainer.of(view!!) as ShimmerFrameLayout

    override fun onCreateFragment() {
        withViews(R.layout.fragment_pages_nearby)
        // grantedPermissions and missingPermissions act only when a location permission appears in
        // their optional list.
        withPermissions(
            PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION),
            PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun onBecomesVisible() {
        super.onBecomesVisible()
        refreshNearbyItems()
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        // Begins in the loading state; the permission callbacks end it with hideLoading.
        showLoading()
        initSwipeRefreshLayout()
        initRecyclerNearbyActivities()
        initBtnAllowLocationPermission()
        // Runs last, after the recycler and its adapter are in place.
        initNearbyItemsViewModel()
    }

    override fun locationChanged(location: Location) {
        super.locationChanged(location)
        refreshNearbyItems()
    }

    override fun grantedPermissions(optional: List<PermissionModel>, needed: List<PermissionModel>) {
        super.grantedPermissions(optional, needed)
        // run is used only for its null check; nothing happens when no location permission is
        // among the optional ones.
        optional.firstOrNull{ it.isLocation() }?.run {
            containerNotLocationPermission.gone()
            // The location notice stays visible only while locationEnabled() reports false.
            containerNotLocation.visibilityBy({ !locationEnabled() })
            hideLoading()
        }
    }

    override fun missingPermissions(optional: List<PermissionModel>, needed: List<PermissionModel>) {
        super.missingPermissions(optional, needed)
        optional.firstOrNull{ it.isLocation() }?.run {
            containerNotLocation.gone()
            containerNotLocationPermission.show()
            hideLoading()
        }
    }

    override fun onDestroyView() {
        // The subclass view model link is dropped before the base tears the view down.
        forgetNearbyViewModel()
        super.onDestroyView()
    }

    private fun initSwipeRefreshLayout() {
        swipeRefreshNearby.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshNearby.setOnRefreshListener { refreshNearbyItems() }
    }

    /**
     * Shared by onBecomesVisible, locationChanged and the swipe listener.
     */
    private fun refreshNearbyItems() {
        // Does nothing before a first location arrives or while the fragment is detached, so the
        // loading state set in setupLayout stays as it is.
        if (hasLocation()) {
            containerNotLocation.gone()
            containerNotLocationPermission.gone()

            showLoading()
            refreshNearbyItemsViewModel()
        }
    }

    private fun hasLocation() = lastLocation != null && activity != null

    private fun initRecyclerNearbyActivities() {
        initAdapter()

        recyclerNearby.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerNearby.adapter = nearbyItemsAdapter
    }

    private fun initBtnAllowLocationPermission() {
        btnAllowLocationPermission.setOnClickListener {
            (it as? Button)?.run {
                userAskingForPermissions()
            }
        }
    }

    override fun setLoading(value: Boolean) {
        // The base always receives false; value only chooses between the shimmer and the swipe
        // layout holding the list.
        super.setLoading(false)

        if (value) {
            shimmerViewContainer.visibility = View.VISIBLE
            swipeRefreshNearby.visibility = View.GONE
        } else {
            shimmerViewContainer.visibility = View.GONE
            swipeRefreshNearby.visibility = View.VISIBLE
        }
    }

}
