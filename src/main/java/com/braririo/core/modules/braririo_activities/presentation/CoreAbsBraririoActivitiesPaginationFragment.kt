/*
 * Shows a paginated, sortable list of activities for one city, fed by an abstract view model that
 * subclasses supply along with the auth and favourite-toggle view models and the city search name.
 * setupLayout wires everything in a fixed order: the adapter must exist before the recycler is
 * bound and before any observer can push data into it, and refreshData then asks the view model
 * for the destination named by cityNamesSearch. Successful activity results are stored and rebuilt
 * into the adapter's list, with a label entry and the close activities appended when there are
 * any. The sort popup's open or closed state lives in containerOrder's tag, and a picked sort
 * option is turned back into a sort type by comparing localized strings.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.Manifest
import android.content.res.ColorStateList
import android.location.Location
import android.os.Handler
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreNavigator
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.app.presentation.recyclers.CoreRecyclerLoadMoreView
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.braririo_activities.data.api.CoreTypeSortActivities
import com.braririo.core.modules.braririo_activities.domain.CoreFilterRequestModel
import com.braririo.core.modules.braririo_activities.domain.CoreOrderByAdapter
import com.braririo.core.modules.braririo_activities.domain.view_models.CoreAbsBraririoActivitiesPaginationViewModel
import com.braririo.core.modules.close_activities.data.models.CoreCloseLocalActivityModel
import com.braririo.core.modules.close_activities.data.models.ShowCloseActivitiesModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.core.modules.transfers.presentation.RefreshCurrency
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.itemClick
import com.braririo.kosmo.of
import com.braririo.kosmo.show
import com.braririo.kosmo.then
import com.braririo.kosmo.visible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Subclasses provide the view models, the search name and the favourite callback, while this class
 * owns the view wiring and the list state.
 */
abstract class CoreAbsBraririoActivitiesPaginationFragment: BaseFragment(), RefreshCurrency {

    companion object {
        /**
         * Argument key that `city` reads back as a serializable CoreCityModel.
         */
        const val KEY_CITY = "KEY_CITY"
    }

    /**
     * Values kept in containerOrder.tag: CLOSE means the sort list is hidden, OPEN means it is
     * shown.
     */
    object ListOrderState{
        const val CLOSE = 1
        const val OPEN = 0
    }

    abstract val goToZoneUrl: (String, String) -> Unit
    /**
     * Passed to setDestination on every refreshData, so it decides which destination's activities
     * are requested.
     */
    abstract val cityNamesSearch: String
    abstract val authViewModel: CoreAuthViewModel
    abstract val activitiesPaginationViewModel: CoreAbsBraririoActivitiesPaginationViewModel
    abstract val toggleFavouriteActivityViewModel: CoreToggleFavouriteActivityViewModel

    /**
     * Receives the favourite flag as it was before the toggle request is sent in
     * onFavouriteClickActivity.
     */
    abstract fun onFavouriteClicked(isFavourite:Boolean)

    /**
     * Created in initBraririoActivitiesAdapter during setupLayout, so it must not be touched
     * before that runs.
     */
    protected lateinit var activitiesAdapter: CoreBraririoActivitiesAdapter
    private lateinit var filterActivitiesDialog: CoreFilterActivitiesDialog
    private var isCalledApiCloseActivities = false
    private var isWaitingToShowActivities = false
    private var pendingToRefresh: Boolean = false
    private var showCloseActivities: ShowCloseActivitiesModel? = null

    /**
     * Each lazy lookup resolves against the fragment's view on first access, throws through view!!
     * if there is no view yet, and keeps that first View afterwards.
     */
    protected val rootView: ViewGroup by lazy { R.id.rootView.of<ViewGroup>(view!!) }

