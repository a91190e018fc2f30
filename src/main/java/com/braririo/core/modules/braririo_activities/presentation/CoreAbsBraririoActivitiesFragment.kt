/*
 * Drives a screen that lists activities for one city, with a sort menu, a filter dialog,
 * location-aware items and favourites. setupLayout builds the adapter, the sort list and the
 * recycler, then registers observers on the activities view model's filters and activities
 * streams. Each time the screen becomes visible, refreshData asks the view model for the city's
 * data. The filter dialog is created from the first successful filters result, and later results
 * update it. Activity results reach the adapter only once that dialog exists. A shimmer
 * placeholder and the swipe-refresh container swap visibility to show loading.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.res.ColorStateList
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.coreNavigator
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.braririo_activities.data.api.CoreTypeSortActivities
import com.braririo.core.modules.braririo_activities.data.api.models.CoreFilterParentModel
import com.braririo.core.modules.braririo_activities.domain.CoreFilterRequestModel
import com.braririo.core.modules.braririo_activities.domain.CoreOrderByAdapter
import com.braririo.core.modules.braririo_activities.domain.view_models.CoreAbsBraririoActivitiesViewModel
import com.braririo.core.modules.braririo_activities.domain.view_models.models.CoreParentActivitiesModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.core.modules.transfers.presentation.RefreshCurrency
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.core.modules.zone_city.domain.ZoneCityViewModel
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.iff
import com.braririo.kosmo.itemClick
import com.braririo.kosmo.of
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import org.joda.time.LocalDate

abstract class CoreAbsBraririoActivitiesFragment: BaseFragment(), RefreshCurrency {

    //region view ids
    protected val rootView by lazy { R.id.rootView.of<ViewGroup>(requireView()) }

    /**
     * Each view lookup is lazy and goes through requireView(), so it throws if first touched
     * before the view exists or after it is destroyed.
     */
    private val appBarBraririoActivities by lazy { R.id.appBarBraririoActivities.of<AppBarLayout>(requireView()) }

    private val swipeRefreshBraririoActivities by lazy { R.id.swipeRefreshBraririoActivities.of<SwipeRefreshLayout>(requireView()) }

    private val shimmerViewContainer by lazy { R.id.shimmerViewContainer.of<ShimmerFrameLayout>(requireView()) }

    private val containerOrderList by lazy { R.id.containerOrderList.of<ViewGroup>(requireView()) }

    private val containerOrder by lazy { R.id.containerOrder.of<ViewGroup>(requireView()) }

    private val listItemOrder by lazy { R.id.listItemOrder.of<ListView>(requireView()) }

    private val imgOrder by lazy { R.id.imgOrder.of<ImageView>(requireView()) }

    private val containerFilters by lazy { R.id.containerFilters.of<ViewGroup>(requireView()) }

    private val tvNumberFilters by lazy { R.id.tvNumberFilters.of<TextView>(requireView()) }

    private val recyclerActivities by lazy { R.id.recyclerActivities.of<RecyclerView>(requireView()) }

    protected val containerActivities by lazy { R.id.containerActivities.of<ViewGroup>(requireView()) }

    //endregion
    //region adapters

    protected lateinit var mainAdapter: CoreBraririoActivitiesAdapter

    /**
     * Lateinit and assigned in initBraririoActivitiesAdapter; locationChanged and the activities
     * observer use it, so setupLayout must have run before either fires.
     */
    protected lateinit var activitiesAdapter: CoreBraririoActivitiesAdapter


    //endregion


    //region vars

    abstract val activitiesViewModel: CoreAbsBraririoActivitiesViewModel

    /**
     * Scoped to this fragment through ViewModelProvider(this). If the instance is a
     * KosmoViewModel, it is handed a supplier of this fragment once, on first access.
     */
    protected val zoneViewModel: ZoneCityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val model = ViewModelProvider(this).get(ZoneCityViewModel::class.java)
        if (model is KosmoViewModel) {
            model.setFragment { this }
        }
        model
    }

    abstract val toggleFavouriteActivityViewModel: CoreToggleFavouriteActivityViewModel

    abstract val authViewModel : CoreAuthViewModel

    abstract val goToZoneUrl: (String, String) -> Unit

    /**
     * Stays null until the filters observer gets its first SUCCESS with data; until then
     * openFilters does nothing and activity results are not shown.
     */
    private var filterActivitiesDialog: CoreFilterActivitiesDialog? = null

    /**
     * The current sort; starts at POPULARITY and is replaced only when an entry in the sort list
     * is tapped.
     */
    private var orderBy: CoreTypeSortActivities = CoreTypeSortActivities.POPULARITY

    /**
     * Holds the sort labels in the same order the list adapter shows them, so a tapped position
     * can be read back from here.
     */
    private val orderOptionList = mutableListOf<String>()

    protected var zones : List<ZoneModel> = emptyList()

    private var pendingToRefresh = false

    private var activities: List<LocalActivityModel> = mutableListOf()

    /**
     * Read once from the fragment arguments under KEY_CITY; the cast throws if the argument is
     * missing or of another type.
     */
    protected val city : CoreCityModel by lazy {
        requireArguments().getSerializable(KEY_CITY) as CoreCityModel
    }

    /**
     * -1 means no result has been counted yet; checkActivitiesSize replaces it with the first
     * total it sees and never changes it after that.
     */
    private var resultSize = -1

    //endregion

    override fun onCreateFragment() {
        // Both location permissions are registered here; missingPermissions decides what happens
        // when they are refused.
        withViews(R.layout.fragment_braririo_activitites)

        withPermissions(
                PermissionModel(ACCESS_FINE_LOCATION),
                PermissionModel(ACCESS_COARSE_LOCATION))
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        // The shimmer shows from the start until an observer reports a result or an error.
        setLoading(true)
        toggleFavouriteActivityViewModel.init()

        initSwipeRefreshLayout()
        initBraririoActivitiesAdapter()
        initOrderListView()
        initRecyclerActivities()

        // Observers are registered after the adapter and the sort list exist, because their
        // callbacks use both.
        setupFiltersViewModel()
        setupActivitiesViewModel()
        setOnClicks()
    }

    //region setup view models
    abstract val cityNamesSearch: String

    private fun setupFiltersViewModel() {
        // On a SUCCESS carrying data, the first result builds the dialog and each later one only
        // replaces its request. Every other status stops the refresh spinner and the shimmer.
        activitiesViewModel.filters.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        filterActivitiesDialog
                                ?.setRequest(buildRequestModel(it))
                                ?: run {
                                    initFilterActivitiesDialog(buildRequestModel(it))
                                }
                    } ?: run {
                        // A SUCCESS without data is recorded rather than thrown, and the dialog is
                        // left as it was.
                        CoreManager.crashlytics.recordException("filters in resource.data cannot be null")
                    }
                }
                else -> {
                    swipeRefreshBraririoActivities.isRefreshing = false
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Each bound fills both its displayed and its applied field, so a new request starts with the
     * full range selected. Categories and services are sorted by name for display.
     */
    private fun buildRequestModel(filter: CoreFilterParentModel): CoreFilterRequestModel {
        return CoreFilterRequestModel(
                minPriceShow = filter.minPrice,
                minPrice = filter.minPrice,
                maxPriceShow = filter.maxPrice,
                maxPrice = filter.maxPrice,
                minDurationShow = filter.minDuration,
                minDuration = filter.minDuration,
                maxDurationShow = filter.maxDuration,
                maxDuration = filter.maxDuration,
                categories = filter.categories.sortedBy { it.name },
                services = filter.services.sortedBy { it.name }
        )
    }

    private fun setupActivitiesViewModel() {
        // On SUCCESS, the app bar comes back if an earlier failure hid it. LOADING shows the
        // shimmer. A network error shows the network message. Any other status hides the app bar
        // and, only when the fragment is visible, shows a no-activities message naming the city.
        activitiesViewModel.activities.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (appBarBraririoActivities.visibility == View.GONE) {
                        appBarBraririoActivities.visible()
                    }

                    // The non-null assertion throws if a SUCCESS arrives without data.
                    showActivitiesFiltered(resource.data!!)
                }
                Status.LOADING -> {
                    setLoading(true)
                }
                Status.ERROR_NETWORK -> {
                    swipeRefreshBraririoActivities.isRefreshing = false
                    setLoading(false)
                    showNetworkError()
                }
                else -> {
                    appBarBraririoActivities.gone()
                    swipeRefreshBraririoActivities.isRefreshing = false
                    setLoading(false)
                    if(isVisible) showUnknownError({}, string(R.string.we_still_do_not_have_activities_in_destination, city.name))
                }
            }
        }
    }


    //endregion

    override fun setLoading(value: Boolean) {
        // The base class is always told false, so its own loading indicator stays off and the
        // shimmer stands in for it. For example, setLoading(true) starts the shimmer and hides the
        // list container.
        super.setLoading(false)
        if(value) {
            shimmerViewContainer.visible()
            shimmerViewContainer.startShimmer()
            swipeRefreshBraririoActivities.gone()
        } else {
            shimmerViewContainer.stopShimmer()
            shimmerViewContainer.gone()
            swipeRefreshBraririoActivities.visible()
        }
    }

    override fun missingPermissions(optional: List<PermissionModel>, needed: List<PermissionModel>) {
        super.missingPermissions(optional, needed)

        // Leaves the screen only when at least one permission in the needed list was refused;
        // refused optional ones are passed to the base class and nothing more.
        if(needed.isNotEmpty()) {
            onBackPressed()
        }
    }

    override fun locationChanged(location: Location) {
        super.locationChanged(location)

        if (pendingToRefresh) {
            pendingToRefresh = false
        }

        // lastLocation is read after super.locationChanged has run, and the raw location also goes
        // to the view model.
        activitiesAdapter.updateLastLocation(lastLocation)
        activitiesViewModel.setLatLng(location)
    }

    //region fragment methods
    override fun onBecomesVisible() {
        super.onBecomesVisible()
        refreshData()
    }

    private fun refreshData() {
        // Loads data only while the fragment is added and not detached. Otherwise it logs the city
        // URL and the state to crashlytics and goes back.
        if (!isDetached && isAdded) {
            activitiesViewModel.setDestination(
                cityNamesSearch,
                requireContext().string(R.string.url_partial_transfers_with_start_slash).removeFirstAndLastBar()
            )
        } else {
            CoreManager.crashlytics.log("city --> ${city.urlAbsolute}")
            CoreManager.crashlytics.recordException("fragment not attached to activity")
            onBackPressed()
        }
    }

    private fun resetFilters() {
        activitiesViewModel.resetFilter()
    }

    //endregion

    //region listeners
    private fun setOnClicks() {
        // The tag holds a ListOrderState value, set in initOrderListView. Tapping while CLOSE
        // shows the list with the untinted close icon. Tapping in any other state hides it and
        // puts back the tinted sort icon.
        containerOrder.setOnClickListener {
            if (it is ViewGroup) {
                when (containerOrder.tag as Int) {
                    ListOrderState.CLOSE -> {
                        containerOrderList.visibility = View.VISIBLE
                        containerOrder.tag = ListOrderState.OPEN
                        imgOrder.setImageResource(R.drawable.ic_closer_order)
                        ImageViewCompat.setImageTintList(imgOrder, null)
                    }
                    else -> {
                        containerOrder.tag = ListOrderState.CLOSE
                        imgOrder.setImageResource(R.drawable.ic_order)
                        ImageViewCompat.setImageTintList(
                            imgOrder,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    imgOrder.context,
                                    R.color.colorBraririo
                                )
                            )
                        )

                        containerOrderList.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // The listener only acts when the clicked view is a ViewGroup, and it opens the dialog
        // only if the dialog has been built.
        containerFilters.setOnClickListener {
            if (it is ViewGroup) {
                openFilters()
            }
        }
    }

    //endregion

    object ListOrderState {
        /**
         * Integer states stored in containerOrder.tag and compared with `as Int`, which is why the
         * tag must be set before the first click.
         */
        const val OPEN = 0
        const val CLOSE = 1
    }

    protected fun showActivitiesFiltered(parentActivities: CoreParentActivitiesModel) {
        showActivitiesForDestination(parentActivities.activities, parentActivities.closeActivities)
    }

    private fun showActivitiesForDestination(activities: List<LocalActivityModel>, closeActivities: List<LocalActivityModel>) {
        // Closer results count toward the total as well. For example, 4 main and 2 close
        // activities give 6, which is passed to the size check and to the filter dialog.
        val activitiesSize = activities.size + closeActivities.size
        checkActivitiesSize(activitiesSize)
        // The condition handed to iff is whether the filter dialog exists. If the activities
        // arrive before the first filters result, they are not passed to the adapter here.
        iff(filterActivitiesDialog != null) {
            filterActivitiesDialog?.setSizeActivities(activitiesSize)
            activitiesAdapter.setData(lastLocation, buildListActivitiesToShow(activities, closeActivities))
            swipeRefreshBraririoActivities.visible()
            setLoading(false)
        }
    }

    private fun buildListActivitiesToShow(activities: List<LocalActivityModel>, closeActivities: List<LocalActivityModel>): List<Any> {
        val list = activities as List<Any>

        // The adapter gets one mixed list, with a String marker between the two groups. For
        // example, main [a, b], close [c, d, e] and slug "paris" give [a, b, "3_paris", c, d, e].
        // The imageSlugCity!! assertion throws only when there are close activities and the slug
        // is null.
        return if (closeActivities.isNotEmpty()) {
            val nCloseActivities = closeActivities.size
            val imageCity = city.imageSlugCity!!

            list + ("${nCloseActivities}_$imageCity") + closeActivities
        } else {
            list
        }
    }

    private fun checkActivitiesSize(activitiesSize: Int) {
        // Only the first total is kept. If it was 1, every later call hides the app bar, even when
        // a filter now yields 5. If it was 0 or 5, the app bar is never hidden here.
        if (resultSize == -1) resultSize = activitiesSize
        if (resultSize == 1) {
            hideAppBar()
        }
    }

    private fun hideAppBar() {
        // Collapses without animation and sets the height in the existing layout params to 0.
        appBarBraririoActivities.setExpanded(false, false)
        appBarBraririoActivities.isActivated = false
        val params = appBarBraririoActivities.layoutParams as CoordinatorLayout.LayoutParams
        params.height = 0
    }

    //region list order
    private fun onItemClickListOrder(parent: AdapterView<*>, view: View, position: Int, arg3: Long) {
        // Tapping an item always hides the list. The tag and icon are then flipped from whatever
        // state they were in, so a tap while the tag reads CLOSE sets it to OPEN with the close
        // icon, although the list stays invisible.
        view.isSelected = true
        containerOrderList.visibility = View.INVISIBLE
        when (containerOrder.tag as Int) {
            ListOrderState.OPEN -> {
                containerOrder.tag = ListOrderState.CLOSE
                imgOrder.setImageResource(R.drawable.ic_order)
                ImageViewCompat.setImageTintList(
                    imgOrder,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            imgOrder.context,
                            R.color.colorBraririo
                        )
                    )
                )
            }
            ListOrderState.CLOSE -> {
                containerOrder.tag = ListOrderState.OPEN
                imgOrder.setImageResource(R.drawable.ic_closer_order)
                ImageViewCompat.setImageTintList(imgOrder, null)
            }
        }
        // The list was sorted alphabetically, so which option sits at a position depends on the
        // locale's label text. The sort is therefore found by comparing the label with each
        // localized string, falling back to POPULARITY if none matches.
        val selected = orderOptionList[position]

        this.orderBy = when (selected) {
            resources.getString(R.string.popularity) -> CoreTypeSortActivities.POPULARITY
            resources.getString(R.string.best_reviewed) -> CoreTypeSortActivities.BEST_RATED
            resources.getString(R.string.price) -> CoreTypeSortActivities.LOWEST_PRICE
            resources.getString(R.string.distance) -> CoreTypeSortActivities.DISTANCE
            else -> CoreTypeSortActivities.POPULARITY
        }
        activitiesViewModel.setTypeSort(this.orderBy)
        // Jumps to the top so the newly sorted list starts from its first item.
        recyclerActivities.scrollToPosition(0)
    }

    private fun buildOrderList(): List<String> {
        val list: MutableList<String> = mutableListOf()
        list.add(getString(R.string.popularity))
        list.add(getString(R.string.best_reviewed))
        list.add(getString(R.string.price))
        list.add(getString(R.string.distance))
        // Sorted by label text in the current language, not in enum order.
        list.sort()
        return list
    }
    //endregion

    private fun openFilters() {
        filterActivitiesDialog?.show()
    }

    private fun onClickActivity(activity: LocalActivityModel) {
        // Logs the selection before navigating. Transfers and ordinary activities go to different
        // detail screens, both started for a result.
        CoreManager.analytics.logSelectContent(
            activity.urlAbsolute,
            Params.SelectContent.ContentType.ACTIVITY_SELECT
        )

        if (activity.isTransfer) {
            coreNavigator.navigateToTransferDetailsWithResult(baseActivity, activity)
        } else {
            coreNavigator
                .navigateToBraririoActivityDetailsWithResult(baseActivity, activity)
        }
    }

    abstract fun onFavouriteClicked(isFavourite : Boolean)

    private fun onFavouriteClickActivity(activity: LocalActivityModel) {
        // The hook receives the favourite state from before the toggle, so true means the item is
        // about to be removed from favourites.
        onFavouriteClicked(activity.isFavourite)
        toggleFavouriteActivityViewModel.toggle(activity)
    }

    private fun initSwipeRefreshLayout() {
        swipeRefreshBraririoActivities.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // Pulling down only clears the spinner again; no reload is started from here.
            setOnRefreshListener {
                swipeRefreshBraririoActivities.isRefreshing = false
            }
        }
    }

    private fun initBraririoActivitiesAdapter() {
        // The adapter gets the activity context as a supplier. The end-of-list layout is bound
        // through listEndViewSetup, and the fixed range values 999 and an empty list are passed
        // with it.
        activitiesAdapter = CoreBraririoActivitiesAdapter(
            context = { baseActivity },
            clickAction = ::onClickActivity,
            clickFavouriteAction = ::onFavouriteClickActivity,
            needRangeAction = 999,
            needRangeActions = emptyList(),
            endListView = R.layout.item_end_close_activities_view,
            endViewBinder = ::listEndViewSetup
        )
    }

    /**
     * Does nothing by default; subclasses override it to fill the end-of-list view from the
     * adapter's data and range values.
     */
    open fun listEndViewSetup(view: ViewGroup, data: List<Any>, needRangeActions: List<Int>){}

    private fun initOrderListView() {
        // Clearing first stops a second setupLayout from adding the labels twice. The tag is set
        // to CLOSE here, before setOnClicks reads it.
        orderOptionList.clear()
        orderOptionList.addAll(buildOrderList())
        containerOrder.tag = ListOrderState.CLOSE
        listItemOrder.adapter = CoreOrderByAdapter(activity as Activity, orderOptionList)
        listItemOrder.choiceMode = ListView.CHOICE_MODE_SINGLE
        listItemOrder.itemClick(::onItemClickListOrder)
    }

    private fun initRecyclerActivities() {
        recyclerActivities.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = activitiesAdapter
        }
    }
    /**
     * Rebinding every row redraws prices in the new currency. Resetting the filters then drops the
     * current filter state, including price bounds that may have been in the old currency.
     */
    override fun refreshCurrency() {
        /* update prices */
        activitiesAdapter.notifyDataSetChanged()

        resetFilters()
    }

    private fun initFilterActivitiesDialog(filterRequest: CoreFilterRequestModel) {
        // The callback ties the dialog to this screen. It updates the filter-count badge, applies
        // or resets filters through the view model, and starts or clears a date-range availability
        // search.
        filterActivitiesDialog = CoreFilterActivitiesDialog(baseActivity, filterRequest,
            object : CoreFilterActivitiesDialog.FilterActivitiesCallback {
                override fun setNumberOfFilters(filters: Int) {
                    try {
                        // The badge shows the count only when it is above 0, so 0 hides it while
                        // keeping its space. Failures are recorded, not thrown.
                        tvNumberFilters.visibility = if (filters > 0) View.VISIBLE else View.INVISIBLE
                        tvNumberFilters.text = filters.toString()
                    } catch (e: Exception) {
                        CoreManager.crashlytics.recordException(e)
                    }

                }

                override fun onFilter(request: CoreFilterRequestModel) {
                    // Scrolls to the top and empties the recycled view pool, so no row view is
                    // reused from before the filter, then hands the request to the view model.
                    recyclerActivities.scrollToPosition(0)
                    recyclerActivities.recycledViewPool.clear()

                    activitiesViewModel.updateOfflineFilter(request)
                }

                override fun onResetFilters() {
                    recyclerActivities.scrollToPosition(0)
                    resetFilters()
                }

                override fun onDateRangeAvailability(fromDate: LocalDate?, toDate: LocalDate?) {
                    // Shows both the base loading call and the shimmer while the view model
                    // fetches availability for the chosen range; either date may be null.
                    showLoading()
                    setLoading(true)
                    activitiesViewModel.selectDateRangeAvailability(fromDate, toDate)
                }

                override fun removeDateAvailability() {
                    activitiesViewModel.removeDateAvailability()
                }
            })
    }
    companion object {
        const val KEY_CITY = "KEY_CITY"
    }
}
