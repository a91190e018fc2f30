/*
 * Shows a map of guide pages and activities as clustered category markers, with a bottom sheet
 * that details whichever item is tapped. Pages and activities arrive from view model observers,
 * become MainMapItem entries in customMarkerManager, and MapClusterRenderer reports each drawn
 * marker back so the page chosen through clickPage can be enlarged. Tapping a marker or cluster
 * item returns the previously selected marker to its small category icon and fills the sheet from
 * the item's model. It also records that model in currentShowPage or currentShowActivity, which
 * the favourite, share, route and more-info buttons then read. A search field sends typed text to
 * the Places autocomplete API and opens a picked suggestion in an external map app.
 */
package com.braririo.modules.map_activities.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braririo.R
import com.braririo.app.commons.crashlytics
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.utils.CommonUtils
import com.braririo.app.presentation.utils.ViewUtils
import com.braririo.app.presentation.views.InfoFavouriteView
import com.braririo.app.presentation.views.web_views.BaseMapFragment
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.widget.CustomSnackBarFavourite
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.kosmo.color
import com.braririo.kosmo.onTextChanged
import com.braririo.kosmo.showAlphaAnimation
import com.braririo.kosmo.hideAlphaAnimation
import com.braririo.kosmo.lazyViewModel
import com.braririo.kosmo.onClick
import com.braririo.kosmo.stateListener
import com.braririo.kosmo.string
import com.braririo.kosmo.withVectorDrawable
import com.braririo.modules.braririo_activities.domain.view_models.FavouriteActivityViewModel
import com.braririo.modules.favourites.domain.FavouriteListPageViewModel
import com.braririo.modules.favourites.domain.IsFirstTimeFavouriteViewModel
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
import com.braririo.modules.final_page.domain.FavouriteActivitiesRelatedViewModel
import com.braririo.modules.guide_pages.domain.models.GuidePageActivityRelatedModel
import com.braririo.modules.guide_pages.domain.models.UrlsViewModel
import com.braririo.modules.map_activities.MenuMapPagesDialog
import com.braririo.modules.map_activities.data.models.LocationModel
import com.braririo.modules.map_activities.domain.AutocompletePlaceModel
import com.braririo.modules.map_activities.domain.MapCategoryPageViewModel
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.braririo.modules.map_filter_pages.presentation.StartSnapHelper
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.braririo.newModules.what_to_see.domain.ToggleFavouritePageViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.algo.GridBasedAlgorithm
import kotlin.math.roundToInt

/**
 * googleMap, lastLatLng, hasLastLocation, moveToLatLng, moveAndAnimateToLocation, setMapType and
 * the other camera helpers used below come from BaseMapFragment.
 */
