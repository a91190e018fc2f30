/*
 * Connects the generic meeting-point map screen to Google Maps, using LatLng for positions and
 * Marker for markers. initMapView asks the SupportMapFragment for the map, and onMapReady stores
 * the GoogleMap before it hands control to the parent. Every override that touches googleMap must
 * therefore run after that callback. Marker clicks return to the parent through onClickMarker.
 */
package com.braririo.core.modules.map_meeting_point.presentation

import android.graphics.Bitmap
import android.net.Uri
import com.braririo.core.R
import com.braririo.core.modules.meeting_point.data.model.MeetingMarker
import com.braririo.core.modules.meeting_point.presentation.CoreAbsMapMeetingPointActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

abstract class CoreMapMeetingPointActivity:
    CoreAbsMapMeetingPointActivity<LatLng, Marker>(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {

    /**
     * lateinit: reading this before onMapReady throws UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap

    override fun initMapView() {
        // If no fragment has this id, the safe cast gives null, no map callback ever arrives and
        // mapView stays null.
        val fragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        fragment?.getMapAsync(this)
        mapView = fragment?.view
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Set before super.onMapReady() so that parent code called from there finds googleMap
        // ready.
        this.googleMap = googleMap
        super.onMapReady()
        this.googleMap.setOnMarkerClickListener(this)
    }

    override fun enableUiCompass() {
        googleMap.uiSettings.isCompassEnabled = true
    }

    override fun disableZoomControls() {
        googleMap.uiSettings.isZoomControlsEnabled = false
    }

    override fun addMarker(latLng: LatLng, icon: Bitmap, name: String): Marker? {
        return googleMap.addMarker(MarkerOptions().position(latLng).title(name).icon(BitmapDescriptorFactory.fromBitmap(icon)))
    }

    override fun updateMarker(meetingMarker: MeetingMarker<LatLng, Marker>) {
            meetingMarker.marker?.remove()
            // The old marker is removed and a new one is added, because the icon of an added
            // marker is replaced here rather than changed in place. Either icon must already be
            // set, for example through setDrawableIcon, or !! throws.
            meetingMarker.marker = addMarker(meetingMarker.latLng, if (meetingMarker.isSelected) meetingMarker.selectedIcon!! else meetingMarker.icon!!)

    }

    override fun enableMyLocation(isEnabled: Boolean) {
        // The map throws SecurityException if location permission has not been granted.
        googleMap.isMyLocationEnabled = isEnabled
    }

    override fun enableMyLocationButton(isEnabled: Boolean) {
        googleMap.uiSettings.isMyLocationButtonEnabled = isEnabled
    }

    override fun setMinMaxZoomMap(minZoom: Float, maxZoom: Float) {
        googleMap.setMinZoomPreference(minZoom)
        googleMap.setMaxZoomPreference(maxZoom)
    }

    override fun animateCamera() {
        // A single marker is centred at Zoom.DEFAULT_ZOOM. Otherwise the camera fits all markers,
        // and an empty list makes LatLngBounds.Builder.build() throw.
        if (markerList.size == 1)
            animateCamera(
                latLng = markerList.first().latLng,
                zoom = Zoom.DEFAULT_ZOOM.value
            )
        else animateCameraFromMarkers()
    }

    override fun animateCamera(latLng: LatLng, zoom: Float) =
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))

    override fun animateCameraFromMarkers() {
        val bounds = LatLngBounds.Builder()
        // Each entry must already have a map marker, or !! throws.
        for (marker in markerList) bounds.include(marker.marker!!.position)
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // For example, a width of 1080 px gives (1080 * 0.15).toInt() = 162 px of padding.
        val padding = (width * (15.0 / 100.0)).toInt() // offset from edges of the map 15% of screen
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height, padding))
    }

    override fun latlngBuilder(latitude: Double, longitude: Double): LatLng = LatLng(latitude, longitude)

    override fun getLatLong(latLong: LatLng): Pair<Double, Double> = Pair(latLong.latitude, latLong.longitude)

    /**
     * A marker at 40.4,-3.7 with activityName "Park" gives geo:40.4,-3.7?q=40.4%2C-3.7(Park),
     * because Uri.encode escapes the comma but leaves parentheses as they are.
     */
    override fun getMarkerUri(marker: MeetingMarker<LatLng, Marker>): Uri = Uri.parse("geo:${marker.latLng.latitude},${marker.latLng.longitude}" + "?q=" + Uri.encode("${marker.latLng.latitude},${marker.latLng.longitude}" + "(${activityName})"))

    /**
     * Returning true stops the map's default click behaviour, which opens the info window and
     * centres the camera.
     */
    override fun onMarkerClick(markerClicked: Marker): Boolean = super.onClickMarker(markerClicked)

}
