/*
 * Shows the pages of one category on a map as numbered cluster markers, with a horizontal card
 * list kept in step with them. The arguments supply the category and the map type. setupLayout
 * wires the buttons and view-model observers, and setupMapView builds the marker manager and its
 * renderer. Each loaded page becomes a map item numbered from 1, and once a location is known the
 * cards get the data and the camera moves to the first page. Snapping a card highlights the marker
 * whose tag is position + 1, tapping a marker scrolls to tag - 1, and markerSelected tracks the
 * one marker drawn highlighted.
 */
package com.braririo.modules.map_filter_pages.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.views.web_views.BaseMapFragment
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.withVectorDrawable
import com.braririo.modules.map_activities.MenuMapPagesDialog
import com.braririo.modules.map_activities.domain.MapCategoryPageViewModel
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.braririo.modules.map_activities.presentation.CategoryNameMatch
import com.braririo.modules.map_activities.presentation.CustomMarkerManager
import com.braririo.modules.map_activities.presentation.MapItem
import com.braririo.modules.map_filter_pages.domain.FilterFavouritePageViewModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MapFilterActivitiesFragment: BaseMapFragment() {
    /**
     * Each view is resolved through requireView on first access, so none may be touched before the
     * view exists. LazyThreadSafetyMode.NONE does no locking, so all access has to stay on the
     * main thread.
     */
    private val imgClose: ImageView by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.imgClose) }
    private val container: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.rootMapActivities) }
    private val tvToolbarTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.tvToolbarTitle) }
    private val fabRouteWith: FloatingActionButton by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.fabRouteWith) }
    private val fabCurrentLocation: FloatingActionButton by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.fabCurrentLocation) }
    private val fabMenuMap: FloatingActionButton by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.fabMenuMap) }
    private val recyclerFilterActivities: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById(R.id.recyclerFilterActivities) }

    /**
     * The model is scoped to this fragment through ViewModelProvider(this). If it is a
     * KosmoViewModel, it is also given a lambda that returns this fragment.
     */
    private val filterFavouritePageViewModel: FilterFavouritePageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val model = ViewModelProvider(this).get(FilterFavouritePageViewModel::class.java)
        if (model is KosmoViewModel) {
            model.setFragment { this }
        }
        model
    }
    private val mapCategoryPageViewModel: MapCategoryPageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val model = ViewModelProvider(this).get(MapCategoryPageViewModel::class.java)
        if (model is KosmoViewModel) {
            model.setFragment { this }
        }
        model
    }

    /**
     * Set only from the arguments. The toolbar title, the cluster renderer and both bitmap
     * builders dereference it with !!, so the fragment needs KEY_CATEGORY_PAGE to be present.
     */
    private var currentCategoryPage: CategoryPageModel? = null
    /**
     * Cached so that whichever of the dialog and the category list comes second still ends up with
     * the categories (see initMenuDialog and the observer).
     */
    private var categoriesPages: List<CategoryPageModel>? = null
    /**
     * Falls back to 0 when the arguments carry no map type.
     */
    private var mapTypeSelected = 0
    private var menuMapActivitiesDialog: MenuMapPagesDialog? = null

    private var currentItemShowed: MapItem<*>? = null
    /**
     * Index into filterPages of the card last snapped to; the route button reads it.
     */
    private var currentPositionShow = 0

    private lateinit var customMarkerManager: CustomMarkerManager<FilterActivityMapItem>
    /**
     * Snapshot of the manager's marker collection, copied the first time it is found empty in a
     * marker click or a card snap.
     */
    private val markers = mutableListOf<Marker>()

    private var linearLayoutManager: LinearLayoutManager? = null
    private var snapToBlock: SnapToBlock? = null
    /**
     * The single marker drawn in the highlighted style of makeBitmap2. Before another marker is
     * highlighted, this one is redrawn with makeBitmap.
     */
    private var markerSelected: Marker? = null
    /**
     * Built on first use, which needs an attached context; card clicks go to onClickPage.
     */
    private val filterPagesAdapter by lazy { FilterPagesAdapter(
        requireContext(),
        this::onClickPage
    ) }

    /**
     * Pages currently shown. Card positions index this list directly, and marker tags map to index
     * tag - 1.
     */
    private val filterPages = mutableListOf<FavouritePageModel>()
    private var hashMapMarkers: HashMap<Int, Marker>? = null


    override fun contentView(): Int {
        return R.layout.fragment_map_filter_activities
    }

    override fun setupLayout(
        view: View,
        layoutInflater: LayoutInflater,
        permissionsReady: Boolean
    ) {
        // The base setup runs first so the map fragment is prepared before the listeners and
        // observers are added.
        super.setupLayout(view, layoutInflater, permissionsReady)

        fabRouteWith.withVectorDrawable(R.drawable.ic_go_to, R.color.white_100)
        fabRouteWith.setOnClickListener { if (it is FloatingActionButton) onClickFabRouteWith() }
        fabCurrentLocation.setOnClickListener { if (it is FloatingActionButton) onClickCurrentLocation() }
        fabMenuMap.setOnClickListener { if (it is FloatingActionButton) onClickFabMenuMap() }
        imgClose.setOnClickListener { if (it is ImageView) onClickClose() }

        // Arguments are read before the view models because initPagesViewModel registers nothing
        // when currentCategoryPage is still null.
        obtainArgs()
        initPagesViewModel()
        initMapCategoryPageViewModel()
        initRecyclerFilterActivities()
    }

    override fun setupMapView() {
        // The manager must exist before initCluster, which sets its renderer and registers it with
        // the map.
        initCustomMarkerManager()
        initCluster()
        googleMap.setOnMapClickListener {
            // Redraw the selected marker in its unselected style
            if (markerSelected != null) {
                // The selected marker is updated directly, since the list may not hold it after
                // the clusters redraw.
                markerSelected!!.setIcon(
                    BitmapDescriptorFactory
                        .fromBitmap(
                            makeBitmap(
                                requireContext(),
                                markerSelected!!.tag.toString()
                            )
                        )
                )
            }
        }
        // The dialog may be created after the categories have arrived, so initMenuDialog copies
        // any cached list into it.
        initMenuDialog()
        setToolbarTitle()
    }

    private fun initCustomMarkerManager() {
        // The lambda receives a marker from the manager. It reverts the old highlight, scrolls the
        // list, and then highlights the new marker. Because the tag is cast to Int, a marker
        // without an Int tag throws here.
        customMarkerManager = CustomMarkerManager(requireContext(), googleMap) { marker->
            if (markers.isEmpty()) {
                markers.addAll(customMarkerManager.markerCollection.markers)
            }

            markerSelected?.setIcon(
                BitmapDescriptorFactory
                    .fromBitmap(
                        makeBitmap(
                            requireContext(),
                            markerSelected!!.tag.toString()
                        )
                    )
            )
            // Example: a marker tagged 3 scrolls to position 2, the third card.
            recyclerFilterActivities.scrollToPosition(marker.tag as Int -1)
            markerSelected = marker
            marker.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    makeBitmap2(
                        requireContext(),
                        marker.tag.toString()
                    )
                )
            )
        }
    }

    private fun obtainArgs() {
        // The map type is read before the category page, but neither read depends on the other.
        obtainMapTypeSelected()
        obtainCategoryPageFromArgs()
    }

    private fun setToolbarTitle() {
        // Throws if the arguments had no category page. The title comes from the category number.
        tvToolbarTitle.setText(CategoryNameMatch().getTitleByCategoryNumber(currentCategoryPage!!.number))
    }

    private fun obtainMapTypeSelected() {
        // takeIf returns null when the key is absent, so a missing bundle and a missing key both
        // give 0.
        mapTypeSelected = arguments?.takeIf { it.containsKey(KEY_MAP_TYPE) }?.getInt(KEY_MAP_TYPE) ?: 0
    }

    private fun initMenuDialog() {
        // A map type choice is applied directly to this map. Choosing a category opens a new
        // filter map that keeps the current map type, but only when its number differs from the
        // current one; choosing the same category just closes the dialog.
        menuMapActivitiesDialog = MenuMapPagesDialog(requireContext(), mapTypeSelected, object : MenuMapPagesDialog.Listener {
            override fun onClickMapType(mapType: Int) {
                setMapType(mapType)
            }

            override fun onClickCategory(categoryPage: CategoryPageModel) {
                if (currentCategoryPage!!.number != categoryPage.number) {
                    navigator.navigateToFilterPagesMap(requireContext(), categoryPage, mapTypeSelected)
                }
                menuMapActivitiesDialog?.hide()
            }
        })
        categoriesPages?.let { menuMapActivitiesDialog?.setCategoriesPages(it) }
    }

    private fun initMapCategoryPageViewModel() {
        // Only SUCCESS updates the list; loading and error states leave the dialog as it is. The
        // !! assumes a success always carries data.
        mapCategoryPageViewModel.categoriesPages.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    categoriesPages = it.data
                    menuMapActivitiesDialog?.setCategoriesPages(categoriesPages!!)
                }
                else -> {}
            }
        }
    }

    override fun onMapVisible() {
        // Each time the map becomes visible, the camera goes back to the device location.
        moveToCurrentLocation()
    }

    private fun initRecyclerFilterActivities() {
        // The list scrolls horizontally and is not reversed, so position 0 is the leftmost card.
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerFilterActivities.layoutManager = linearLayoutManager

        snapToBlock = SnapToBlock(1)
        snapToBlock!!.attachToRecyclerView(recyclerFilterActivities)

        snapToBlock!!.setSnapBlockCallback(object : SnapToBlock.SnapBlockCallback {
            // filterPages[snapPosition] requires the snapped position to be a valid index. The
            // camera zooms to 17 on that page. Only the two neighbouring cards are cleared before
            // the snapped card is marked as viewed.
            override fun onBlockSnap(snapPosition: Int) {

                val filterPage = filterPages[snapPosition]
                moveAndAnimateToLocation(filterPage.latitude, filterPage.longitude, 17f)

                //DeSelect previous view
                val prevPosition = snapPosition - 1
                // The upper bound check also guards the case where the list shrank after the snap
                // was computed.
                if (prevPosition >= 0 && prevPosition < filterPages.size) {
                    filterPagesAdapter.onItemNotView(prevPosition)
                }

                //DeSelect next view
                val nextPosition = snapPosition + 1
                if (nextPosition < filterPages.size) {
                    filterPagesAdapter.onItemNotView(nextPosition)
                }

                //Select current view
                currentPositionShow = snapPosition
                filterPagesAdapter.onItemView(snapPosition)

                // The old highlight is reverted first, so at most one marker keeps the highlighted
                // style.
                if (markerSelected != null) {
                    markerSelected!!.setIcon(
                        BitmapDescriptorFactory
                            .fromBitmap(
                                makeBitmap(
                                    context!!,
                                    markerSelected!!.tag.toString()
                                )
                            )
                    )
                }

                // Same lazy snapshot as in the marker callback, so whichever of the two runs first
                // fills the list.
                if (markers.isEmpty()) {
                    markers.addAll(customMarkerManager.markerCollection.markers)
                }

                for (m in markers) {
                    // Marker tags are 1-based while snapPosition is 0-based, so the match adds
                    // one; the label drawn uses nextPosition, the 1-based number of the snapped
                    // card.
                    if (m.tag == snapPosition + 1) {
                        m.setIcon(
                            BitmapDescriptorFactory
                                .fromBitmap(
                                    makeBitmap2(
                                        context!!,
                                        nextPosition.toString()
                                    )
                                )
                        )
                        // Recorded so that the next snap, marker tap or map tap can revert this
                        // marker.
                        markerSelected = m
                    }
                }

            }

            override fun onBlockSnapped(snapPosition: Int) {

            }

        })
        // The adapter is attached after the snap callback so that snaps over real data are already
        // handled.
        recyclerFilterActivities.adapter = filterPagesAdapter
    }

    /**
     * Requires the app's navigator to be a CoreNavigator, otherwise the cast throws. The guide
     * page is opened by the page's slug.
     */
    internal fun onClickPage(page: FavouritePageModel) {
        (navigator as CoreNavigator).navigateToGuidePageFromSearch(requireContext(), page.slug)
    }

    private fun initCluster() {
        // Returning false reports the cluster item click as not consumed.
        customMarkerManager.setOnClusterItemClickListener {
            false
        }
        // The renderer gets the category number so it can draw markers for this category.
        customMarkerManager.renderer = MapFilterActivitiesClusterRenderer(
            requireContext(),
            googleMap,
            customMarkerManager,
            currentCategoryPage!!.number
        )
        // The manager receives both the map's camera-idle events and its marker taps.
        googleMap.setOnCameraIdleListener(customMarkerManager)
        googleMap.setOnMarkerClickListener(customMarkerManager)
    }

    /**
     * Draws an unselected marker: the category icon, scaled to the dimen size, on a transparent
     * canvas 20 px wider and taller, with the label in white over a filled black circle of radius
     * 20. The label's right edge meets the icon's right edge. Example: for a 60 px wide icon and a
     * 14 px wide label, xPos is 46 and the circle is centred at x 56, 12 px above the baseline.
     */
    fun makeBitmap(context: Context, text: String): Bitmap {
        val scale = context.resources.displayMetrics.density
        val mHeight = context.resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_height)
        val mWidth = context.resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_width)
        val rendererBg = Bitmap.createBitmap(mWidth + 20, mHeight + 20, Bitmap.Config.ARGB_8888)
        // The cast requires every drawable returned by getDrawableByCategory to decode to a
        // BitmapDrawable; a vector resource would throw ClassCastException.
        val mDrawable = context.resources.getDrawable(getDrawableByCategory(currentCategoryPage!!.number)) as BitmapDrawable
        val rendererFg = Bitmap.createScaledBitmap(mDrawable.bitmap, mWidth, mHeight, false)
        val icon = Bitmap.createBitmap(rendererBg.width, rendererBg.height, rendererBg.config)
        val canvas = Canvas(icon)
        canvas.drawBitmap(rendererBg, Matrix(), null)
        canvas.drawBitmap(rendererFg, Matrix(), null)
        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        labelPaint.color = Color.WHITE
        labelPaint.typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
        // The label size scales with density, for example 22 px on a density-2 screen.
        labelPaint.textSize = (11 * scale)
        val textBounds = Rect()
        labelPaint.getTextBounds(text, 0, text.length, textBounds)
        val xPos = rendererFg.width - textBounds.width()
        val yPos = rendererFg.height
        val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        colorPaint.color = Color.BLACK
        canvas.drawCircle((xPos + 10).toFloat(), (yPos - 12).toFloat(), 20f, colorPaint)
        canvas.drawText(text, xPos.toFloat(), yPos.toFloat(), labelPaint)
        return icon
    }

    /**
     * Draws the highlighted marker with the same geometry as makeBitmap, so switching icons does
     * not shift the badge. The colours are inverted: a white circle, a 1 px black outline drawn
     * over it, and black text.
     */
    fun makeBitmap2(context: Context, text: String): Bitmap {
        val scale = context.resources.displayMetrics.density
        val mHeight = context.resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_height)
        val mWidth = context.resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_width)
        val rendererBg = Bitmap.createBitmap(mWidth + 20, mHeight + 20, Bitmap.Config.ARGB_8888)
        val mDrawable = context.resources.getDrawable(getDrawableByCategory(currentCategoryPage!!.number)) as BitmapDrawable
        val rendererFg = Bitmap.createScaledBitmap(mDrawable.bitmap, mWidth, mHeight, false)
        val icon = Bitmap.createBitmap(rendererBg.width, rendererBg.height, rendererBg.config)
        val canvas = Canvas(icon)
        canvas.drawBitmap(rendererBg, Matrix(), null)
        canvas.drawBitmap(rendererFg, Matrix(), null)
        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        labelPaint.color = Color.BLACK
        labelPaint.typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
        labelPaint.textSize = (11 * scale)
        val textBounds = Rect()
        labelPaint.getTextBounds(text, 0, text.length, textBounds)
        val xPos = rendererFg.width - textBounds.width()
        val yPos = rendererFg.height
        val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        colorPaint.color = Color.WHITE
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = Color.BLACK
        bgPaint.strokeWidth = 1f
        bgPaint.style = Paint.Style.STROKE
        canvas.drawCircle((xPos + 10).toFloat(), (yPos - 12).toFloat(), 20f, colorPaint)
        canvas.drawCircle((xPos + 10).toFloat(), (yPos - 12).toFloat(), 20f, bgPaint)
        canvas.drawText(text, xPos.toFloat(), yPos.toFloat(), labelPaint)
        return icon
    }

    /**
     * Maps a category number to its marker icon. Categories without their own icon, and any
     * unknown number, fall back to ic_marker_map, and NEARBY_TRIP reuses the tourist-visit icon.
     */
    private fun getDrawableByCategory(categoryNumber: Int): Int {
        return when (categoryNumber) {
            CategoryPageModel.AIRPORT -> R.drawable.ic_marker_airport
            CategoryPageModel.TRAIN_STATION -> R.drawable.ic_marker_train
            CategoryPageModel.BUS_STATION -> R.drawable.ic_marker_bus
            CategoryPageModel.PORT -> R.drawable.ic_marker_port
            CategoryPageModel.STREET -> R.drawable.ic_marker_square
            CategoryPageModel.BEACH -> R.drawable.ic_marker_beach
            CategoryPageModel.TOURIST_VISIT -> R.drawable.ic_marker_tourist_visits
            CategoryPageModel.MUSEUM -> R.drawable.ic_marker_museums
            CategoryPageModel.RELIGIOUS_BUILDING -> R.drawable.ic_marker_religious
            CategoryPageModel.PARK -> R.drawable.ic_marker_parks
            CategoryPageModel.SHOPPING -> R.drawable.ic_marker_shopping
            CategoryPageModel.THEME_PARK -> R.drawable.ic_marker_theme_park
            CategoryPageModel.ZOO -> R.drawable.ic_marker_zoo
            CategoryPageModel.LEISURE -> R.drawable.ic_marker_leissure
            CategoryPageModel.BUILDING -> R.drawable.ic_marker_buildings
            CategoryPageModel.HOTEL -> R.drawable.ic_marker_hotels
            CategoryPageModel.RESTAURANT -> R.drawable.ic_marker_restaurants
            CategoryPageModel.NEARBY_TRIP -> R.drawable.ic_marker_tourist_visits
            CategoryPageModel.ACTIVITY -> R.drawable.ic_marker_map
            else -> R.drawable.ic_marker_map
        }
    }



    /**
     * Nothing is observed or requested without a category. Each success replaces the list and adds
     * one cluster item per page. It also needs customMarkerManager, which is set only in
     * setupMapView.
     */
    private fun initPagesViewModel() {
        if (currentCategoryPage != null) {
            filterFavouritePageViewModel.listFavouritePage.observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        filterPages.clear()
                        filterPages.addAll(it.data!!)

                        addActivityClusterMarkers(filterPages)

                        // lastLatLng comes from the base map fragment. Until it is known, the
                        // cards stay empty and locationChanged fills them later.
                        lastLatLng?.let { loc ->
                            showData(filterPages, loc)
                        }
                    }
                    else -> {}
                }
            }
            // The request is made only after the observer is registered, so the first result is
            // not missed.
            refreshPagesViewModel()
        }
    }

    private fun obtainCategoryPageFromArgs() {
        // A missing key gives null, but a value of another type makes the cast throw.
        currentCategoryPage = arguments?.takeIf { it.containsKey(KEY_CATEGORY_PAGE) }?.let { it.get(KEY_CATEGORY_PAGE) as CategoryPageModel }
    }

    /**
     * Only the category number is passed to the view model, which drives listFavouritePage.
     */
    private fun refreshPagesViewModel() {
        currentCategoryPage?.let {
            filterFavouritePageViewModel.setCategoryPage(it.number)
        }
    }

    private fun addActivityClusterMarkers(data: MutableList<FavouritePageModel>) {
        // Items are numbered from 1, so a list of three pages gives the numbers 1, 2 and 3,
        // matching card positions 0, 1 and 2.
        for (pos in 0..data.size-1) {
            val item = FilterActivityMapItem(data[pos], pos + 1 )
            customMarkerManager.addItem(item)
        }
    }

    private fun onClickCurrentLocation() {
        moveAndAnimateToCurrentLocation()
    }

    private fun onClickFabRouteWith() {
        // Does nothing while the list is still empty, since currentPositionShow starts at 0 before
        // any data arrives.
        val filterPage = filterPages.getOrNull(currentPositionShow) ?: return
        // A page without a title is routed with an empty name.
        navigator.navigateToRouteExternalApp(requireContext(), filterPage.title ?: "", filterPage.latitude, filterPage.longitude)
    }

    private fun onClickFabMenuMap() {
        menuMapActivitiesDialog?.show()
    }

    private fun onClickClose() {
        // Closing delegates to the activity's back handling, if the fragment is still attached.
        activity?.onBackPressed()
    }

    override fun locationChanged(location: Location) {
        // The base class runs first, so the lastLatLng read below is the one it has just set.
        super.locationChanged(location)

        // Each location update gives the cards the new position and also moves the camera back to
        // the first page.
        if (filterPages.isNotEmpty()) {
            lastLatLng?.let {
                showData(filterPages, it)
            }
        }
    }

    override fun onBecomesMapVisible() {
    }

    /**
     * filterPages[0] needs at least one page; locationChanged checks this before calling, but the
     * load observer does not. The adapter receives the location together with the list.
     */
    private fun showData(filterPages: MutableList<FavouritePageModel>, lastLatLng: LatLng) {
        filterPagesAdapter.setData(lastLatLng, filterPages)

        val filterPageModel = filterPages[0]
        moveAndAnimateToLocation(filterPageModel.latitude, filterPageModel.longitude, 17f)
    }

    companion object {
        private const val KEY_CATEGORY_PAGE = "KEY_CATEGORY_PAGE"
        private const val KEY_MAP_TYPE = "KEY_MAP_TYPE"

        /**
         * Both values are stored with putSerializable. The map type is read back with getInt and
         * the category page with get plus a cast.
         */
        fun newInstance(categoryPageModel: CategoryPageModel, @MenuMapPagesDialog.MapType mapType: Int): MapFilterActivitiesFragment {
            val fragment = MapFilterActivitiesFragment()

            val bundle = Bundle()
            bundle.putSerializable(KEY_CATEGORY_PAGE, categoryPageModel)
            bundle.putSerializable(KEY_MAP_TYPE, mapType)
            fragment.arguments = bundle

            return fragment
        }
    }
}