class MapPagesAndActivitiesFragment :
    BaseMapFragment() {

    /**
     * Every view lookup below goes through requireView, so its first read must happen while the
     * fragment has a view, or IllegalStateException is thrown. LazyThreadSafetyMode.NONE skips
     * locking, so these fields should only be read on the main thread.
     */
    private val container by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<ViewGroup>(R.id.rootMapActivities) }

    private val containerTop by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<ViewGroup>(R.id.containerTop) }
    private val autoCompleteTextView by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView) }
    private val tvActivityName by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<TextView>(R.id.tvActivityName) }
    private val tvArrivalTime by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<TextView>(R.id.tvArrivalTime) }
    private val imgDistance by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<ImageView>(R.id.imgDistance) }
    private val tvDistance by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<TextView>(R.id.tvDistance) }
    private val fabCurrentLocation by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<FloatingActionButton>(R.id.fabCurrentLocation) }
    private val fabMenuMap by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<FloatingActionButton>(R.id.fabMenuMap) }
    private val viewDarkBackgroundActivitiesMap by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.viewDarkBackgroundActivitiesMap) }
    private val recyclerActivitiesNearbyPageGuide: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById(R.id.recyclerNearby)
    }
    private val linearAdditionalInfo by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<LinearLayout>(R.id.linearAdditionalInfo) }
    private val containerSeeAndSharePage by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<RelativeLayout>(R.id.containerSeeAndSharePage) }
    private val imgClose by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<ImageView>(R.id.imgClose) }
    private val imgFavorite by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<ImageView>(R.id.imgFavourite) }

    private val btnSeeMoreInfo by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<Button>(R.id.btnSeeMoreInfo) }
    private val fabNav by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<FloatingActionButton>(R.id.fabNav) }
    private val layoutBottomSheet by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<LinearLayout>(
            R.id.layoutBottomSheet
        )
    }
    /**
     * BottomSheetBehavior.from reads the behavior from layoutBottomSheet's layout params, so that
     * view must be a child of a CoordinatorLayout that declares the behavior, or the call throws.
     */
    private val sheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(
            layoutBottomSheet
        )
    }
    private val autocompletePlacesAdapter by lazy {
        AutocompletePlacesAdapter(
            requireContext(),
            R.layout.kk_list_item_search
        )
    }

    /**
     * Holds the latest predictions in the order the adapter shows them, so the dropdown's click
     * position indexes straight into this list. It is cleared and refilled on each successful
     * response.
     */
    private val autocompletePlaces = mutableListOf<AutocompletePlaceModel>()
    /**
     * Created on the first search. Places.createClient throws if the Places SDK has not been
     * initialized, and getAutocompletePlaces catches that and empties the suggestions.
     */
    private val geoDataClient: PlacesClient by lazy { Places.createClient(requireContext()) }
    /**
     * Markers added from a fetched place. They are tagged with the LatLng's text rather than a
     * category number.
     */
    private val markersByUser = mutableListOf<Marker>()
    /**
     * Set by setupBottomSheet and cleared when the bare map is tapped.
     */
    private var currentItemShowed: MainMapItem<*>? = null
    /**
     * showAdditionalInfo leaves at most one of this and currentShowPage non-null, and the sheet
     * buttons choose between page and activity by which one is set.
     */
    private var currentShowActivity: LocalActivityModel? = null
    private var currentShowPage: FavouritePageModel? = null

    /**
     * The map type picked in the menu dialog, which is also forwarded to the filter map screen.
     * initMapType resets it to 0 on every setupMapView.
     */
    private var mapTypeSelected = 0
    /**
     * Assigned in initCustomMarkerManager. Any read before that, including by the data callbacks
     * that add items, throws UninitializedPropertyAccessException.
     */
    private lateinit var customMarkerManager: CustomMarkerManager<MainMapItem<*>>
    private var isOpen: Boolean = false
    /**
     * Every page and activity item handed to customMarkerManager, appended once per data delivery.
     */
    private val mapItems = mutableListOf<MainMapItem<*>>()
    /**
     * Markers reported by the renderer through onClusterMarkerItemRendered.
     */
    private val markers = mutableListOf<Marker>()
    private var categoriesPages: List<CategoryPageModel>? = null
    private var guidePages: List<FavouritePageModel>? = null
    /**
     * The marker currently showing the big icon. This class only assigns it after its tag parsed
     * as an integer, which is why later code re-parses the tag to restore the small icon.
     */
    private var markerSelected: Marker? = null
    private lateinit var menuMapActivitiesDialog: MenuMapPagesDialog
    private var activitiesScrollHorizontalAdapter: ActivitiesScrollHorizontalAdapter? = null
    private lateinit var mapClusterRenderer: MapClusterRenderer
    /**
     * Page requested through clickPage. Its exact coordinates are compared with marker positions
     * to find and enlarge its marker once that marker is rendered.
     */
    private var selectedGuidePage: FavouritePageModel? = null
    /**
     * Loaded from firstTimeFavouriteViewModel. It decides whether the first add to favourites
     * shows InfoFavouriteView instead of the snackbar.
     */
    private var isFirstTimeFavourite = false

    override fun contentView(): Int {
        return R.layout.fragment_map_pages_and_activities
    }

    private val toggleFavouritePageViewModel by lazyViewModel<ToggleFavouritePageViewModel>()

    private val mapCategoryPageViewModel by lazyViewModel<MapCategoryPageViewModel>()
    private val favouriteListPageViewModel by lazyViewModel<FavouriteListPageViewModel>()
    private val favouriteActivitiesRelatedViewModel by lazyViewModel<FavouriteActivitiesRelatedViewModel>()
    private val favouriteActivityViewModel by lazyViewModel<FavouriteActivityViewModel>()
    private val toggleFavouriteActivityViewModel by viewModels<ToggleFavouriteActivityViewModel>()
    private val urlsViewModel by lazyViewModel<UrlsViewModel>()
    private val firstTimeFavouriteViewModel by lazyViewModel<IsFirstTimeFavouriteViewModel> ()

    /**
     * Wires the views, bottom sheet and search field. The map-dependent setup waits for
     * setupMapView, because the marker manager needs googleMap.
     */
    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        super.setupLayout(view, layoutInflater, permissionsReady)

        initFirstTimeFavouriteViewModel()

        // With isFitToContents false the sheet supports a half-expanded state, placed here at 0.6
        // of the parent's height.
        sheetBehavior.isFitToContents = false
        sheetBehavior.halfExpandedRatio = 0.6f
        // The floating buttons show while the sheet is dragged, collapsed or half expanded, and
        // hide when it is fully expanded or hidden. Only EXPANDED slides the search bar away and
        // darkens the map; every other settled state reverses that.
        sheetBehavior.stateListener { _, state ->
            when (state) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                    fabNav.showAlphaAnimation(50)
                    fabCurrentLocation.showAlphaAnimation(50)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    expandBottomSheetActivity()
                    fabNav.hideAlphaAnimation(50)
                    fabCurrentLocation.hideAlphaAnimation(50)
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    collapseBottomSheetActivity()
                    fabNav.showAlphaAnimation(50)
                    fabCurrentLocation.showAlphaAnimation(50)
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    collapseBottomSheetActivity()
                    fabNav.hideAlphaAnimation(50)
                    fabCurrentLocation.hideAlphaAnimation(50)
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    collapseBottomSheetActivity()
                    fabNav.showAlphaAnimation(50)
                    fabCurrentLocation.showAlphaAnimation(50)
                }

            }
        }
        // The sheet starts hidden. collapseBottomSheetActivity is called directly so the overlays
        // start in their collapsed state without depending on the listener reporting this first
        // change.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        collapseBottomSheetActivity()
        // Each text change fires a new Places autocomplete request through
        // onAutoCompleteTextChanged.
        autoCompleteTextView.onTextChanged(::onAutoCompleteTextChanged)
        fabNav.withVectorDrawable(R.drawable.ic_go_to, R.color.white_100)
        fabNav.setOnClickListener { onClickFabRouteWith() }
        fabCurrentLocation.setOnClickListener { onClickCurrentLocation() }
        fabMenuMap.setOnClickListener { onClickFabMenuMap() }
        viewDarkBackgroundActivitiesMap.setOnClickListener { onClickCollapse() }
        // The close icon drops the sheet to half expanded instead of hiding it, so the item
        // summary stays visible.
        imgClose.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        imgFavorite.setOnClickListener { onClickFavourite() }
        btnSeeMoreInfo.setOnClickListener { onClickSeeMoreInfo() }
        R.id.btnShare.onClick(view) { onClickShare() }

        initAutocompletePlacesView()
        initRecyclerNearbyActivities()
        // The category observer can also create the dialog, so this guard keeps a single instance
        // whichever path runs first.
        if (!::menuMapActivitiesDialog.isInitialized) {
            initMenuDialog()
        }

    }

    private fun initFirstTimeFavouriteViewModel() {
        // A SUCCESS with null data counts as first time. Other statuses leave the flag as it was,
        // false by default.
        firstTimeFavouriteViewModel.result.observe(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    isFirstTimeFavourite = result.data ?: true
                }
                else -> {}
            }
        })
    }

    private fun initCustomMarkerManager() {
        // Marker clicks that the manager receives are forwarded to onMarkerClickListener.
        customMarkerManager = CustomMarkerManager<MainMapItem<*>>(
            requireContext(),
            googleMap,
            ::onMarkerClickListener
        )
    }

    private fun initMenuDialog() {
        // The dialog receives the map type current at construction. Choosing a category opens the
        // filter map with the currently selected type and hides the dialog.
        menuMapActivitiesDialog =
            MenuMapPagesDialog(context!!, mapTypeSelected, object :
                MenuMapPagesDialog.Listener {

                override fun onClickMapType(mapType: Int) {
                    mapTypeSelected = mapType
                    setMapType(mapType)
                }

                override fun onClickCategory(categoryPage: CategoryPageModel) {
                    navigator.navigateToFilterPagesMap(context!!, categoryPage, mapTypeSelected)
                    menuMapActivitiesDialog.hide()
                }
            })
    }

    /**
     * The adapter is built before it is attached, and the horizontal list is then filled by the
     * related-activities observer.
     */
    private fun initRecyclerNearbyActivities() {
        initFilterActivitiesAdapter()
        val llmVertical =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerActivitiesNearbyPageGuide.layoutManager = llmVertical
        val startSnapHelper = StartSnapHelper()
        recyclerActivitiesNearbyPageGuide.setOnFocusChangeListener { _, _ ->
        }
        recyclerActivitiesNearbyPageGuide.adapter = activitiesScrollHorizontalAdapter
    }

    private fun initFilterActivitiesAdapter() {
        // Tapping an activity in the horizontal list opens its details screen.
        activitiesScrollHorizontalAdapter =
            MapActivitiesScrollHorizontalAdapter(context!!) { activity ->
                navigator.navigateToBraririoActivityDetails(context!!, activity)
            }
    }

    /**
     * Runs the map-dependent setup. The observers are registered first, and the data they deliver
     * goes through customMarkerManager and mapClusterRenderer.
     */
    override fun setupMapView() {
        initMapType()
        refreshActivitiesViewModel()
        initGuidePagesViewModel()
        initMapCategoryPageViewModel()
        initActivitiesRelatedViewModel()
        // The manager must exist before initCluster, which passes it to the renderer and registers
        // it as the map's listener.
        initCustomMarkerManager()
        initCluster()
        // Tapping empty map steps the sheet one level down (for example, expanded to half
        // expanded), slides the search bar back, forgets the shown item and returns the selected
        // marker to its small icon.
        googleMap.setOnMapClickListener {
            if (sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                onClickCollapse()
            }
            hideSearch()
            currentItemShowed = null
            markerSelected?.let {
                // The tag is the category number stored as text, so "6" is drawn again with the
                // small icon for category 6.
                it.setIcon(getIconMapMarkerCategory(it.tag!!.toString().toInt()))
                markerSelected = null
            }
        }
        // With no page requested the camera goes to the configured main destination; otherwise it
        // zooms onto the requested page.
        if (selectedGuidePage == null) {
            moveToCurrentCity()
        } else {
            moveToPlace()
        }
        // Restores a marker that was still enlarged when the map was set up again, and clears the
        // selection.
        markerSelected?.let {
            it.setIcon(getIconMapMarkerCategory(it.tag!!.toString().toInt()))
            markerSelected = null
        }
    }


    private fun initMapType() {
        mapTypeSelected = 0
    }

    private fun initActivitiesRelatedViewModel() {

        // Fed by obtainActivitiesRelated each time a page is shown. A SUCCESS replaces the
        // horizontal list, so initRecyclerNearbyActivities must already have built the adapter
        // that is dereferenced with !!.
        favouriteActivitiesRelatedViewModel.favouriteActivities.observe(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    activitiesScrollHorizontalAdapter!!.setData(result.data!!)
                }
                else -> {
                }
            }
        })
    }

    private fun moveToCurrentCity() {
        // Latitude, longitude and zoom are read as text from string resources, so a value that
        // isn't numeric throws NumberFormatException here.
        moveToLatLng(
            string(R.string.lat_destino_principal).toDouble(),
            string(R.string.long_destino_principal).toDouble(),
            string(R.string.zoom_destino_principal).toFloat()
        )
    }

    private fun moveToPlace() {
        // Requires selectedGuidePage to be set. The camera animates to its exact coordinates at
        // zoom level 18.
        val lat = selectedGuidePage!!.latitude
        val long = selectedGuidePage!!.longitude
        val geo = LatLng(lat, long)
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(geo, 18f)
        googleMap.animateCamera(cameraPosition)
    }

    override fun onMapVisible() {
        // Moves to the same configured main destination as moveToCurrentCity each time the base
        // class reports the map as visible.
        moveToLatLng(
            string(R.string.lat_destino_principal).toDouble(),
            string(R.string.long_destino_principal).toDouble(),
            string(R.string.zoom_destino_principal).toFloat()
        )
    }

    override fun onBecomesMapVisible() {
    }

    private fun initAutocompletePlacesView() {
        autoCompleteTextView.setAdapter(autocompletePlacesAdapter)
        // Picking a suggestion hands its name to an external map app instead of moving this map.
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            if (autocompletePlaces.isNotEmpty() && autocompletePlaces.size > position) {
                val placeId = autocompletePlaces[position].placeId
                val fields =
                    listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
                try {
                    // Only the suggestion's name is sent, URI-encoded, as the query of a geo URI
                    // centred at 0,0, and the receiving app resolves that name itself.
                    val intentUri =
                        Uri.parse("geo:0,0?q=" + Uri.encode(autocompletePlaces[position].name))
                    val intent = Intent(Intent.ACTION_VIEW,intentUri)
                    startActivity(intent)
                }catch (e:ActivityNotFoundException){
                    // No installed app can open the geo link
                }
            }

        }
    }

    private fun geSuccessPlaceByIdListener(response: FetchPlaceResponse) {
        // A place without coordinates gets no marker and no camera move.
        val builder = response.place.latLng ?: return
        val markerOptions = MarkerOptions()
            .position(builder)
            .title(response.place.name.toString())
            .icon(BitmapDescriptorFactory.defaultMarker(330f))
        val markerUser = googleMap.addMarker(markerOptions)!!
        // The tag is the LatLng's text, not a category number, so parsing it as a category in
        // onMarkerClickListener fails and is only recorded there.
        markerUser.tag = builder.toString()
        markersByUser.add(markerUser)
        moveAndAnimateToLocation(LocationModel(builder.latitude, builder.longitude))
        // Closes the soft keyboard that the search field opened.
        ViewUtils.hideKeyboard(container)
    }

    private fun setupBottomSheet(mapItem: MainMapItem<*>) {
        // Records the item so the sheet content and the map-tap reset refer to the same selection.
        currentItemShowed = mapItem
        mapItem.let {
            showContent(it)
        }
    }

    private fun showContent(mapItem: MainMapItem<*>) {
        // Fills the sheet header, distance, extra rows and favourite icon from one item, in the
        // order the views appear.
        tvActivityName.text = mapItem.title
        tvActivityName.visibility = View.VISIBLE
        showDistanceAndArrivalTime(mapItem)
        showAdditionalInfo(mapItem)
        toggleImgFavourite(mapItem.isFavourite())
    }

    private fun obtainActivitiesRelated(activitiesRelated: List<GuidePageActivityRelatedModel>?) {
        // A page with no related activities clears the horizontal list instead of leaving the
        // previous page's entries.
        favouriteActivitiesRelatedViewModel.setActivitiesRelated(activitiesRelated ?: listOf())
    }

    private fun showDistanceAndArrivalTime(mapItem: MainMapItem<*>) {
        // Distance and walking time need the user's last known location. Without it the distance
        // views are gone and the time view is invisible.
        if (hasLastLocation()) {
            // SphericalUtil returns the great-circle distance in metres between the two points.
            val distanceInMeters = SphericalUtil.computeDistanceBetween(lastLatLng, mapItem.position)
            showDistance(distanceInMeters)
            showArrivalTIme(distanceInMeters)
        } else {
            hideDistance()
            hideArrivalTime()
        }
    }

    private fun showAdditionalInfo(mapItem: MainMapItem<*>) {
        // Rows from the previously shown item are removed first, so they never pile up between
        // taps.
        linearAdditionalInfo.removeAllViews()

        when (val model = mapItem.model) {
            is FavouritePageModel -> {
                btnSeeMoreInfo.text = string(R.string.see_page)
                currentShowPage = model
                obtainActivitiesRelated(model.activitiesRelated)
                currentShowActivity = null
                showPageAdditionalInfo()
            }
            is LocalActivityModel -> {
                btnSeeMoreInfo.text = string(R.string.see_activity)
                currentShowPage = null
                currentShowActivity = model
            }
        }
    }

    private fun showPageAdditionalInfo() {
        recyclerActivitiesNearbyPageGuide.invalidate()
        linearAdditionalInfo.invalidate()
        // Precondition: showAdditionalInfo sets currentShowPage just before calling this.
        val page = currentShowPage!!
        // Up to five rows are added in a fixed order: location, schedule, price, transport and
        // nearby places. Each appears only when its has* check passes, and each row gets a white
        // background for both the view and its web content.
        if (page.hasLocationDescription()) {
            val view = AdditionalInfoView(context!!)
            view.build(
                R.string.icon_marker_3,
                R.string.location,
                page.locationTextDescription!!
            )
            view.setBackgroundColor(color(R.color.white_100))
            view.setWebViewBackgroundColor(color(R.color.white_100))
            this.linearAdditionalInfo.addView(view)
        }
        if (page.hasScheduleDescription()) {
            val view = AdditionalInfoView(context!!)
            view.build(
                R.string.icon_time,
                R.string.visiting_hours,
                page.scheduleDescription!!
            )
            view.setBackgroundColor(color(R.color.white_100))
            view.setWebViewBackgroundColor(color(R.color.white_100))
            this.linearAdditionalInfo.addView(view)
        }
        if (page.hasPriceDescription()) {
            val view = AdditionalInfoView(context!!)
            view.build(
                R.string.icon_euro,
                R.string.price,
                page.priceDescription!!
            )
            view.setBackgroundColor(color(R.color.white_100))
            view.setWebViewBackgroundColor(color(R.color.white_100))
            this.linearAdditionalInfo.addView(view)
        }
        if (page.hasTransportDescription()) {
            val view = AdditionalInfoView(context!!)
            view.build(
                R.string.icon_train,
                R.string.transport,
                page.transportDescription!!
            )
            view.setBackgroundColor(color(R.color.white_100))
            view.setWebViewBackgroundColor(color(R.color.white_100))
            this.linearAdditionalInfo.addView(view)
        }
        if (page.hasNearbyPlaces()) {
            // Nearby places are rendered as an HTML list. For example, an entry with url "a-b",
            // title "Park" and distance "200 m" becomes <li><a href="/a-b" title="Park">Park</a>
            // 200 m</li>.
            val builder = StringBuilder()
            builder.append("<ul>")
            page.nearbyPlaces?.let { list ->
                list.forEach {
                    builder.append("<li>")
                    builder.append("<a href=\"/${it.url}\" title=\"${it.title}\">${it.title}</a> ${it.distance}")
                    builder.append("</li>")
                }
            }
            builder.append("</ul>")

            val view = AdditionalInfoView(context!!)
            view.build(
                R.string.icon_compass, R.string.nearby_places, builder.toString()

            )
            view.setBackgroundColor(color(R.color.white_100))
            view.setWebViewBackgroundColor(color(R.color.white_100))
            // Links tapped inside the nearby-places row open in the in-app web screen with an
            // empty title.
            view.setLinkCallback { link->
                navigator.navigateToDefaultWeb(requireContext(), url = link, title = "")
            }
            this.linearAdditionalInfo.addView(view)
        }
        // The rows were added after the views were laid out, so both containers are asked to lay
        // out again.
        recyclerActivitiesNearbyPageGuide.requestLayout()
        recyclerActivitiesNearbyPageGuide.forceLayout()
        linearAdditionalInfo.requestLayout()
        linearAdditionalInfo.forceLayout()
    }

    private fun hideDistance() {
        // GONE removes the distance icon and text from the layout, unlike hideArrivalTime.
        imgDistance.visibility = View.GONE
        tvDistance.visibility = View.GONE
    }

    private fun hideArrivalTime() {
        // INVISIBLE keeps the arrival time's space in the layout while hiding it.
        tvArrivalTime.visibility = View.INVISIBLE
    }

    private fun showDistance(distanceInMeters: Double) {
        // Sets raw rounded metres, but showArrivalTIme runs right after this and replaces the text
        // with a formatted km or metres string.
        tvDistance.text = distanceInMeters.roundToInt().toString()
        imgDistance.visibility = View.VISIBLE
        tvDistance.visibility = View.VISIBLE
    }

    /**
     * Estimates walking time as metres divided by 75, times 1.17, rounded. For example, 1500 m
     * gives 1500 / 75 = 20, then 20 * 1.17 = 23.4, so 23 min.
     */
    private fun showArrivalTIme(distanceInMeters: Double) {
        tvArrivalTime.visibility = View.VISIBLE
        val intDistance = distanceInMeters.roundToInt()
        val minutes =
            ((intDistance / 75.0) * 1.17).roundToInt()// walking at 75 meters/min, with a 1.17 route factor
        // Integer division truncates, so 1999 m shows as 1 km and 999 m falls through to the
        // metres string.
        val distanceKm = intDistance / 1000
        if (distanceKm > 0) {
            tvDistance.text = resources.getString(R.string.distance_in_km, distanceKm.toString())
        } else {
            tvDistance.text =
                resources.getString(R.string.distance_in_meters, intDistance)
        }

        when {
            // Times over 120 minutes show nothing. For example, 9000 m gives 140 min and an empty
            // text, 7000 m gives 109 min shown as "1h 49min", and exactly 120 min shows "2h 0min".
            minutes > 120 -> {
                tvArrivalTime.text = ""
            }
            minutes >= 60 -> {
                tvArrivalTime.text = "%sh %smin".format(minutes / 60, minutes % 60)
            }
            else -> {
                tvArrivalTime.text = "%smin".format(minutes)
            }
        }
    }

    //region CLUSTER