    private val appBarBraririoActivities: AppBarLayout by lazy { R.id.appBarBraririoActivities.of<AppBarLayout>(view!!) }
    private val swipeRefreshBraririoActivities: SwipeRefreshLayout by lazy { R.id.swipeRefreshBraririoActivities.of<SwipeRefreshLayout>(view!!) }
    private val shimmerViewContainer: ShimmerFrameLayout by lazy { R.id.shimmerViewContainer.of<ShimmerFrameLayout>(view!!) }
    private val containerFilterAndSort by lazy { R.id.containerFilterAndSort.of<ViewGroup>(view!!) }
    private val containerOrderList by lazy { R.id.containerOrderList.of<ViewGroup>(view!!) }
    private val containerOrder by lazy { R.id.containerOrder.of<ViewGroup>(view!!) }
    private val listItemOrder by lazy { R.id.listItemOrder.of<ListView>(view!!) }
    private val imgOrder by lazy { R.id.imgOrder.of<ImageView>(view!!) }
    private val containerFilters by lazy { R.id.containerFilters.of<ViewGroup>(view!!) }
    private val tvNumberFilters by lazy { R.id.tvNumberFilters.of<TextView>(view!!) }
    private val recyclerActivities: CoreRecyclerLoadMoreView by lazy { R.id.recyclerActivities.of<CoreRecyclerLoadMoreView>(view!!) }
    protected val containerActivities by lazy { R.id.containerActivities.of<ViewGroup>(view!!) }

    /**
     * Starts at POPULARITY and is replaced only when a sort option is picked.
     */
    private var orderBy = CoreTypeSortActivities.POPULARITY
    /**
     * Holds the localized sort labels in the order shown by listItemOrder, so a clicked position
     * indexes straight into it.
     */
    private val orderOptionList: MutableList<String> = mutableListOf()

    /**
     * The last non-empty result from the view model; an empty or missing result resets it to an
     * empty list.
     */
    private var activities: List<LocalActivityModel> = emptyList()
    /**
     * When non-empty, these are shown after a label entry, below the regular activities.
     */
    private var closeActivities: List<CoreCloseLocalActivityModel> = emptyList()

    protected var zones: List<ZoneModel> = emptyList()

    /**
     * Read from the arguments under KEY_CITY on first use; it throws if there are no arguments or
     * the value is not a CoreCityModel.
     */
    protected val city: CoreCityModel by lazy { arguments!!.getSerializable(KEY_CITY) as CoreCityModel }

    /**
     * -1 means no size has been recorded yet; only the first size seen is kept.
     */
    private var resultSize = -1

    /**
     * Declares the layout and asks for both location permissions; missingPermissions below leaves
     * the screen if a needed one is absent.
     */
    override fun onCreateFragment() {
        withViews(R.layout.fragment_braririo_activitites)
        withPermissions(PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION),
            PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        // The shimmer starts before any data arrives and is stopped by the success and error
        // branches of the observers.
        setLoading(true)
        toggleFavouriteActivityViewModel.init()
        initSwipeRefreshLayout()
        initBraririoActivitiesAdapter()
        initOrderListView()
        initRecyclerActivities()
        setupFiltersViewModel()
        setupActivitiesViewModel()
        refreshData()
        setOnClicks()
    }

    private fun setupFiltersViewModel() {
        // On success the filter dialog gets its ranges: each of minPrice, maxPrice, minDuration
        // and maxDuration is passed twice in a row, and categories and services are sorted by name
        // first.
        activitiesPaginationViewModel.filters.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success with null data ends this callback and changes nothing.
                    val data = it.data ?: return@observe
                    val categories = data.categories.sortedBy { category -> category.name }
                    val services = data.services.sortedBy { service -> service.name }

                    val filterRequestModel = CoreFilterRequestModel(
                        data.minPrice,
                        data.minPrice,
                        data.maxPrice,
                        data.maxPrice,
                        data.minDuration,
                        data.minDuration,
                        data.maxDuration,
                        data.maxDuration,
                        categories,
                        services = services
                    )
                    initFilterActivitiesDialog(filterRequestModel)
                }

