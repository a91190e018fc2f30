/*
 * Shows a Google map for the item passed in the intent. setup finds or adds the map fragment and
 * requests the map. onMapReady then reads the item extra, places one marker and centres the camera
 * on it. Intents must come from getCallingIntent, because the key is private and onMapReady reads
 * the item under it.
 */
package com.braririo.modules.route.presentation

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.modules.map_activities.presentation.MapItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint

/**
 * A map centred on one page or activity of the map, with its marker.
 */
@AndroidEntryPoint
class RouteMapActivity : DefaultActivity(), OnMapReadyCallback {

    companion object {
        private const val KEY_MAP_ITEM = "KEY_MAP_ITEM"
        private const val DEFAULT_ZOOM = 16f

        fun getCallingIntent(context: Context, currentItemShowed: MapItem<*>): Intent =
            Intent(context, RouteMapActivity::class.java).putExtra(KEY_MAP_ITEM, currentItemShowed)
    }

    override val activityLayout: Int = R.layout.activity_route_map

    override fun setup() {
        // Reuses a fragment already in the container, as after re-creation, so a second map is not
        // stacked on top.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.containerRouteMapFragment) as SupportMapFragment?
            ?: SupportMapFragment.newInstance().also {
                // commitNow attaches the fragment before getMapAsync is called on it.
                supportFragmentManager.beginTransaction().replace(R.id.containerRouteMapFragment, it).commitNow()
            }
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Without the extra the map keeps its default view and gets no marker.
        val item = getExtra(KEY_MAP_ITEM) as MapItem<*>? ?: return
        googleMap.addMarker(MarkerOptions().position(item.position).title(item.title))
        // moveCamera jumps straight to the item at DEFAULT_ZOOM, with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(item.position, DEFAULT_ZOOM))
    }
}