private fun initCluster() {
    // The renderer receives the precomputed category icons and two callbacks, so each marker it
    // draws is reported back through onClusterMarkerItemRendered.
    mapClusterRenderer = MapClusterRenderer(
        requireContext(),
        googleMap,
        customMarkerManager,
        buildIconsMarkers(),
        ::onItemSelectedRendered,
        ::onClusterMarkerItemRendered
    )
    customMarkerManager.renderer = mapClusterRenderer
    //endregion

    //region CLUSTER LISTENERS
    customMarkerManager.setOnClusterClickListener {
        // The bounds grow to include every item in the tapped cluster, so the camera frames all of
        // them.
        val builder = LatLngBounds.builder()
        // Get the LatLng for the bounds
        for (item in it.items) builder.include(item.position)

        var bounds = builder.build()
        try {
            // The camera fits the bounds into 75% of the screen's width and height with 100 px of
            // padding, animating over 200 ms. Any exception from the camera update is printed and
            // the click is still consumed.
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    (resources.displayMetrics.widthPixels * .75).toInt(),
                    (resources.displayMetrics.heightPixels * .75).toInt(),
                    100
                ),
                200,
                object : GoogleMap.CancelableCallback {
                    override fun onCancel() {
                    }

                    override fun onFinish() {
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Returning true marks the cluster click as handled, so the camera animation above is the
        // only reaction.
        true
    }

    // A tapped single item opens or refreshes the sheet first, then enlarges the marker the
    // renderer drew for it.
    customMarkerManager.setOnClusterItemClickListener {
        clusterItemClick(it)
        val marker = mapClusterRenderer.getMarker(it)
        onMarkerClickListener(marker)
        // Returning false leaves the click unconsumed by this listener.
        false
    }
    // GridBasedAlgorithm groups items by screen grid cell, and the manager re-clusters on camera
    // idle because it is the map's idle listener.
    customMarkerManager.algorithm = GridBasedAlgorithm<MainMapItem<*>>()
    // The manager is installed as the map's camera-idle, marker-click and info-window listener, so
    // those map events reach clusters and items through it.
    googleMap.setOnCameraIdleListener(customMarkerManager)
    googleMap.setOnMarkerClickListener(customMarkerManager)
    googleMap.setOnInfoWindowClickListener(customMarkerManager)
    googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
        override fun onMarkerDragStart(marker: Marker) {
        }

        override fun onMarkerDrag(marker: Marker) {
        }

        override fun onMarkerDragEnd(marker: Marker) {
            // After a marker drag ends, the requested page's marker is looked up again and
            // enlarged.
            setBigMarkerSelectedPage()
        }

    })
}

