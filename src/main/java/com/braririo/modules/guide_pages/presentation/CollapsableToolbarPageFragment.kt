/*
 * Builds a scrolling guide page that shows a title, an image header, a static map preview, related
 * activities, cart badges and a favourite toggle, leaving the page-specific body to subclasses.
 * setupLayout wires the scroll-driven toolbar, requests the map and registers observers on the
 * guide-page, favourite-page and related-activity view models. Two results, the guide page and the
 * favourite page, arrive on their own, and preHandlerData only renders once both are held, handing
 * them to the abstract handledData. The map, location updates and favourite clicks all read the
 * shared favouritePage.
 */
package com.braririo.modules.guide_pages.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.crashlytics
import com.braririo.app.commons.navigator
import com.braririo.app.commons.preferences.SharedPreferencesManagerImpl
import com.braririo.app.presentation.fragments.BaseToolbarCartFragment
import com.braririo.app.presentation.fragments.showTooltipEmptyCart
import com.braririo.app.presentation.tooltip.DarkYellowTooltipImpl
import com.braririo.app.presentation.tooltip.base.Tooltip
import com.braririo.app.presentation.utils.CommonUtils
import com.braririo.app.presentation.utils.HtmlUtils
import com.braririo.app.presentation.views.InfoFavouriteView
import com.braririo.app.presentation.views.RelatedActivitiesView
import com.braririo.app.presentation.views.WebViewCollectionView
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.prepareCart
import com.braririo.core.app.commons.extensions.load
import com.braririo.core.app.commons.extensions.withTextOrGone
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.CoreNavigator
import com.braririo.core.app.presentation.widget.CustomSnackBarFavourite
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.core.modules.transfers.presentation.PagerMarginItemDecoration
import com.braririo.kosmo.Kosmo
import com.braririo.kosmo.color
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.onClickOverView
import com.braririo.kosmo.secureWaitForHeight
import com.braririo.kosmo.toDpsIn
import com.braririo.kosmo.toPxIn
import com.braririo.kosmo.visibilityBy
import com.braririo.kosmo.visible
import com.braririo.modules.favourites.domain.FavouritePageViewModel
import com.braririo.modules.favourites.domain.IsFirstTimeFavouriteViewModel
import com.braririo.modules.final_page.domain.FavouriteActivitiesRelatedViewModel
import com.braririo.modules.final_page.presentation.CustomInfoWindowAdapter
import com.braririo.modules.guide_pages.domain.models.GuidePageModel
import com.braririo.modules.guide_pages.domain.models.GuidePageViewModel
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.guide_pages.domain.models.UrlsViewModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.braririo.newModules.what_to_see.domain.ToggleFavouritePageViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Subclasses supply handledData, showPageAdditionalInfo and toggleFavouriteActivityViewModel, and
 * may fill imagesToShow and override refreshDistance. This class calls them after both page models
 * have loaded.
 */
