/*
 * Hosts a Google MapView inside a fragment, forwarding each lifecycle and state callback to it and
 * configuring the GoogleMap once it loads. onCreateFragment declares the layout and location
 * permissions, setupLayout finds and creates the MapView, and initMapView asynchronously sets zoom
 * bounds, gestures and the my-location layer before onMapViewCreated hands the map to the
 * subclass. Two flags, visibility and map readiness, decide which subclass hook fires, so the
 * subclass learns the map is usable whether the map or the visibility comes first. Location
 * updates are cached, and the camera helpers move to them or to given coordinates.
 */
package com.braririo.app.presentation.views.web_views

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braririo.R
import com.braririo.core.app.commons.checkLocationPermissions
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.modules.map_activities.MenuMapPagesDialog
import com.braririo.modules.map_activities.data.models.LocationModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

abstract class BaseMapFragment : CoreBaseFragment() {

    /**
     * Zoom bounds applied to the map in initMapView; DEFAULT_ZOOM 14 is used by the
     * current-location helpers and by the LatLng overload of moveAndAnimateToLocation.
     */
    interface MapZoom {
        companion object {
            const val MIN_ZOOM = 0f
            const val MAX_ZOOM = 20f

            const val DEFAULT_ZOOM = 14f
        }
    }

    protected lateinit var mapView: MapView

    /**
     * Captured in onCreateView so setupLayout can pass it to mapView.onCreate; it is null on a
     * fresh start and holds the map's saved state after recreation.
     */
    private var savedInstanceState: Bundle? = null

    protected lateinit var googleMap: GoogleMap

    /**
     * Updated both by locationChanged and by the current-location camera helpers, which rebuild it
     * from the cached Location.
     */
    protected var lastLatLng: LatLng? = null
    private var lastMapLocation: Location? = null

    /**
     * Set by onBecomesVisible and setVisibleForUser, cleared in onPause; onMapViewCreated calls
     * onMapVisible only while it is true.
     */
    private var isVisibleForUser: Boolean = false
    private var permissionsReady: Boolean = false

    /**
     * Becomes true once the map is ready and is never reset, so onBecomesVisible calls
     * onBecomesMapVisible only after the map has loaded.
     */
    private var animateCamera: Boolean = false

    protected abstract fun onMapVisible()
    protected abstract fun onBecomesMapVisible()

    protected abstract fun contentView(): Int

    protected abstract fun setupMapView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        this.savedInstanceState = savedInstanceState

        return super.onCreateView(inflater, container, savedInstanceState)
    }



    /**
     * Every lifecycle override forwards to mapView, which is lateinit and assigned in setupLayout,
     * so these calls throw if setupLayout has not run yet.
     */
    override fun onStart() {
        mapView.onStart()
        super.onStart()

    }

    override fun onResume() {
        mapView.onResume()
        super.onResume()

    }

    override fun onPause() {
        mapView.onPause()
        isVisibleForUser = false
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()

    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateFragment() {

        val layoutResId = contentView()

        withViews(layoutResId)


        // Requests fine and coarse location; the outcome reaches setupLayout as permissionsReady,
        // and the permissions list is checked again in initMapView before the location layer is
        // enabled.
        withPermissions(
                PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION),
                PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {

        this.permissionsReady = permissionsReady

        // The layout returned by contentView must contain a MapView with the id viewContentMap.
        mapView = view.findViewById(R.id.viewContentMap)
        mapView.onCreate(savedInstanceState)

        initMapView()
    }

    override fun onBecomesVisible() {
        super.onBecomesVisible()

        isVisibleForUser = true

        if (animateCamera) {
            onBecomesMapVisible()
        }
    }

    override fun locationChanged(location: Location) {
        super.locationChanged(location)

        this.lastMapLocation = location

        location.also {
            this.lastLatLng = LatLng(it.latitude, it.longitude)
        }
    }

    private fun initMapView() {
        // The map arrives in a later callback; until then googleMap is unset, so the camera
        // helpers and setMapType throw if called early.
        mapView.getMapAsync { map ->

            map.setMinZoomPreference(MapZoom.MIN_ZOOM)
            map.setMaxZoomPreference(MapZoom.MAX_ZOOM)

            map.isIndoorEnabled = true

            val uiSettings = map.uiSettings
            uiSettings.isIndoorLevelPickerEnabled = true
            // The built-in my-location button is off; subclasses can center on the cached fix with
            // moveToCurrentLocation.
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isCompassEnabled = true

            uiSettings.isRotateGesturesEnabled = true
            uiSettings.isScrollGesturesEnabled = true
            uiSettings.isTiltGesturesEnabled = true
            uiSettings.isZoomGesturesEnabled = true


            // The location layer is enabled only when the permission check passes; otherwise the
            // map keeps its default.
            if (checkLocationPermissions(activity!!, permissions)) {
                map.isMyLocationEnabled = true
            }

            googleMap = map

            // A second async request delivers the map to onMapViewCreated, which marks the map
            // ready and runs the subclass setup.
            mapView.getMapAsync { onMapViewCreated(it) }
        }
    }

    private fun onMapViewCreated(googleMap: GoogleMap) {
        this.googleMap = googleMap

        animateCamera = true

        setupMapView()

        // If the fragment is already visible, the subclass is notified now; otherwise
        // onBecomesVisible calls onBecomesMapVisible later.
        if (isVisibleForUser) {
            onMapVisible()
        }
    }


    protected fun moveToLatLng(lat: Double, lng: Double, zoom: Float) {
        val location = LatLng(lat, lng)

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
    }

    protected fun moveToCurrentLocation() {

        // Does nothing until a location has arrived; hasLastLocation lets callers check first.
        // With a fix at 40.0, -3.7 the camera jumps to that point at zoom 14.
        lastMapLocation?.let {
            lastLatLng = LatLng(it.latitude, it.longitude)

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng!!, MapZoom.DEFAULT_ZOOM))
        }

    }

    protected fun moveAndAnimateToCurrentLocation() {

        lastMapLocation?.let {
            lastLatLng = LatLng(it.latitude, it.longitude)

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng!!, MapZoom.DEFAULT_ZOOM))
        }
    }

    protected fun moveAndAnimateToLocation(location: LocationModel) {
        val latLng = LatLng(location.latitude, location.longitude)

        moveAndAnimateToLocation(latLng)
    }

    protected fun moveAndAnimateToLocation(lat: Double, lng: Double, zoom: Float) {
        val latLng = LatLng(lat, lng)

        moveAndAnimateToLocation(latLng, zoom)
    }


    @JvmOverloads
    protected fun moveAndAnimateToLocation(latLng: LatLng, zoom: Float = MapZoom.DEFAULT_ZOOM) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))

    }

    protected fun hasLastLocation(): Boolean {
        return (lastMapLocation != null)
    }

    // Translates the dialog's map type (0, 1, 2) into the matching GoogleMap type
    protected fun setMapType(@MenuMapPagesDialog.MapType mapType: Int) {
        // Values other than 0, 1 and 2 match no branch and leave the current map type unchanged.
        when (mapType) {
            0 -> {
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }

            1 -> {
                googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            }

            2 -> {
                googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
        }
    }

    /**
     * Lets a subclass mark the fragment visible without onBecomesVisible, so that a later
     * onMapViewCreated calls onMapVisible.
     */
    protected fun setVisibleForUser() {
        this.isVisibleForUser = true
    }
}