                // On any error the refresh spinner and shimmer stop and the activities container
                // is shown, so earlier content stays visible.
                Status.ERROR, Status.ERROR_NETWORK, Status.ERROR_DB, Status.ERROR_UNKNOWN -> {
                    swipeRefreshBraririoActivities.isRefreshing = false
                    setLoading(false)
                    containerActivities.visibility = View.VISIBLE
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    private fun setupActivitiesViewModel() {
        activitiesPaginationViewModel.activities.observe(this) {
            when (it.status) {
                // handledActivitiesFromApi already rebuilds the list for a non-empty result; this
                // second call also covers the empty case, where handledActivitiesEmpty only clears
                // the stored list.
                Status.SUCCESS -> {
                    handledActivitiesFromApi(it)
                    showActivitiesFiltered()
                }

                Status.ERROR, Status.ERROR_NETWORK, Status.ERROR_DB, Status.ERROR_UNKNOWN -> {
                    swipeRefreshBraririoActivities.isRefreshing = false
                    setLoading(false)
                    containerActivities.visibility = View.VISIBLE
                }

                // LOADING turns the shimmer on and hides the swipe layout until a success or error
                // arrives.
                Status.LOADING -> {
                    setLoading(true)
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    private fun handledActivitiesFromApi(resource: CoreResource<List<LocalActivityModel>>) {
        val listSize = resource.data?.size ?: 0

        // An empty or missing result clears the list.
        if (listSize > 0) {
            // data cannot be null here, because a positive listSize could only come from it.
            activities = resource.data!!
            showActivitiesFiltered()
        } else {
            handledActivitiesEmpty()
        }
    }

    /**
     * The base class always receives false, so its own indicator stays off; this screen shows
     * loading by running the shimmer and hiding the swipe layout while value is true.
     */
    override fun setLoading(value: Boolean) {
        super.setLoading(false)

        if (value) {
            shimmerViewContainer.startShimmer()
            swipeRefreshBraririoActivities.gone()
        } else {
            swipeRefreshBraririoActivities.show()
            shimmerViewContainer.stopShimmer()
        }

    }

    /**
     * Optional permissions alone keep the screen open; any missing needed permission sends the
     * user back.
     */
    override fun missingPermissions(
        optional: List<PermissionModel>,
        needed: List<PermissionModel>
    ) {
        super.missingPermissions(optional, needed)
        if (needed.isNotEmpty()) {
            onBackPressed()
        }
    }

    override fun locationChanged(location: Location) {
        super.locationChanged(location)

        if (pendingToRefresh) pendingToRefresh = false

        // Forwards the base class's lastLocation to the adapter after super has handled the new
        // fix, so distances can use the latest position.
        activitiesAdapter.updateLastLocation(lastLocation)
    }

    override fun onResume() {
        super.onResume()
        // Both onResume and onBecomesVisible refresh, so one return to the screen can set the
        // destination twice.
        refreshData()
    }

    override fun onBecomesVisible() {
        super.onBecomesVisible()
        refreshData()
    }

    open fun listEndViewSetup(view: ViewGroup, data: List<Any>, needRangeActions: List<Int>) {
    }

    private fun refreshData() {
        // Skips the request once the fragment is detached.
        if (!isDetached) activitiesPaginationViewModel.setDestination(cityNamesSearch)
    }

    private fun resetFilters() {
        activitiesPaginationViewModel.resetFilter()
    }

    private fun setOnClicks() {

        containerOrder.setOnClickListener {
            if (it is ViewGroup) {
                // The tag was set to CLOSE in initOrderListView before this listener exists, so
                // the Int cast holds; CLOSE opens the list with an untinted close icon, and OPEN
                // closes it with the tinted sort icon.
                if ((containerOrder.tag as Int) == ListOrderState.CLOSE) {
                    containerOrderList.visibility = View.VISIBLE
                    containerOrder.tag = ListOrderState.OPEN

                    imgOrder.setImageResource(R.drawable.ic_closer_order)
                    ImageViewCompat.setImageTintList(imgOrder, null)
                } else {
                    containerOrder.tag = ListOrderState.CLOSE

                    imgOrder.setImageResource(R.drawable.ic_order)
                    ImageViewCompat.setImageTintList(
                        imgOrder, ColorStateList.valueOf(
                            ContextCompat.getColor(
                                imgOrder.context, R.color.colorBraririo
                            )
                        )
                    )

                    // INVISIBLE keeps the list's layout space, unlike GONE.
                    containerOrderList.visibility = View.INVISIBLE
                }
            }
        }

        containerFilters.setOnClickListener {
            if (it is ViewGroup) {
                openFilters()
            }
        }
    }

    private fun initSwipeRefreshLayout() {
        swipeRefreshBraririoActivities.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh only stops the spinner; it does not ask the view model for new data.
        swipeRefreshBraririoActivities.setOnRefreshListener {
            swipeRefreshBraririoActivities.isRefreshing = false
        }
    }

    private fun initBraririoActivitiesAdapter() {
        // The lambdas defer to baseActivity and this class's click handlers; the last one sends
        // setup of the item_end_close_activities_view row to listEndViewSetup so subclasses can
        // fill it.
        activitiesAdapter = CoreBraririoActivitiesAdapter(
            { baseActivity },
            { onClickActivity(it) },
            { onFavouriteClickActivity(it) },
            999,
            emptyList(),
            R.layout.item_end_close_activities_view,
            { view, item, list -> listEndViewSetup(view, item, list) }
        )
    }

    private fun onClickActivity(data: LocalActivityModel) {
        // The selection is logged by its absolute URL before navigating; transfers open transfer
        // details, everything else opens activity details.
        CoreManager.getAnalytics().logSelectContent(data.urlAbsolute, Params.SelectContent.ContentType.ACTIVITY_SELECT)
        if (data.isTransfer){
            coreNavigator.navigateToTransferDetailsWithResult(baseActivity, data)
        }else{
            coreNavigator.navigateToBraririoActivityDetailsWithResult(baseActivity, data)
        }
    }

    private fun onFavouriteClickActivity(data: LocalActivityModel) {
        // The callback sees the old flag because toggle is requested only afterwards.
        onFavouriteClicked(data.isFavourite)
        toggleFavouriteActivityViewModel.toggle(data)
    }

    private fun initOrderListView() {
        var adapterListView: CoreOrderByAdapter
        // Clearing first keeps the options from doubling if this runs again.
        orderOptionList.clear()
        orderOptionList.addAll(buildOrderList())

        // Must be set before setOnClicks and onItemClickListOrder read the tag as an Int.
        containerOrder.tag = ListOrderState.CLOSE

        // activity!! throws if the fragment is not attached.
        adapterListView = CoreOrderByAdapter(activity!!, orderOptionList)

        listItemOrder.adapter = adapterListView
        // Single choice lets the list keep one option selected.
        listItemOrder.choiceMode = ListView.CHOICE_MODE_SINGLE

        listItemOrder.itemClick { p, v, pos, id ->
            onItemClickListOrder(p, v, pos, id)
        }
    }

    private fun initRecyclerActivities() {
        recyclerActivities.layoutManager = LinearLayoutManager(recyclerActivities.context)
        recyclerActivities.adapter = activitiesAdapter
        // Each time the recycler reports it needs more, loadMoreActivities runs.
        recyclerActivities.setOnLoadMoreListener(20, object :
            CoreRecyclerLoadMoreView.LoadMoreListener {
            override fun onLoadMore() {
                loadMoreActivities()
            }
        })
    }

    private fun loadMoreActivities() {
        // A loading row is added first, so itemCount below already includes it.
        activitiesAdapter.addLoadingView()

        val initialHeightRecycler = activitiesAdapter.itemCount
        // With 41 items including the loading row, the range passed later starts at 41 with 61 as
        // its second argument.
        val endHeightRecycler = initialHeightRecycler + 20

        // The next page comes back through the activities observer, independently of the delayed
        // block below.
        activitiesPaginationViewModel.loadMore()

        //Simulamos carga
        Handler().postDelayed({
            // Handler() binds to the looper of the thread that runs this, here the UI thread, and
            // the block runs after 5000 ms whether or not the page has arrived.
            activitiesAdapter.removeLoadingView()
            recyclerActivities.disableLoading()
            activitiesAdapter.notifyItemRangeChanged(initialHeightRecycler, endHeightRecycler)
        }, 5000)
    }

    private fun buildOrderList(): List<String> {
        val list: MutableList<String> = mutableListOf()
        list.add(getString(R.string.popularity))
        list.add(getString(R.string.best_reviewed))
        list.add(getString(R.string.price))
        list.add(getString(R.string.distance))
        // Sorting by the localized text means the order changes with the language, which is why
        // clicks are matched by string rather than by position.
        list.sort()
        return list
    }

    private fun openFilters() {
        filterActivitiesDialog.show()
    }

    private fun handledActivitiesEmpty() {
        // Only the stored list is cleared; the adapter changes when showActivitiesFiltered runs
        // next.
        activities = ArrayList()
    }

    protected fun showActivitiesFiltered() =
        showActivitiesForDestination(activities, closeActivities)

    private fun checkActivitiesSize(activities: List<LocalActivityModel>) {
        // Only the first call records a size; if that size is 1 the app bar is hidden, and later
        // sizes do not change this.
        if (resultSize == -1) resultSize = activities.size
        if (resultSize == 1) hideAppBar()
    }

    private fun showActivitiesForDestination(
        activities: List<LocalActivityModel>,
        closeActivities: List<LocalActivityModel>
    ) {
        // If both lists are empty, the adapter is emptied and the loading state is stopped.
        if (activities.isEmpty() && closeActivities.isEmpty()) {
            // With nothing to show, the adapter gets the empty list and the container stays
            // visible with loading stopped.
            swipeRefreshBraririoActivities.isRefreshing = false
            activitiesAdapter.setData(lastLocation, activities)
            setLoading(false)
            containerActivities.visible()
        } else {
            // With, say, 3 close activities and slug "rome", the list becomes the activities, then
            // the string "3_rome" as a label entry, then the 3 close items; imageSlugCity!! throws
            // if the slug is null.
            val listWithLabels = closeActivities.isNotEmpty().then(
                activities.plus("${closeActivities.size}_${city.imageSlugCity!!}").plus(closeActivities)
            )

            // The elvis falls back to the plain activities whenever listWithLabels is null.
            val finalList = listWithLabels ?: activities
            activitiesAdapter.setData(lastLocation, finalList)
            swipeRefreshBraririoActivities.visible()
            setLoading(false)
        }
    }

    private fun hideAppBar() {
        // Collapses without animation and sets the height to 0; the cast requires the app bar to
        // sit in a CoordinatorLayout.
        appBarBraririoActivities.setExpanded(false, false)
        appBarBraririoActivities.isActivated = false
        val params: ViewGroup.LayoutParams = appBarBraririoActivities.layoutParams
        val behaviour: CoordinatorLayout.LayoutParams = params as CoordinatorLayout.LayoutParams
        behaviour.height = 0
    }

    private fun onItemClickListOrder(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        // The clicked row is marked selected, and v!! throws if no row view is supplied.
        v!!.isSelected = true
        containerOrderList.visibility = View.INVISIBLE

        // Flips the tag and icon the same way a tap on containerOrder does, so the next tap on
        // containerOrder starts from the right state.
        when (containerOrder.tag as Int) {
            ListOrderState.OPEN -> {
                containerOrder.tag = ListOrderState.CLOSE
                imgOrder.setImageResource(R.drawable.ic_order)
                ImageViewCompat.setImageTintList(
                    imgOrder, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            imgOrder.context, R.color.colorBraririo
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

        when {
            // The picked label is compared with each localized string; an unmatched label falls
            // back to POPULARITY.
            orderOptionList[pos] == resources.getString(R.string.popularity) -> {
                orderBy = CoreTypeSortActivities.POPULARITY
            }
            orderOptionList[pos] == resources.getString(R.string.best_reviewed) -> {
                orderBy = CoreTypeSortActivities.BEST_RATED
            }
            orderOptionList[pos] == resources.getString(R.string.price) -> {
                orderBy = CoreTypeSortActivities.LOWEST_PRICE
            }
            orderOptionList[pos] == resources.getString(R.string.distance) -> {
                orderBy = CoreTypeSortActivities.DISTANCE
            }
            else -> {
                orderBy = CoreTypeSortActivities.POPULARITY
            }
        }

        // The view model is told the new sort before the list scrolls to the top for the reordered
        // results.
        activitiesPaginationViewModel.setTypeSort(orderBy)
        recyclerActivities.scrollToPosition(0)
    }

    override fun refreshCurrency() {
        // Redraws every row so prices show in the new currency, then resets the filters through
        // the view model.
        activitiesAdapter.notifyDataSetChanged()
        resetFilters()
    }

    private fun initFilterActivitiesViewModel() {

    }

    private fun initActivitiesFilteredPriceAndDurationViewModel() {

    }

    private fun initCloseActivitiesFilteredPriceAndDurationViewModel() {

    }

    private fun initMinToShowCloseActivitiesViewModel() {

    }

    private fun initFilterActivitiesDialog(filterRequest: CoreFilterRequestModel) {

    }
}