abstract class CollapsableToolbarPageFragment : BaseToolbarCartFragment(),
    OnMapReadyCallback {

    companion object {
        /**
         * Argument key for the menu page; setupLayout looks for it first and falls back to
         * KEY_MENU_PAGE_SELECTED.
         */
        const val KEY_ITEM = "KEY_ITEM"
        const val KEY_MENU_PAGE_SELECTED = "KEY_MENU_PAGE_SELECTED"
    }

    /**
     * Held so that preHandlerData can re-run onMapReady once the favourite page arrives after the
     * map did.
     */
    private var map: GoogleMap? = null
    /**
     * The SupportMapFragment's own view. onMapReady disables it so the preview does not take touch
     * input.
     */
    private var mapView: View? = null

    /**
     * Like every lookup below, this is resolved from requireView() on first access and then
     * cached. It must not be read before the fragment's view exists. LazyThreadSafetyMode.NONE
     * does no locking, so the first access has to come from a single thread.
     */
    private val containerCartToolbarTransparent by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ViewGroup>(R.id.containerCartToolbarTransparent)
    }

    protected val viewDummy by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<View>(R.id.viewDummy)
    }

    protected val rvImagesToShow by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<RecyclerView>(R.id.rvImagesToShow)
    }
    protected val imgBackground by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ImageView>(R.id.imgBackgroundItemFinalPage)
    }
    protected val webViewInformation by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<WebViewCollectionView>(R.id.webViewInformation)
    }

    protected val containerGuidePage by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<LinearLayout>(R.id.containerGuidePage)
    }
    private val mapContainer by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<CardView>(R.id.mapContainer)
    }
    private val relatedActivities by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<RelatedActivitiesView>(R.id.relatedActivities)
    }
    private val container by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ViewGroup>(R.id.container)
    }
    protected val nestedScrollGuidePage by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollGuidePage)
    }
    protected val linearAdditionalInfo by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<LinearLayout>(R.id.linearAdditionalInfo)
    }
    private val tooltipRootView by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<RelativeLayout>(R.id.tooltipRootView)
    }
    protected val toolbarTransparent by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<LinearLayout>(R.id.toolbarTransparent)
    }
    private val toolbarWhite by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<CardView>(R.id.toolbarWhite)
    }
    protected val containerDistance by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<LinearLayout>(R.id.containerDistance)
    }
    protected val containerTitleAndDistance by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ViewGroup>(R.id.containerTitleAndDistance)
    }
    protected val containerToolbarWhite by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<RelativeLayout>(R.id.containerToolbarWhite)
    }
    private val tvTitleTopWhite by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<TextView>(R.id.tvTitleTopWhite)
    }
    private val tvTitleBottom by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<TextView>(R.id.tvTitleBottom)
    }
    protected val tvSubtitleBottom by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<TextView>(R.id.tvSubtitleBottom)
    }
    protected val tvDistance by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<TextView>(R.id.tvDistance)
    }
    protected val btnBookTour by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<MaterialButton>(R.id.btnBookTour)
    }
    private val imgBackWhite by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ImageView>(R.id.imgBackWhite)
    }
    private val imgBackTransparent by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ImageView>(R.id.imgBackTransparent)
    }
    private val imgBackgroundShadow by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ImageView>(R.id.imgBackgroundShadow)
    }
    private val imgFavouriteItemFinalPageWhite by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ImageView>(R.id.imgFavouriteItemFinalPageWhite)
    }
    private val imgFavouriteItemFinalPageTransparent by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById<ImageView>(R.id.imgFavouriteItemFinalPageTransparent)
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), like the viewModels() delegates
     * below.
     */
    private val guidePageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(GuidePageViewModel::class.java)
    }
    internal val toggleFavouritePageViewModel by viewModels<ToggleFavouritePageViewModel>()
    private val firstTimeFavouriteViewModel by viewModels<IsFirstTimeFavouriteViewModel>()

    protected var htmlUtils: HtmlUtils = HtmlUtils()

    /**
     * Set only when the guide-page observer gets a SUCCESS with non-null data. preHandlerData
     * tests isInitialized before using it.
     */
    private lateinit var guidePage: GuidePageModel
    /**
     * Loaded from favouritePageViewModel. While it is null, preHandlerData, the map, the distance
     * refresh and the favourite buttons all do nothing.
     */
    internal var favouritePage: FavouritePageModel? = null

    /**
     * Read from the fragment arguments in setupLayout; the title, share and slugs come from it.
     */
    private lateinit var menuGuidePage: MenuGuidePageModel

    /**
     * Set from the stored flag, defaulting to true when the stored value is null.
     * onFavouriteClicked clears it the first time a page is favourited.
     */
    private var isFirstTimeFavourite = false

    /**
     * Set and cleared by the scroll listener and the no-images branch. Nothing in this class reads
     * it back.
     */
    private var isBackgroundWhiteShown = false
    /**
     * Tracks whether the white toolbar container has been faded in. It stops the fade animation
     * from restarting on every scroll event while it stays on the same side of the threshold.
     */
    private var isContainerToolbarShown = false

    /**
     * True between onResume and onPause and while the base class reports the fragment visible.
     * showTooltipMap only shows its tooltip while this is true.
     */
    protected var isVisibleForUser = false

    /**
     * Last location passed to locationChanged, kept for subclasses computing distances.
     */
    protected var lastMapLocation: Location? = null

    // Map var
    private val DEFAULT_ZOOM = 16.0f
    /**
     * Zoom bounds applied in onMapReady. The camera itself always animates to DEFAULT_ZOOM, which
     * is 16.
     */
    private val MIN_ZOOM = 0.0f
    private val MAX_ZOOM = 20.0f

    protected lateinit var guideImagesAdapter: GuideImagesAdapter

    private val rootView by lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<ViewGroup>(R.id.rootView) }
    private val favouritePageViewModel by viewModels<FavouritePageViewModel>()
    private val favouriteActivitiesRelatedViewModel by viewModels<FavouriteActivitiesRelatedViewModel>()

    protected val urlsViewModel by viewModels<UrlsViewModel>()

    /**
     * Never written in this class. preHandlerData reads it right after calling handledData, so a
     * subclass that fills it there gets its images shown. Zero, one and several entries each give
     * a different header layout.
     */
    protected val imagesToShow: MutableList<String> = mutableListOf()

    /**
     * Computed once, while the fragment is being constructed. getToolbarHeight reads the theme
     * through Kosmo.context() rather than the fragment's own context. With a 56dp action bar at
     * density 3 this is 168 * 2 = 336 px.
     */
    private val doubleToolbarHeight = getToolbarHeight() * 2

    /**
     * Only reported to the crash reporter by sendInfoException. Subclasses set it.
     */
    protected var swipeEnabled = false

    /**
     * Must be implemented to handled the ViewModels Data
     */
    abstract val toggleFavouriteActivityViewModel: CoreToggleFavouriteActivityViewModel

    override fun onCreateFragment() {
        withViews(R.layout.fragment_guide_page)
    }

    /**
     * Sets up two cart badges, one on the transparent toolbar and one through the base fragment's
     * prepareCart with hideOnEmpty false. Both callbacks receive the cart total.
     */
    private fun setupCart() {
        containerCartToolbarTransparent.prepareCart(
            this,
            container = R.id.containerCartToolbarTransparent,
            imageId = R.id.imgCart,
            badgeId = R.id.tvTotalProductsCart,
            backgroundWithData = R.color.transparent,
            backgroundDefault = R.drawable.bg_menu_badge_default,
            textColorWithData = R.color.white_100,
            textColorDefault = R.color.white_100,
            textBackgroundWithData = R.drawable.bg_menu_badge_default,
            imgColorWithData = R.color.white_100,
            imgColorDefault = R.color.white_100
        ) { total ->
            if (total > 0) {
                // A non-empty cart opens the cart screen, but only while the fragment is still
                // attached to an activity.
                activity?.let {
                    navigator.navigateToCart(it)
                }
            } else {
                // An empty cart shows the empty-cart tooltip, anchored to the transparent
                // toolbar's cart in both cases.
                showTooltipEmptyCart(
                    container,
                    containerCartToolbarTransparent
                )
            }
        }
        prepareCart(
            R.id.containerItemCartBadge,
            R.id.imgCart,
            R.id.tvTotalProductsCart,
            R.color.transparent,
            R.color.transparent,
            R.color.transparent,
            R.color.transparent,
            R.color.white_100,
            R.color.white_100,
            R.drawable.bg_menu_badge_default,
            R.drawable.bg_menu_badge_default,
            R.color.grey_06,
            R.color.colorBraririo,
            R.color.colorBraririo, hideOnEmpty = false
        ) { total ->
            if (total > 0) {
                activity?.let {
                    navigator.navigateToCart(it)
                }
            } else {
                showTooltipEmptyCart(
                    container,
                    containerCartToolbarTransparent
                )
            }
        }
    }

    /**
     * onResume/onPause and onBecomesVisible/onBecomesHidden both drive isVisibleForUser, so the
     * last of these events to run decides its value.
     */
    override fun onResume() {
        super.onResume()
        isVisibleForUser = true
    }

    override fun onPause() {
        super.onPause()
        isVisibleForUser = false
    }

    override fun onBecomesVisible() {
        super.onBecomesVisible()
        isVisibleForUser = true
    }

    override fun onBecomesHidden() {
        super.onBecomesHidden()
        isVisibleForUser = false
    }

    /**
     * Setup order matters: the scroll listener and initial toolbar height come first, then the
     * async map, the observers, the arguments, the click handlers and the slug that starts the
     * favourite-page load. The container is only made visible at the end.
     */
    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        handledNestedScroll()

        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        supportMapFragment?.let { mapFragment ->
            mapView = mapFragment.view
            // onMapReady may arrive before or after the page data. In either order it is
            // re-invoked from preHandlerData, so the marker is drawn once both exist.
            mapFragment.getMapAsync(this)
        }

        //Set Up Observeables
        firstTimeFavouriteViewModel.result.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // A null success value is treated as "first time", so the info overlay shows
                    // on the first favourite.
                    isFirstTimeFavourite = (result.data as Boolean?) ?: true
                }
                else -> {
                }
            }
        }
        // The arguments must carry one of the two keys holding a MenuGuidePageModel. When both are
        // present, KEY_ITEM wins.
        menuGuidePage = if (requireArguments().containsKey(KEY_ITEM)) {
            requireArguments().getSerializable(KEY_ITEM) as MenuGuidePageModel
        } else {
            requireArguments().getSerializable(KEY_MENU_PAGE_SELECTED) as MenuGuidePageModel
        }
        // The title is shown straight away from the menu entry, before any network data arrives.
        setTitleGuidePage(menuGuidePage)
        guidePageViewModel.guidePage.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data != null) {
                        guidePage = result.data!!
                        guidePage.callToAction?.title.let {
                            btnBookTour.withTextOrGone(it)
                        }
                        // Passes the loaded page on so that the callToAction observer below
                        // decides the button's final visibility and target.
                        favouriteActivitiesRelatedViewModel.setCallToAction(guidePage)
                    }
                    // Called on every status except LOADING, so a SUCCESS with null data still
                    // triggers preHandlerData. That call renders nothing until guidePage is set.
                    preHandlerData()
                }
                Status.LOADING -> {
                }
                else -> hideLoading()
            }
        }
        // The slug is handed over only after the guidePage observer is registered.
        guidePageViewModel.slugGuidePage = menuGuidePage.slug
        favouriteActivitiesRelatedViewModel.callToAction.observe(this) { result ->
            if (result.isSuccess && result.data.isNotNull()) {
                // The button is shown and bound only on a successful, non-null call-to-action. Any
                // other result hides it, overriding the earlier withTextOrGone.
                btnBookTour.visible()
                btnBookTour.setOnClickListener {
                    navigator.navigateToCallToAction(requireContext(), result.data)
                }
            } else btnBookTour.gone()
        }
        favouritePageViewModel.result.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Every successful emission replaces favouritePage and re-renders. Toggling
                    // the favourite therefore repaints the page through this path.
                    favouritePage = result.data
                    preHandlerData()
                }
                else -> {
                }
            }
        }

        //Config Recycler images
        if (!this::guideImagesAdapter.isInitialized) {
            // The image pager is configured only the first time; later setupLayout calls keep the
            // existing adapter. PagerSnapHelper makes the horizontal list stop on one image at a
            // time, and the decoration gets zero margins.
            rvImagesToShow.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                guideImagesAdapter = GuideImagesAdapter(context = requireContext(),
                    onClick = { _, _ -> })
                setNestedScrollingEnabled(true)
                PagerSnapHelper().attachToRecyclerView(this)
                adapter = guideImagesAdapter
                addItemDecoration(PagerMarginItemDecoration(0.toPxIn(requireActivity()), 0.toPxIn(requireActivity())))
            }
        }

        // Both back icons, on the white and on the transparent toolbar, act the same.
        listOf(imgBackTransparent, imgBackWhite).forEach { imgView ->
            imgView.onClick { onBackPressed() }
        }
        // Shares the menu page's slug and title. It does nothing once the fragment has lost its
        // context.
        onClickOverView(listOf(R.id.imgShareTransparent, R.id.imgShareWhite), view) {
            context?.let { CommonUtils.shareUrl(it, menuGuidePage.slug, menuGuidePage.title) }
        }
        listOf(imgFavouriteItemFinalPageWhite, imgFavouriteItemFinalPageTransparent).forEach { imgView ->
            imgView.onClick {
                // Runs before the toggle, so isFavourite still holds the state from before the
                // click.
                onFavouriteClicked()
                // Stores or removes the favourite; the page's observer then repaints the heart.
                favouritePage?.let { toggleFavouritePageViewModel.toggle(it) }
            }
        }
        // The favourite-page load is keyed by the menu slug, the same slug used for the guide
        // page.
        favouritePageViewModel.setSlugPage(menuGuidePage.slug)
        initActivitiesRelatedViewModel()
        setupCart()
        container.visibility = View.VISIBLE
    }

    /**
     * Prehandled Data
     */
    private fun preHandlerData() {
        // Needs both models. It is called from both observers, so whichever result arrives second
        // renders the page, and it runs again on each later favourite-page update.
        if (this::guidePage.isInitialized) {
            favouritePage?.let {
                // Re-runs the map setup now that the page coordinates are known, in case the map
                // was ready first.
                map?.let { googleMap -> onMapReady(googleMap) }
                showFavourite()
                showActivitiesRelated()
                // The subclass hook runs before the images are read, so imagesToShow reflects what
                // handledData put there.
                handledData(guidePage, it)
                setAdditionalInfo()
                // Inserts "-m" before a .png or .jpg extension: "a/b.jpg" becomes "a/b-m.jpg". The
                // raw list is kept for the size checks.
                val imagesFormatted = imagesToShow.map {
                    it.replace(".png", "-m.png").replace(".jpg", "-m.jpg")
                }

                // With no images, the header is collapsed right away. The white toolbar is shown
                // at single height with the top title, because no header is left to scroll past.
                if (imagesToShow.isEmpty()) {
                    rvImagesToShow.gone()
                    imgBackgroundShadow.gone()
                    imgBackground.gone()
                    viewDummy.gone()
                    if (isBackgroundWhiteShown) {
                        isBackgroundWhiteShown = false
                    }
                    containerToolbarWhite.visibility = View.VISIBLE
                    tvTitleBottom.visibility = View.VISIBLE
                    tvTitleTopWhite.visibility = View.INVISIBLE

                    if (!isContainerToolbarShown) {
                        isContainerToolbarShown = true
                        containerToolbarWhite.animate()
                            .alphaBy(0f)
                            .alpha(1f)
                            .start()
                    }
                    toolbarWhite.visibility = View.VISIBLE
                    val endValue = getToolbarHeight()
                    toolbarWhite.let {
                        val params = it.layoutParams
                        params.height = endValue
                        it.layoutParams = params
                    }
                    toolbarTransparent.visibility = View.INVISIBLE
                    tvTitleTopWhite.visibility = View.VISIBLE
                    tvTitleBottom.visibility = View.INVISIBLE

                } else if (imagesToShow.size == 1) {
                    // With one image, a static background with a shadow is used instead of the
                    // pager. The scroll listener later hides it once the title block is reached.
                    rvImagesToShow.gone()
                    imgBackgroundShadow.visible()
                    imgBackground.visible()
                    imgBackground.load(imagesFormatted.first())
                } else {
                    // With two or more images, the swipeable pager is used and the static
                    // background stays hidden.
                    viewDummy.gone()
                    guideImagesAdapter.apply {
                        setData(imagesFormatted)
                    }
                    imgBackgroundShadow.gone()
                    rvImagesToShow.visible()
                    imgBackground.gone()
                }
            }
        }
    }


    /**
     * Responsible of sending error
     * @param exception passed to crashlytics
     */
    protected fun sendInfoException(exception: Throwable) {
        // Attaches the current menu page and favourite page as custom keys before recording, so
        // the report shows which page failed. Null parent fields are sent as empty strings. A
        // missing favouritePage is flagged with pageNull instead of the page keys.
        crashlytics.apply {
            setCustomKey("currentMenuPageTitle", menuGuidePage.title)
            setCustomKey("currentMenuPageParentId", menuGuidePage.parentId ?: "")
            setCustomKey("currentMenuPageId", menuGuidePage.id)
            setCustomKey("currentMenuPageParentSlug", menuGuidePage.parentSlug ?: "")
            setCustomKey("currentMenuPageSlug", menuGuidePage.slug)
            setCustomKey("currentMenuPageLanguage", menuGuidePage.language)
            if (favouritePage == null) {
                setCustomKey("pageNull", true)
            } else {
                setCustomKey("pageTitle", favouritePage?.title ?: "")
                setCustomKey("pageSlug", favouritePage?.slug ?: "")
                setCustomKey("pageLanguage", favouritePage?.language ?: "")
            }
            setCustomKey("swipeEnabled", swipeEnabled)
            recordException(exception)
        }
    }

    /**
     * Stores the last location and refreshes the distance
     * @param location user location
     */
    override fun locationChanged(location: Location) {
        super.locationChanged(location)
        // Stored even before the page has loaded. The distance refresh only runs once
        // favouritePage exists.
        lastMapLocation = location
        favouritePage?.let { refreshDistance(it) }
    }

    /**
     * Called each time that location has changed to refresh the distance
     * @param favouritePage Page
     */
    open fun refreshDistance(favouritePage: FavouritePageModel) {}

    /**
     * Abstract method must be implemented to set some info in additional info
     * @param favouritePage Page
     */
    abstract fun showPageAdditionalInfo(favouritePage: FavouritePageModel)

    /**
     * Open external maps App
     */
    protected fun openMaps() {
        // Opens a geo: URI whose query labels the point with the page title. For lat 40.4, lon
        // -3.7 and title "Museum" the result is geo:40.4,-3.7?q=40.4%2C-3.7(Museum). If no app can
        // handle it, the ActivityNotFoundException is caught and nothing happens.
        favouritePage?.let {
            try {
                val gmmIntentUri: Uri =
                    Uri.parse("geo:${it.latitude},${it.longitude}?q=${Uri.encode("${it.latitude},${it.longitude}(${it.title})")}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (ex: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Shown at most once, as tracked in shared preferences. The flag is set at scheduling time, so
     * a tooltip dropped by the check after the delay is not retried.
     */
    protected fun showTooltipMap() {
        if (!(CoreManager.sharedPreferences as SharedPreferencesManagerImpl).isTooltipMapShown() && isVisibleForUser) {
            Handler().postDelayed({
                // After the 750 ms delay the fragment may have been detached or lost its view. In
                // that case nothing is shown.
                if (context == null || view == null) return@postDelayed
                (DarkYellowTooltipImpl(requireContext())).show(tooltipRootView,
                    containerDistance,
                    Tooltip.AnchorType.TOP,
                    R.string.tooltip_map,
                    R.drawable.ic_go_to)
            }, 750L)
            (CoreManager.sharedPreferences as SharedPreferencesManagerImpl).setTooltipMapShown()
        }
    }

    /**
     * Decides which feedback to give for a tap. Favouriting for the first time shows the info
     * overlay once and persists that it was seen. Every other tap shows the snackbar with the
     * state from before the toggle.
     */
    internal fun onFavouriteClicked() {
        favouritePage?.apply {
            if (!isFavourite) {
                if (isFirstTimeFavourite) {
                    isFirstTimeFavourite = false
                    firstTimeFavouriteViewModel.setOffFirstFavourite()
                    showInfoFavourite()
                } else {
                    showSnackFavourite(isFavourite)
                }
            } else {
                showSnackFavourite(isFavourite)
            }
        }
    }

    /**
     * The info view is added on top of rootView. Removing it is left to the view itself.
     */
    private fun showInfoFavourite() {
        rootView.apply {
            val view = InfoFavouriteView(requireContext())
            addView(view)
        }
    }

    private fun showSnackFavourite(show: Boolean) {
        CustomSnackBarFavourite.show(rootView, show)
    }

    /**
     * Both heart icons get the same drawable. Only the white-toolbar icon is tinted, with one
     * colour for on and another for off.
     */
    internal fun showFavourite() {
        var icon = R.drawable.ic_favorites_off
        if (favouritePage?.isFavourite == true) {
            icon = R.drawable.ic_favorites_on
            imgFavouriteItemFinalPageWhite.setColorFilter(color(R.color.colorBraririo))
        } else {
            imgFavouriteItemFinalPageWhite.setColorFilter(color(R.color.light_gray))
        }
        imgFavouriteItemFinalPageWhite.setImageResource(icon)
        imgFavouriteItemFinalPageTransparent.setImageResource(icon)

    }

    /**
     * Any failure while setting the title is reported through sendInfoException instead of
     * crashing.
     */
    private fun setTitleGuidePage(menuPage: MenuGuidePageModel) {
        try {
            tvTitleBottom.text = menuPage.title
            tvTitleTopWhite.text = menuPage.title
        } catch (ex: Exception) {
            sendInfoException(ex)
        }
    }


    private fun initActivitiesRelatedViewModel() {
        // Tapping a related activity opens its detail screen.
        relatedActivities.onActivityRelatedClick = { activityRelated: LocalActivityModel ->
            navigator.navigateToBraririoActivityDetails(
                requireContext(),
                activityRelated
            )
        }

        // Toggles the activity's favourite, then re-submits the page's related activities to the
        // view model. This needs favouritePage and its activitiesRelated to be non-null.
        relatedActivities.onActivityRelatedFavoriteClick = { activityRelated: LocalActivityModel ->
            toggleFavouriteActivityViewModel.toggle(activityRelated)
            favouriteActivitiesRelatedViewModel.setActivitiesRelated(
                favouritePage!!.activitiesRelated!!)
        }

        favouriteActivitiesRelatedViewModel.favouriteActivities.observe(this) { result ->
            if (result.status == Status.SUCCESS) {
                // Empty successful results are ignored, so the view keeps whatever list it last
                // showed.
                if (result.data!!.isNotEmpty()) {
                    val activities = result.data as List<LocalActivityModel>? ?: emptyList()
                    relatedActivities.setData(activities)
                }
            }
        }


    }

    /**
     * Handled the scroll of the NestedScrollView
     */
    private fun handledNestedScroll() {
        // Once toolbarWhite has been measured, its height starts at twice the action-bar height.
        // The scroll listener then shrinks it.
        toolbarWhite.secureWaitForHeight(baseActivity) {
            val endValue = doubleToolbarHeight
            toolbarWhite.let {
                val params = it.layoutParams
                params.height = endValue
                it.layoutParams = params
            }
        }
        // Two thresholds are driven by the scroll offset. When the title block's top reaches
        // scrollY, the small title appears. From one toolbar height earlier, the white toolbar
        // fades in and collapses. Above both, the transparent toolbar with the large title is
        // shown.
        nestedScrollGuidePage.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (containerTitleAndDistance.top <= scrollY) {
                if (!isBackgroundWhiteShown) {
                    isBackgroundWhiteShown = true
                }
                tvTitleTopWhite.visibility = View.VISIBLE
            } else {
                if (isBackgroundWhiteShown) {
                    isBackgroundWhiteShown = false
                }
                containerToolbarWhite.visibility = View.VISIBLE
                tvTitleBottom.visibility = View.VISIBLE
                tvTitleTopWhite.visibility = View.INVISIBLE
            }
            // The single-image background is only visible in single-image mode and before the
            // title block reaches the top.
            imgBackground.visibilityBy { imagesToShow.size == 1 && scrollY < containerTitleAndDistance.top }
            imgBackgroundShadow.visibilityBy { imagesToShow.size == 1 && scrollY < containerTitleAndDistance.top }
            // The white toolbar starts taking over one toolbar height before the title block
            // reaches scrollY.
            if (containerTitleAndDistance.top - getToolbarHeight() <= scrollY) {
                if (!isContainerToolbarShown) {
                    isContainerToolbarShown = true
                    containerToolbarWhite.animate()
                        .alphaBy(0f)
                        .alpha(1f)
                        .start()
                }
                toolbarWhite.visibility = View.VISIBLE
                val endValue = doubleToolbarHeight
                // The height shrinks linearly with scroll. Take endValue 336, an endValue.toDpsIn
                // result of 112 (so the term is 179.2) and top 500. At scrollY 332, end = 336 -
                // (-168 + 179.2) = 324. At scrollY 500, end = 156.
                val end: Int = (endValue - ((scrollY -
                        containerTitleAndDistance.top) + endValue.toDpsIn(
                    baseActivity
                ) * 1.6)).toInt()
                toolbarWhite.let {
                    // Clamped to the range from one to two toolbar heights. In the example, 156
                    // becomes 168 and 324 is kept.
                    val height = when {
                        end < getToolbarHeight() -> getToolbarHeight()
                        end > endValue -> endValue
                        else -> end
                    }
                    val params = it.layoutParams
                    params.height = height
                    it.layoutParams = params
                }
                toolbarTransparent.visibility = View.INVISIBLE
                tvTitleTopWhite.visibility = View.VISIBLE
                tvTitleBottom.visibility = View.INVISIBLE
            } else {
                // Back above the threshold, the white container fades out once, and the
                // transparent toolbar with the large title returns.
                if (isContainerToolbarShown) {
                    isContainerToolbarShown = false
                    containerToolbarWhite.animate()
                        .alphaBy(1f)
                        .alpha(0f)
                        .start()
                }
                toolbarWhite.gone()
                toolbarTransparent.visible()
                tvTitleTopWhite.visibility = View.INVISIBLE
                tvTitleBottom.visibility = View.VISIBLE
            }
        })
        // Hidden until the first scroll event, even though the height callback above may still set
        // its size.
        toolbarWhite.gone()
    }

    /**
     * Abstract method must be implemented to handled any data from all data fetched
     * @param guidePage Guide page
     */
    abstract fun handledData(
        guidePage: GuidePageModel,
        favouritePage: FavouritePageModel,
    )

    /**
     * Resolves the theme's actionBarSize through Kosmo.context() and converts it to pixels with
     * the display metrics. It returns 0 when the attribute does not resolve. For example, 56dp at
     * density 3 gives 168.
     */
    internal fun getToolbarHeight(): Int {
        // Calculate ActionBar height
        var actionBarHeight = 0
        val tv = TypedValue()
        if (Kosmo.context().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimension(
                tv.data,
                Kosmo.context().resources.displayMetrics
            ).toInt()
        }
        return actionBarHeight
    }

    /**
     * Expects favouritePage to be set; preHandlerData only calls this inside favouritePage?.let.
     * Pages without related activities leave the view model untouched.
     */
    protected fun showActivitiesRelated() {
        favouritePage!!.apply {
            if (hasActivitiesRelated()) {
                favouriteActivitiesRelatedViewModel.setActivitiesRelated(activitiesRelated!!)
            }
        }
    }

    private fun setAdditionalInfo() {
        // Cleared first because preHandlerData can run several times, and each run re-adds the
        // subclass views.
        linearAdditionalInfo.removeAllViews()
        favouritePage?.let { showPageAdditionalInfo(it) }
    }

    /**
     * Returns the introduction of the page, or its description when there is none
     * @param favouritePage Page
     */
    protected fun getTextDescription(favouritePage: FavouritePageModel): String {
        // Returns an empty string when both are null.
        return favouritePage.introduction ?: favouritePage.description ?: ""
    }

    /**
     * Navigates to the guide page with the given slug
     */
    protected fun navigateToFinalPage(slug: String?) {
        // Null or empty slugs are ignored. The navigator must be a CoreNavigator for the cast to
        // succeed.
        if (slug.isNullOrEmpty()) return
        (navigator as CoreNavigator).navigateToGuidePageFromSearch(requireContext(), slug)
    }

    /**
     * Back finishes the whole host activity instead of popping a fragment.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    /**
     * Called by the map fragment through getMapAsync and again from preHandlerData. The map is
     * stored either way, so the later of the two calls draws the page.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // A missing page, or a latitude or longitude exactly equal to 0.0, hides the preview.
        if (googleMap == null
            || favouritePage == null
            || favouritePage!!.latitude == 0.0
            || favouritePage!!.longitude == 0.0
        ) {
            mapContainer.visibility = View.GONE
            return
        }
        mapContainer.visibility = View.VISIBLE
        // All gestures are off, so the map is a static preview. Taps go to the click listeners
        // below instead.
        mapView?.isEnabled = false
        map!!.uiSettings?.setAllGesturesEnabled(false)
        val favouritePageLocation =
            LatLng(favouritePage!!.latitude, favouritePage!!.longitude)

        map!!.setMinZoomPreference(MIN_ZOOM)
        map!!.setMaxZoomPreference(MAX_ZOOM)
        // Changing marker icon

        val height = resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_height)
        val width = resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_width)

        val drawable: Drawable = resources.getDrawable(R.drawable.ic_marker_map)
        // The marker drawable must be a BitmapDrawable for this cast. It is scaled to the
        // meeting-point icon dimensions without filtering.
        val bitmapOrigin = (drawable as BitmapDrawable).bitmap
        val bitmapResized = Bitmap.createScaledBitmap(bitmapOrigin, width, height, false)

        map!!.addMarker(
            MarkerOptions().position(favouritePageLocation)
                .title(favouritePage!!.title)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmapResized))
        )?.apply {
            // The page is attached as the marker tag, available to the info window adapter.
            tag = favouritePage!!
        }
        map!!.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()
            // Returning true consumes the tap, so the map skips its default marker handling and
            // only the info window is shown.
            true
        }

        // Tapping the info window or anywhere on the map opens the interactive map for this page.
        map!!.setOnInfoWindowClickListener {
            navigateToPagePoint()
        }

        map!!.setInfoWindowAdapter(CustomInfoWindowAdapter(requireContext()))
        map!!.setOnMapClickListener { navigateToPagePoint() }
        // The camera animates to the page at the fixed default zoom.
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(favouritePageLocation, DEFAULT_ZOOM))
        mapContainer.visibility = View.VISIBLE
    }

    private fun navigateToPagePoint() {
        // Navigates only when the page is loaded and reports a location through hasLocation.
        if (favouritePage != null && favouritePage!!.hasLocation()) {
            navigator.navigateToInteractiveMap(requireContext(), favouritePage!!)
        }
    }
}
