/*
 * Shows an activity's meeting point, and an optional return meeting point, on a map whose engine
 * is supplied by subclasses through abstract hooks typed by a location type T and a marker type M.
 * onCreate inflates the layout, runs setup to read coordinates, name and address from a serialized
 * activity model or loose intent extras, then requests location permissions. onMapReady, which is
 * not called inside this class, builds the markers into markerList, fills the info panels and
 * moves the camera. markerList is the shared state: its size decides which panels show and which
 * marker the route button uses, and onClickMarker keeps at most one entry selected.
 */
package com.braririo.core.modules.meeting_point.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat

import com.braririo.core.R
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.databinding.ActivityAbsMapsMeetingPointBinding
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.meeting_point.data.model.MeetingMarker
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.kosmo.getObj
import com.braririo.kosmo.gone
import com.braririo.kosmo.visible
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

abstract class CoreAbsMapMeetingPointActivity<T, M> : AbsActivity() {
    
    /**
     * Zoom levels handed to the camera and min/max hooks; a camera move to a point without an
     * explicit zoom uses 16.
     */
    enum class Zoom(val value: Float) {
        DEFAULT_ZOOM(16f), MIN_ZOOM(0f), MAX_ZOOM(20f)
    }
    
    /**
     * Intent extra keys; when KEY_ACTIVITY holds a model, its fields take precedence over the
     * separate latitude, longitude and address extras.
     */
    companion object {
        const val KEY_LATITUDE = "KEY_LATITUDE"
        const val KEY_LONGITUDE = "KEY_LONGITUDE"
        const val KEY_ACTIVITY = "KEY_ACTIVITY"
        const val KEY_ACTIVITY_NAME = "KEY_ACTIVITY_NAME"
        const val KEY_ACTIVITY_MEETING_POINT_ADDRESS = "KEY_ACTIVITY_MEETING_POINT_ADDRESS"
    }
    
    /**
     * Assigned in onCreate before setup runs, so every hook and listener below can rely on it.
     */
    protected lateinit var binding: ActivityAbsMapsMeetingPointBinding
    
    protected open var mapView: View? = null
    abstract fun initMapView()
    abstract fun latlngBuilder(latitude: Double, longitude: Double): T
    abstract fun getLatLong(latLong : T): Pair<Double, Double>
    abstract fun animateCameraFromMarkers()
    abstract fun addMarker(latLng: T, icon: Bitmap, name: String = ""): M?
    abstract fun enableMyLocation(isEnabled: Boolean)
    abstract fun enableMyLocationButton(isEnabled: Boolean)
    abstract fun enableUiCompass()
    abstract fun disableZoomControls()
    abstract fun updateMarker(meetingMarker: MeetingMarker<T, M>)
    abstract fun animateCamera(latLng: T, zoom: Float = Zoom.DEFAULT_ZOOM.value)
    abstract fun animateCamera()
    abstract fun getMarkerUri(marker: MeetingMarker<T, M>): Uri
    abstract fun setMinMaxZoomMap(minZoom: Float = Zoom.MIN_ZOOM.value, maxZoom: Float = Zoom.MAX_ZOOM.value)
    
    private var snackbar: Snackbar? = null
    /**
     * Stay 0.0 when neither the model nor the extras supply a value, which places the marker at
     * latitude 0, longitude 0.
     */
    protected var latitude: Double = 0.0
    protected var longitude: Double = 0.0