//END CLUSTER

    //region LISTENERS

    fun onItemSelectedRendered() {
    }

    fun onClusterMarkerItemRendered(marker: Marker) {
        // Each rendered marker is kept, and the one sitting exactly on the requested page's
        // coordinates is selected as soon as it is drawn.
        markers.add(marker)
        if (isMarkerEqualsSelectedPage(marker)) {
            onMarkerClickListener(marker)
        }
    }

    fun onMarkerClickListener(marker: Marker) {
        // The previous selection goes back to its small icon. A previous marker without a tag
        // cannot be restored, so it is only logged and recorded to crashlytics.
        markerSelected?.let { markerUnselected ->
            if (markerUnselected.tag != null) {
                val category = markerUnselected.tag!!.toString().toInt()
                markerUnselected.setIcon(getIconMapMarkerCategory(category))
            } else {
                try {
                    crashlytics.log("markerSelected -> $markerSelected")
                } catch (ex: Exception) {
                    crashlytics.recordException(ex)
                }
                crashlytics.recordException("markerSelected.tag cannot be null")
            }
        }
        // The new marker is enlarged only if its tag parses as an integer category. A tag such as
        // LatLng text throws NumberFormatException, which is recorded, and markerSelected keeps
        // its old value.
        marker.tag?.let { tag ->
            if (tag.toString().isNotEmpty()) {
                try {
                    marker.setIcon(getBigIconMapMarkerCategory(tag.toString().toInt()))
                    markerSelected = marker
                    // The renderer is told about the selection as well, in addition to
                    // markerSelected being set here.
                    mapClusterRenderer.setMarkSelected(marker)
                } catch (ex: NumberFormatException) {
                    crashlytics.recordException(ex)
                }
            }
        }
    }


    private fun clusterItemClick(item: MainMapItem<*>) {
        // A hidden sheet rises one step to collapsed. A sheet that is already visible keeps its
        // state, and only its content changes.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            onClickExpand()
        }
        setupBottomSheet(item)
    }

    //endregion
    // region ZOOMS AND ICONS MARKERS AND MARKERS CLUSTER

    private fun getIconMapMarkerCategory(categoryNumber: Int): BitmapDescriptor {
        // Builds a fresh bitmap on every call, unlike the precomputed map from buildIconsMarkers.
        return BitmapDescriptorFactory.fromBitmap(makeIconMarkerCategoryBitmap(categoryNumber))
    }


    private fun getBigIconMapMarkerCategory(categoryNumber: Int): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(makeBigIconMapMarkerCategory(categoryNumber))
    }

    /**
     * Precomputes small icons for the even keys 2, 4, … 34, which makes 17 entries, and then adds
     * one more under CategoryPageModel.ACTIVITY drawn with the UNKNOWN category's drawable.
     */
    private fun buildIconsMarkers(): Map<Int, BitmapDescriptor> {
        val map = HashMap<Int, BitmapDescriptor>()
        for (i in 2..35 step 2) {
            map[i] =
                BitmapDescriptorFactory.fromBitmap(makeIconMarkerCategoryBitmap(i))
        }
        map[CategoryPageModel.ACTIVITY] =
            BitmapDescriptorFactory.fromBitmap(
                makeIconMarkerCategoryBitmap(
                    CategoryPageModel.UNKNOWN
                )
            )


        return map
    }

    private fun makeIconMarkerCategoryBitmap(categoryNumber: Int): Bitmap {
        // Draws the category drawable scaled to the configured icon size at the top-left of a
        // transparent canvas.
        val resources = context!!.resources
        val scale = resources.displayMetrics.density
        val cloudHeight = resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_height)
        val cloudWidth = resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_width)
        // The canvas is 20 px larger than the icon in each dimension, leaving a transparent strip
        // along the right and bottom edges.
        val emptyBitmapWidth = cloudWidth + 20
        val emptyBitmapHeight = cloudHeight + 20
        val emptyBitmap =
            Bitmap.createBitmap(emptyBitmapWidth, emptyBitmapHeight, Bitmap.Config.ARGB_8888)

        var cloudBitmap =
            Bitmap.createScaledBitmap(
                getBitmapByCategory(categoryNumber).bitmap, cloudWidth, cloudHeight, false
            )

        val result = Bitmap.createBitmap(emptyBitmap.width, emptyBitmap.height, emptyBitmap.config)
        val canvas = Canvas(result)


        val matrix = Matrix()
        canvas.drawBitmap(emptyBitmap, matrix, null)
        canvas.drawBitmap(cloudBitmap, matrix, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        // The paint is prepared with a white Montserrat face at 11 sp-equivalent, using the
        // platform font loader from Android O and ResourcesCompat before it.
        paint.typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            resources.getFont(R.font.montserrat_regular)
        } else {
            ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        }
        paint.textSize = (11 * scale)
        return result
    }

    private fun getBitmapByCategory(categoryNumber: Int): BitmapDrawable {
        // The cast requires every category drawable to be a bitmap resource. A vector or other
        // drawable type throws ClassCastException.
        return context!!.resources.getDrawable(getDrawableByCategory(categoryNumber)) as BitmapDrawable
    }

    private fun getDrawableByCategory(categoryNumber: Int): Int {
        // NEARBY_TRIP shares the tourist-visit drawable, and ACTIVITY along with any unmatched
        // number falls back to ic_marker_map.
        return when {
            categoryNumber == CategoryPageModel.AIRPORT -> R.drawable.ic_marker_airport
            categoryNumber == CategoryPageModel.TRAIN_STATION -> R.drawable.ic_marker_train
            categoryNumber == CategoryPageModel.BUS_STATION -> R.drawable.ic_marker_bus
            categoryNumber == CategoryPageModel.PORT -> R.drawable.ic_marker_port
            categoryNumber == CategoryPageModel.STREET -> R.drawable.ic_marker_square
            categoryNumber == CategoryPageModel.BEACH -> R.drawable.ic_marker_beach
            categoryNumber == CategoryPageModel.TOURIST_VISIT -> R.drawable.ic_marker_tourist_visits
            categoryNumber == CategoryPageModel.MUSEUM -> R.drawable.ic_marker_museums
            categoryNumber == CategoryPageModel.RELIGIOUS_BUILDING -> R.drawable.ic_marker_religious
            categoryNumber == CategoryPageModel.PARK -> R.drawable.ic_marker_parks
            categoryNumber == CategoryPageModel.SHOPPING -> R.drawable.ic_marker_shopping
            categoryNumber == CategoryPageModel.THEME_PARK -> R.drawable.ic_marker_theme_park
            categoryNumber == CategoryPageModel.ZOO -> R.drawable.ic_marker_zoo
            categoryNumber == CategoryPageModel.LEISURE -> R.drawable.ic_marker_leissure
            categoryNumber == CategoryPageModel.BUILDING -> R.drawable.ic_marker_buildings
            categoryNumber == CategoryPageModel.HOTEL -> R.drawable.ic_marker_hotels
            categoryNumber == CategoryPageModel.RESTAURANT -> R.drawable.ic_marker_restaurants
            categoryNumber == CategoryPageModel.NEARBY_TRIP -> R.drawable.ic_marker_tourist_visits
            categoryNumber == CategoryPageModel.ACTIVITY -> R.drawable.ic_marker_map
            else -> R.drawable.ic_marker_map

        }
    }

    //endregion

    fun makeBitmap(context: Context, text: String?): Bitmap {
        // Draws ic_marker_map like the category icons. Text that is neither null nor empty is
        // added as a white label on a black circle of radius 20 near the lower right.
        val scale = context.resources.displayMetrics.density
        val drawable = (context.resources.getDrawable(R.drawable.ic_marker_map) as BitmapDrawable)

        val cloudHeight =
            context.resources
                .getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_height)
        val cloudWidth =
            context.resources
                .getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_width)
        val emptyBitmapWidth = cloudWidth + 20
        val emptyBitmapHeight = cloudHeight + 20
        val emptyBitmap =
            Bitmap.createBitmap(emptyBitmapWidth, emptyBitmapHeight, Bitmap.Config.ARGB_8888)

        val bitmap = Bitmap
            .createScaledBitmap(drawable.bitmap, cloudWidth, cloudHeight, false)

        val result = Bitmap.createBitmap(emptyBitmap.width, emptyBitmap.height, emptyBitmap.config)
        val canvas = Canvas(result)

        val matrix = Matrix()

        canvas.drawBitmap(emptyBitmap, matrix, null)
        canvas.drawBitmap(bitmap, matrix, null)
        if (!text.isNullOrEmpty()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            paint.typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)

            paint.textSize = (11 * scale)

            val bounds = Rect()
            paint.getTextBounds(text, 0, text.length, bounds)
            // The text's right edge lines up with the icon's right edge, on a baseline at the
            // icon's bottom. For example, a 60 px wide icon and 14 px wide text give x = 46, and
            // the circle is centred at (56, height − 12).
            val x = bitmap.width - bounds.width()
            val y = bitmap.height
            val paintOval = Paint(Paint.ANTI_ALIAS_FLAG)
            paintOval.color = Color.BLACK
            canvas.drawCircle((x + 10).toFloat(), (y - 12).toFloat(), 20f, paintOval)
            canvas.drawText(text, x.toFloat(), y.toFloat(), paint)

        }

        return result
    }

    /**
     * Same drawing as the small icon, but with each dimension tripled before the 20 px margin is
     * added. For example, 40 px becomes a 120 px icon on a 140 px canvas.
     */
    fun makeBigIconMapMarkerCategory(categoryNumber: Int): Bitmap {
        val resources = context!!.resources
        val scale = resources.displayMetrics.density

        val cloudHeight =
            resources
                .getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_height) * 3
        val cloudWidth =
            resources
                .getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_width) * 3
        val emptyBitmapWidth = cloudWidth + 20
        val emptyBitmapHeight = cloudHeight + 20
        val emptyBitmap =
            Bitmap.createBitmap(emptyBitmapWidth, emptyBitmapHeight, Bitmap.Config.ARGB_8888)

        val cloudBitmap = Bitmap
            .createScaledBitmap(
                getBitmapByCategory(categoryNumber).bitmap,
                cloudWidth,
                cloudHeight,
                false
            )

        val result = Bitmap.createBitmap(emptyBitmap.width, emptyBitmap.height, emptyBitmap.config)
        val canvas = Canvas(result)

        val matrix = Matrix()

        canvas.drawBitmap(emptyBitmap, matrix, null)
        canvas.drawBitmap(cloudBitmap, matrix, null)


        return result
    }

    private fun getAutocompletePlaces(query: String) {
        try {
            // A new session token is created for every request, so each keystroke starts its own
            // autocomplete session.
            val token = AutocompleteSessionToken.newInstance()
            val request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(query)
                .build()
            geoDataClient.findAutocompletePredictions(request)
                .addOnSuccessListener(::getAutocompletePlacesSuccessListener)
                .addOnFailureListener {
                    val errorMessage = it.message
                    Log.e("test", errorMessage ?: it.toString())
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
            autocompletePlacesAdapter.setAutocompletePlaces(emptyList())
        }
    }

    private fun getAutocompletePlacesSuccessListener(response: FindAutocompletePredictionsResponse) {
        // The shared list is rebuilt in response order so dropdown positions keep matching it.
        // Full text is taken without styling spans.
        autocompletePlaces.clear()
        for (prediction: AutocompletePrediction in response.autocompletePredictions) {
            autocompletePlaces.add(
                AutocompletePlaceModel(
                    prediction.placeId,
                    prediction.getFullText(null).toString()
                )
            )
        }
        autocompletePlacesAdapter.setAutocompletePlaces(autocompletePlaces)
    }

    //region BOTTOM SHEET
    private fun collapseBottomSheetActivity() {
        // Hides the close icon, slides the search bar back into view and removes the dark overlay.
        imgClose.hideAlphaAnimation(100)
        hideSearch()

        viewDarkBackgroundActivitiesMap.hideAlphaAnimation()
    }

    private fun expandBottomSheetActivity() {
        // Slides the search bar up by its own height over 200 ms, moving it fully above its
        // resting place, and darkens the map behind the sheet.
        imgClose.showAlphaAnimation(100)
        containerTop.animate().translationY(-containerTop.height.toFloat())
            .setInterpolator(AccelerateInterpolator()).setDuration(200).start()
        viewDarkBackgroundActivitiesMap.showAlphaAnimation()
    }

    private fun hideSearch() {
        containerTop.animate().translationY(0f).setInterpolator(AccelerateInterpolator())
            .setDuration(200).start()
    }
    //endregion

    private fun initActivitiesViewModel() {
        refreshActivitiesViewModel()
    }


    private fun initGuidePagesViewModel() {
        // Every SUCCESS adds all delivered pages to the manager and re-clusters. Pages are not
        // filtered by location, unlike activities.
        favouriteListPageViewModel.favouritePages.observe(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    guidePages = result.data
                    addPageClusterMarkers(guidePages!!)
                }
                else -> {}
            }
        })
    }


    private fun initMapCategoryPageViewModel() {
        // The menu dialog is created here if setupLayout has not done so yet, then receives the
        // category list.
        mapCategoryPageViewModel.categoriesPages.observe(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    categoriesPages = result.data
                    if (!::menuMapActivitiesDialog.isInitialized) {
                        initMenuDialog()
                    }
                    menuMapActivitiesDialog.setCategoriesPages(categoriesPages!!)
                }
                else -> {}
            }
        })
    }


    private fun refreshActivitiesViewModel() {
        // Loads activities for the city name configured in resources. The callback adds them as
        // map items, so the marker manager must exist by the time it delivers.
        favouriteActivityViewModel.setCityName(string(R.string.city_name_search)) {
            when (it.status) {
                Status.SUCCESS -> {
                    addActivityClusterMarkers(it.data!!)
                }
                else -> {
                }
            }
        }


    }

    private fun addActivityClusterMarkers(favouriteActivities: List<LocalActivityModel>) {
        // Activities without a location are skipped. After re-clustering, the requested page's
        // marker is looked for again so it can be enlarged.
        for (model in favouriteActivities) {
            if (model.hasLocation()) {
                val clusterItem = ActivityMapItem(model)
                mapItems.add(clusterItem)
                customMarkerManager.addItem(clusterItem)
            }
        }
        customMarkerManager.cluster()
        setBigMarkerSelectedPage()
    }


    private fun addPageClusterMarkers(favouritePages: List<FavouritePageModel>) {
        for (model in favouritePages) {
            val clusterItem = PageMapItem(model)
            mapItems.add(clusterItem)
            customMarkerManager.addItem(clusterItem)
        }
        // Re-clusters once after all pages are added rather than after each item.
        customMarkerManager.cluster()
    }

    private fun onClickCurrentLocation() {
        // Turns on the user's location display and then animates to it.
        setVisibleForUser()
        moveAndAnimateToCurrentLocation()
    }

    private fun onClickFabRouteWith() {
        // The shown activity takes priority, and its latitude and longitude must be non-null.
        // Otherwise the shown page's title and coordinates are used, and with neither set nothing
        // happens.
        currentShowActivity?.let {
            val activityName = it.name
            val lat = it.latitude!!
            val lng = it.longitude!!

            navigateToRouteExternalApp(activityName, lat, lng)
        } ?: run {
            currentShowPage?.let{
               navigateToRouteExternalApp(it.title,it.latitude,it.longitude)
            }
        }
    }

    private fun navigateToRouteExternalApp(name: String?, lat: Double, lng: Double) {
        // A null name throws at the !! before navigation.
        navigator.navigateToRouteExternalApp(context!!, name!!, lat, lng)
    }

    private fun onAutoCompleteTextChanged(charSequence: Editable) {
        getAutocompletePlaces(charSequence.toString())
    }

    private fun onClickExpand() {
        // Raises the sheet one step per call: hidden to collapsed, collapsed to half expanded,
        // half expanded to expanded. Expanded and the transient states are left alone.
        when (sheetBehavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun onClickCollapse() {
        // Lowers the sheet one step per call: expanded to half expanded, half expanded to
        // collapsed, collapsed to hidden. Hidden and the transient states are left alone.
        when (sheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun onClickCloseInfoActivity() {
        // Returns the selected marker to its small category icon and clears the selection.
        markerSelected?.let {
            val category = it.tag!!.toString().toInt()
            it.setIcon(getIconMapMarkerCategory(category))
            markerSelected = null
        }

    }

    private fun onClickFabMenuMap() {
        menuMapActivitiesDialog.show()
    }

    private fun onClickFavourite() {
        // Works on the page if one is shown, otherwise on the activity. The message and icon are
        // driven by the state before the toggle, and the icon is flipped at once rather than
        // waiting for the toggle to finish.
        currentShowPage?.let { page ->

            onFavouriteClicked(page.isFavourite)

            toggleImgFavourite(!page.isFavourite)

            toggleFavouritePageViewModel.toggle(page)
        }?: run{
            currentShowActivity?.let {activity->
                onFavouriteClicked(activity.isFavourite)
                toggleImgFavourite(!activity.isFavourite)
                toggleFavouriteActivityViewModel.toggle(activity)
            }
        }

    }

    private fun toggleImgFavourite(isFavourite: Boolean) {
        // Favourites use the filled icon tinted with the brand colour, and others use the outline
        // icon tinted light gray.
        if (isFavourite) {
            imgFavorite.setImageResource(R.drawable.ic_favorites_on)
            imgFavorite.setColorFilter(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorBraririo
                )
            )
        } else {
            imgFavorite.setImageResource(R.drawable.ic_favorites_off)
            imgFavorite.setColorFilter(ContextCompat.getColor(context!!, R.color.light_gray))
        }
    }

    private fun onClickShare() {
        // Copies are taken so the smart casts below hold. A page is shared by its slug and an
        // activity by its absolute URL.
        val currentPage = currentShowPage
        val currentActivity = currentShowActivity
        when {
            (currentPage != null) -> {
                CommonUtils.shareUrl(context!!, currentPage.slug, currentPage.title)
            }
            (currentActivity != null) -> {
                CommonUtils.shareUrl(context!!, currentActivity.urlAbsolute, currentActivity.name)
            }
        }
    }

    private fun onClickSeeMoreInfo() {
        // With at most one of the two set, the check order makes no difference. An activity opens
        // its details screen, and a page asks urlsViewModel to prepare a URL from its slug.
        val activity = currentShowActivity
        val page = currentShowPage
        when {
            (activity != null) -> {
                navigator.navigateToBraririoActivityDetails(context!!,activity)
            }
            (page != null)-> {
                urlsViewModel.prepareUrl(page.slug)
            }
        }
    }

    fun clickPage(page: FavouritePageModel) {
        // Waits 1000 ms, then does nothing if the fragment's view is gone by then. Otherwise it
        // records the page, opens the sheet with a new PageMapItem for it and zooms to it; the
        // marker itself is enlarged when rendered or when activities load.
        Handler().postDelayed({
            if (view == null) return@postDelayed
            selectedGuidePage = page
            clusterItemClick(PageMapItem(page))
            moveToPlace()
        }, 1000)
    }

    private fun setBigMarkerSelectedPage() {
        // Selects the first manager marker whose position exactly equals the requested page's
        // coordinates. No match or no markers leaves the selection unchanged.
        if(selectedGuidePage!=null && hasMarkers()){
            val markers = getMarkers()
            val filterMarker = markers.filter { marker ->
                marker.position.latitude == selectedGuidePage!!.latitude && marker.position.longitude == selectedGuidePage!!.longitude
            }
            if (filterMarker.isNotEmpty()) {
                onMarkerClickListener(filterMarker[0])
            }
        }
    }

    private fun hasMarkers() :Boolean {
        // Reads the manager's own marker collection, which is separate from the markers list this
        // class fills.
        val markers = customMarkerManager.markerCollection.markers
        return markers.isNotEmpty()
    }

    private fun getMarkers():Collection<Marker> {
        return customMarkerManager.markerCollection.markers
    }

    /**
     * Uses exact double equality, so the page's coordinates must be identical to the marker
     * position for a match.
     */
    private fun isMarkerEqualsSelectedPage(item: Marker) = selectedGuidePage != null && selectedGuidePage!!.latitude == item.position.latitude && selectedGuidePage!!.longitude == item.position.longitude

    private fun onFavouriteClicked(isFavourite: Boolean){
        // Only the very first add to favourites shows the info view. It clears the flag locally
        // and in the view model so the next add shows the snackbar; removals always show the
        // snackbar.
        if (!isFavourite){
            if (isFirstTimeFavourite) {
                isFirstTimeFavourite = false
                firstTimeFavouriteViewModel.setOffFirstFavourite()
                showInfoFavourite()
            }
            else{
                showSnackFavourite(isFavourite)
            }
        } else{
            showSnackFavourite(isFavourite)
        }
    }

    private fun showInfoFavourite(){
        // The info view is added on top of the root container each time this runs.
        container.addView(InfoFavouriteView(requireContext()))
    }

    private fun showSnackFavourite(isFavourite: Boolean) {
        // The snackbar is anchored to the root container and receives the state before the toggle.
        CustomSnackBarFavourite.show(container, isFavourite)
    }

    companion object {
        const val TAG = "MapPagesAndActivitiesFragment"
    }
}