    protected var activityName: String? = null
    protected var activityMeetingPointAddress: String? = null
    /**
     * Element 0 is always the start marker from addMarkers; a second element, when present, is the
     * return marker. initInfoLayouts and getMarkerSelected depend on this order.
     */
    protected val markerList = mutableListOf<MeetingMarker<T, M>>()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbsMapsMeetingPointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setup calls initMapView and wires listeners on binding, so it must follow
        // setContentView.
        setup()
        withPermissions(
            PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION),
            PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }
    
    fun setup() {
        initMapView()
        initToolbar()
        obtainsCoordinates()
        obtainActivityName()
        obtainActivityAddress()
        binding.fabRouteWith.setOnClickListener {
            (it as? FloatingActionButton)?.also {
                showPopUp()
            }
        }
        
        binding.fabCurrentPosition.setOnClickListener {
            (it as? FloatingActionButton)?.also {
                getMyLocation()
            }
        }
    }

    /**
     * addMarkers must run before initInfoLayouts and animateCamera because both read markerList.
     */
    fun onMapReady() {
        enableUiCompass()
        disableZoomControls()
        checkMapPermissions()
        setMinMaxZoomMap(Zoom.MIN_ZOOM.value, Zoom.MAX_ZOOM.value)
        addMarkers()
        initInfoLayouts()
        animateCamera()
    }
    
    private fun initInfoLayouts() {
        // With one marker only the top panel shows; with two the start marker goes on top and the
        // return marker below; with zero or more than two both panels are hidden.
        when (markerList.size) {
            1 -> {
                updateTopInfo(markerList.first())
                binding.bottomInfoLayout.gone()
            }

            2 -> {
                updateTopInfo(markerList.first())
                updateBottomInfo(markerList.last())
            }

            else -> {
                binding.topInfoLayout.gone()
                binding.bottomInfoLayout.gone()
            }
        }
        
    }
    
    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        // The action bar was set on the line above, so the non-null assertions hold here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_flecha_atras)
        binding.toolbar.setTitle(R.string.meeting_point)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    
    /**
     * Each coordinate falls back independently: model value if the model and field are non-null,
     * else the extra, else 0.0.
     */
    private fun obtainsCoordinates() {
        intent.getObj<CoreBraririoActivityModel>(KEY_ACTIVITY).also {
            latitude = it?.latitude ?: getExtraDoubleValue(KEY_LATITUDE)
            longitude = it?.longitude ?: getExtraDoubleValue(KEY_LONGITUDE)
        }
    }
    
    private fun obtainActivityName() {
        activityName = getExtraStringValue(KEY_ACTIVITY_NAME)
    }
    
    /**
     * If the model has no meetingPoint, the extra is used; an absent key yields an empty string
     * rather than null.
     */
    private fun obtainActivityAddress() {
        intent.getObj<CoreBraririoActivityModel>(KEY_ACTIVITY).also {
            activityMeetingPointAddress = it?.meetingPoint ?: getExtraStringValue(KEY_ACTIVITY_MEETING_POINT_ADDRESS)
        }
    }
    
    private fun getExtraDoubleValue(key: String): Double =
        if(extrasContainsKey(key)) {
            intent.extras!!.getDouble(key)
        } else {
            0.0
        }
    
    private fun getExtraStringValue(key: String): String? =
        if(extrasContainsKey(key)) {
            intent.extras!!.getString(key)
        } else {
            ""
        }
    
    /**
     * hasExtras is checked first so the non-null assertion on intent.extras is not reached when
     * there are no extras.
     */
    override fun extrasContainsKey(key: String): Boolean =
        hasExtras() && intent.extras!!.containsKey(key)
    
    /**
     * Both fine and coarse permissions must be granted; the map's own location button is turned
     * off because fabCurrentPosition handles recentring. If either is missing, nothing is enabled.
     */
    private fun checkMapPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            enableMyLocation(true)
            enableMyLocationButton(false)
        }
    }
    
    /**
     * The start marker is always added and starts selected. If loading its drawable throws, a
     * scaled PNG is used instead. The return marker is added only when the model exists and
     * hasReturnMeetingPoint is true, which is what the non-null assertions on returnLatitude and
     * returnLongitude rely on.
     */
    protected fun addMarkers() {
        val latLng = latlngBuilder(latitude, longitude)
        val marker = MeetingMarker<T, M>(latLng).apply {
            try {
                setDrawableIcon(getDrawable(R.drawable.ic_marker_start)!!)
            } catch (exception: Exception) {
                setBitmapIcon(buildMarkerFromPNG(R.drawable.ic_marker_map))
            }
            // The start marker is drawn with selectedIcon because it is created selected, while
            // the return marker below uses icon.
            this.marker = addMarker(latLng, this.selectedIcon!!, "")
            this.address = activityMeetingPointAddress ?: ""
            isSelected = true
        }
        
        markerList.add(marker)
        
        intent.getObj<CoreBraririoActivityModel>(KEY_ACTIVITY)?.also { activityModel ->
            if (activityModel.hasReturnMeetingPoint()) {
                val markerLatLng = latlngBuilder(activityModel.returnLatitude!!, activityModel.returnLongitude!!)
                val returnMeetingPointMarker = MeetingMarker<T, M>(markerLatLng).apply {
                    this.isEndMeetingPoint = true
                    try {
                        this.setDrawableIcon(getDrawable(R.drawable.ic_marker_end)!!)
                    } catch (exception: Exception) {
                        this.setBitmapIcon(buildMarkerFromPNG(R.drawable.ic_marker_map))
                    }
                    this.marker = addMarker(markerLatLng, this.icon!!, "")
                    this.address = activityModel.returnMeetingPoint ?: ""
                }
                markerList.add(returnMeetingPointMarker)
            }
        }
    }
    
    /**
     * Scales the resource to the configured width and height without filtering; the cast throws if
     * the resource is not a BitmapDrawable.
     */
    private fun buildMarkerFromPNG(icon: Int): Bitmap {
        val height = (resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_height))
        val width = (resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_width))
        val drawablePhoto = resources.getDrawable(icon) as BitmapDrawable
        return Bitmap.createScaledBitmap(drawablePhoto.bitmap, width, height, false)
    }
    
    /**
     * When lastLocation is null the button does nothing; otherwise the camera moves there at the
     * default zoom of 16.
     */
    private fun getMyLocation() {
        val location = lastLocation
        if (location != null) {
            animateCamera(latlngBuilder(location.latitude, location.longitude))
        }
    }
    
    /**
     * Selects the clicked marker and deselects every other one, calling updateMarker only when a
     * marker's state actually changes. A null map marker in the list never matches the clicked
     * one. The return value is always false.
     */
    protected fun onClickMarker(markerClicked: M): Boolean {
        markerList.forEach { meetingMarker ->
            if (markerClicked == meetingMarker.marker) {
                if(meetingMarker.isSelected.not()) {
                    meetingMarker.isSelected = true
                    updateMarker(meetingMarker)
                }
            } else if (meetingMarker.isSelected) {
                meetingMarker.isSelected = false
                updateMarker(meetingMarker)
            }
        }
        return false
    }
    
    private fun updateTopInfo(marker: MeetingMarker<T, M>) {
        binding.imgTop.setImageBitmap(marker.icon)
        binding.tvTopPointAddress.text = marker.address
        binding.topInfoLayout.visible()
    }
    
    private fun updateBottomInfo(marker: MeetingMarker<T, M>) {
        // The return marker gets one title and the start marker the other.
        binding.tvBottomTitleInfo.text =
            if (marker.isEndMeetingPoint)
                getString(R.string.INFOMAP_TITLE_MEETING_POINT)
            else
                getString(R.string.PUNTO_ENCUENTRO)
        binding.imgBottom.setImageBitmap(marker.icon)
        binding.tvBottomPointAddress.text = marker.address
        binding.bottomInfoLayout.visible()
    }
    
    /**
     * Nothing happens when no marker resolves; otherwise the dialog's callback opens the
     * subclass-built URI with ACTION_VIEW so another app can handle it.
     */
    private fun showPopUp() {
        getMarkerSelected()?.also { markerSelected ->
            GeoMapPointDialog(this, markerSelected) {
                startActivity(Intent(Intent.ACTION_VIEW, getMarkerUri(markerSelected)))
            }.show()
        }
    }
    
    /**
     * With one marker it is returned whether or not it is selected; with two, the selected one or
     * null if neither is; any other size gives null.
     */
    private fun getMarkerSelected() = when (markerList.size) {
        1 -> {
            markerList.first()
        }
        2 -> {
            markerList.find { it.isSelected }
        }
        else -> {
            null
        }
    }
    
}
