/*
 * Abstract base for a transfer details screen that renders one activity model supplied by a
 * subclass. Once initActivity delivers the model, setupLayout starts the promo and FAQ view
 * models, registers the app bar listener and fills the header image, rating, titles, prices,
 * buttons and expandable sections. Promos and FAQs arrive later through LiveData observers keyed
 * by the model's city id, and each observer clears the loading state when it settles. Shared state
 * links the listeners: isCollapsed tells the favourite icon which colour to use, and
 * currentExpandableView plus isSticked let the scroll listener show or hide the sticky header bar.
 */
package com.braririo.core.modules.transfers.presentation

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.currency.isSymbol
import com.braririo.core.app.commons.extensions.withText
import com.braririo.core.app.commons.extensions.withTextOrGone
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.expandable_views.ExpandableView
import com.braririo.core.app.presentation.expandable_views.NestedScrollExpandableListView
import com.braririo.core.app.presentation.image.ImageRequestListener
import com.braririo.core.app.presentation.toolbar_cart.BaseCollapseToolbarCartFragment
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlTemplate
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView
import com.braririo.core.modules.currency_selector.presentation.CurrencyDialog
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.core.modules.transfers.data.api.CoreTransferFaqModel
import com.braririo.core.modules.transfers.data.api.CoreTransferPromoModel
import com.braririo.core.modules.transfers.domain.view_models.CoreAbsGetTransferDetailsViewModel
import com.braririo.core.modules.transfers.domain.view_models.CoreAbsGetTransferFaqsViewModel
import com.braririo.core.modules.transfers.domain.view_models.CoreAbsGetTransferPromosViewModel
import com.braririo.core.newApp.extensions.formatPriceCurrencySpannable
import com.braririo.kosmo.fromHtml
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNull
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.text.NumberFormat
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Subclasses provide the view models, the opinions URL, the model source and the navigation and
 * favourite hooks, and this class does all view wiring around them.
 */
abstract class CoreAbsTransfersFragment : BaseCollapseToolbarCartFragment() {

    /**
     * Each view is looked up by id on first access and then cached by lazy, so none may be touched
     * before the fragment layout exists.
     */
    override val rootView: ViewGroup by lazy { of(R.id.rootViewTransferDetails, this) as ViewGroup }
    protected val appBarLayout: AppBarLayout by lazy { of(R.id.appBarLayout, this) as AppBarLayout }
    private val collapsingToolbar: CollapsingToolbarLayout by lazy { of(R.id.collapsingToolbar, this) as CollapsingToolbarLayout }
    private val iconToolbar: ImageView by lazy { of(R.id.iconToolbar, this) as ImageView }
    private val imgTransfer: ImageView by lazy { of(R.id.imgTransfer, this) as ImageView }
    protected val imgTransferFragment: ImageView by lazy { of(R.id.imgTransferFragment, this) as ImageView }
    private val toolbar: Toolbar by lazy { of(R.id.toolbar, this) as Toolbar }
    private val imgWhiteShare: ImageView by lazy { of(R.id.imgWhiteShare, this) as ImageView }
    private val imgFavouriteActivity: ImageView by lazy { of(R.id.imgFavourite, this) as ImageView }
    private val containerDetails: ViewGroup by lazy { of(R.id.contentDetails, this) as ViewGroup }
    private val nestedScrollActivityDetails: NestedScrollView by lazy { of(R.id.scrollActivityDetails, this) as NestedScrollView }
    private val tvCityName: TextView by lazy { of(R.id.tvCityName, this) as TextView }
    private val tvActivityName: TextView by lazy { of(R.id.tvActivityName, this) as TextView }
    private val containerQuickInfo: LinearLayout by lazy { of(R.id.containerQuickInfo, this) as LinearLayout }
    private val tvNovelty: TextView by lazy { of(R.id.tvNovelty, this) as TextView }
    private val containerReviews: ViewGroup by lazy { of(R.id.containerReviews, this) as ViewGroup }
    private val tvRating: TextView by lazy { of(R.id.tvRating, this) as TextView }
    private val ratingTransfer: RatingBar by lazy { of(R.id.ratingTransfer, this) as RatingBar }
    private val tvNumReviews: TextView by lazy { of(R.id.tvNumReviews, this) as TextView }
    private val containerTotalPeopleEnjoy: ViewGroup by lazy { of(R.id.containerTotalPeopleEnjoy, this) as ViewGroup }
    private val tvTotalPeople: TextView by lazy { of(R.id.tvTotalPeople, this) as TextView }
    private val tvTotalPeoplePlural: TextView by lazy { of(R.id.tvTotalPeoplePlural, this) as TextView }
    private val tvShortDescription: TextView by lazy { of(R.id.tvShortDescription, this) as TextView }
    private val expandablePromos: ExpandableView by lazy { of(R.id.expandablePrices, this) as ExpandableView }
    private val parentExpandableFaqs: ExpandableView by lazy { of(R.id.parentExpandableFaqs, this) as ExpandableView }
    private val expandableFaqs: NestedScrollExpandableListView by lazy { of(R.id.expandableFaqs, this) as NestedScrollExpandableListView }
    private val recyclerTransferPromos: RecyclerView by lazy { of(R.id.recyclerTransferPromos, this) as RecyclerView }
    private val separatorComments: View by lazy { of(R.id.separatorComments, this) as View }
    private val containerExpandableComments: ViewGroup by lazy { of(R.id.containerExpandableComments, this) as ViewGroup }
    private val containerSticky: ViewGroup by lazy { of(R.id.containerSticky, this) as ViewGroup }
    private val tvSticky: TextView by lazy { of(R.id.tvSticky, this) as TextView }
    private val containerLongCurrency: ViewGroup by lazy { of(R.id.containerLongCurrency, this) as ViewGroup }
    private val tvOldPrice: TextView by lazy { of(R.id.tvOldPrice, this) as TextView }
    private val tvOldPriceShortCurrency: TextView by lazy { of(R.id.tvOldPriceShortCurrency, this) as TextView }
    private val tvNewPrice: TextView by lazy { of(R.id.tvNewPrice, this) as TextView }
    private val tvNewPriceShortCurrency: TextView by lazy { of(R.id.tvNewPriceShortCurrency, this) as TextView }
    private val containerShortCurrency: ViewGroup by lazy { of(R.id.containerShortCurrency, this) as ViewGroup }
    private val tvBookTransfer: AppCompatTextView by lazy { of(R.id.tvBookTransfer, this) as AppCompatTextView }

    /**
     * The four view models are used only after the model arrives, and only when it carries a city
     * id.
     */
    abstract val toggleFavouriteActivityViewModel: CoreToggleFavouriteActivityViewModel
    abstract val getTransferDetailsViewModel: CoreAbsGetTransferDetailsViewModel
    abstract val getPromosViewModel: CoreAbsGetTransferPromosViewModel
    abstract val getFaqsViewModel: CoreAbsGetTransferFaqsViewModel
    /**
     * Opened by the comments row whenever the model has at least one review.
     */
    abstract fun getTransferOpinionsUrl(): String

    private var htmlTemplate: BraririoActivityDetailsHtmlTemplate? = null
    /**
     * Assigned only inside the initActivity callback, and every setup step and listener below
     * reads it, so it must be set before any of them run.
     */
    lateinit var transferActivity: LocalActivityModel
    private var idAffiliate: String? = null

    /**
     * Written by the app bar offset listener and read by showFavourite to pick the white icon
     * while collapsed and the pink one while expanded.
     */
    private var isCollapsed = false
    /**
     * Tracks whether the sticky bar is showing, so the scroll listener changes visibility only
     * when the state actually flips.
     */
    private var isSticked = false
    /**
     * Captured once during setupExpandable and used as the smooth-scroll target when the prices
     * header is tapped.
     */
    private var expandablePromosTop: Int = 0
    private var expandableFaqsTop: Int = 0
    /**
     * The header most recently tapped; stays null until a header click, and until then the scroll
     * listener and sticky bar do nothing.
     */
    private var currentExpandableView: ExpandableView? = null
    private lateinit var transferPromosAdapter: CoreTransferPromosAdapter
    private lateinit var transferFaqsAdapter: CoreTransferFaqsExpandableAdapter
    /**
     * Created on the first currency menu tap and reused afterwards, so only one dialog and one
     * refresh callback exist.
     */
    private var currencyDialog: CurrencyDialog? = null


    /**
     * Called with the favourite state as it was before the toggle runs.
     */
    abstract fun onFavouriteClicked(isFavourite: Boolean)
    /**
     * Expected to invoke the callback with the model; a resource whose data is null leaves the
     * screen unset.
     */
    abstract fun initActivity(callback: (CoreResource<LocalActivityModel>) -> Unit)
    abstract fun navigateBookTransferProcess(transferActivity: LocalActivityModel)
    abstract fun navigateTransferPromo()

    override fun onCreateFragment() {
        withViews(R.layout.fragment_transfer_details)
    }

    /**
     * The back icon works right away, but everything else waits for the model from initActivity.
     */
    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        super.setupLayout(view, layoutInflater, permissionsReady)

        iconToolbar.onClick { baseActivity.onBackPressed() }

        // Order matters here: observers are registered first, then the app bar listener, then
        // views are filled, and showDetailsData finally clears the loading state.
        initActivity { resource ->
            resource.data?.let {
                transferActivity = it

                initViewModels()
                initAppBarLayout()
                setupViews()

                showDetailsData()
            }
        }
    }

    /**
     * Expanded means the app bar's bottom edge is more than 340 pixels; at or below that it counts
     * as collapsed.
     */
    private fun initAppBarLayout() {
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, _ ->
            if (appbar != null && appbar.bottom > 340) {
                isCollapsed = false
                // The cart badge is shown with data while expanded and hidden while collapsed.
                CartManager.badgeWithData(of(R.id.containerItemCartBadge, this) as ViewGroup, true)

                // The icon is only recoloured when the activity is a favourite, so the off icon
                // stays as it is in both states.
                if (transferActivity.isFavourite) {
                    fillPinkFavourite()

                }
            } else {
                isCollapsed = true
                CartManager.badgeWithData(of(R.id.containerItemCartBadge, this) as ViewGroup, false)

                if (transferActivity.isFavourite) {
                    fillWhiteFavourite()
                }
            }
        })
    }

    private fun fillWhiteFavourite() {
        imgFavouriteActivity.setImageResource(R.drawable.ic_favourite_on_white_filled)
    }

    private fun fillPinkFavourite() {
        imgFavouriteActivity.setImageResource(R.drawable.ic_favourite_on_pink_filled)
    }

    /**
     * Fills every static part of the screen from transferActivity; the promo adapter is created
     * here unless a promo emission already created it.
     */
    private fun setupViews() {

        loadImageTransferActivity(transferActivity.transferImg)
        initRatingAndReviews()
        initShortDescription()
        initTitleActivityName()
        initCityName()
        initPrice()
        initNestedScroll()
        initFavouriteActivity()
        initMenu()
        initShare()
        initContainerSticky()
        initBookActivity()
        setupExpandable()
        if (!::transferPromosAdapter.isInitialized) {
            initTransferPromosAdapter()
        }
        initExpandableComments()
    }

    /**
     * Both sections start collapsed, and the prices header's top offset is stored for later
     * scrolling.
     */
    private fun setupExpandable() {
        initExpandable(expandablePromos, R.string.prices)
        expandablePromosTop = expandablePromos.top
        initExpandable(parentExpandableFaqs, R.string.my_profile_item_faq)
        expandableFaqsTop = parentExpandableFaqs.top

        initExpandableComments()
    }

    /**
     * A header tap labels the sticky bar with the section name, collapses the app bar, scrolls
     * toward the section and marks it as current for the scroll listener.
     */
    private fun initExpandable(expandableView: ExpandableView, @StringRes resStickyText: Int) {
        expandableView.setOnClickListener(object : ExpandableView.HeaderListener {
            override fun onClick(view: ExpandableView) {
                tvSticky.text = getString(resStickyText)
                nestedScrollUpToTop(expandableView)
                currentExpandableView = view
            }
        })
        expandableView.collapse()
    }


    //region TRANSFER PROMOS
    private fun initTransferPromosAdapter() {
        // Tapping any promo runs the same navigateTransferPromo hook; the adapter is built at most
        // once per fragment because callers check isInitialized.
        transferPromosAdapter = CoreTransferPromosAdapter(baseActivity) {
            navigateTransferPromo()
        }
        recyclerTransferPromos.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        recyclerTransferPromos.adapter = transferPromosAdapter
    }

    /**
     * The comments row and its separator appear together only when there is at least one review;
     * with zero reviews both are removed from layout.
     */
    private fun initExpandableComments() {
        if (transferActivity.numReviews > 0) {
            containerExpandableComments.visible()
            separatorComments.visible()

            containerExpandableComments.onClick {
                CoreManager.navigator.navigateToDefaultWeb(requireContext(), getTransferOpinionsUrl())
            }
        } else {
            containerExpandableComments.gone()
            separatorComments.gone()
        }
    }
    //endregion

    //region WEBVIEW
    private fun setWebViewCallback(webView: BraririoActivityDetailsHtmlWebView) {
        webView.setLinkWebViewCallback { urlRelative ->
            if (urlRelative.equals(getString(R.string.url_partial_reviews), ignoreCase = true)) {
                val urlComments = transferActivity.urlAbsolute + "/" + urlRelative
                CoreManager.navigator.navigateToDefaultWebCart(this, getString(R.string.reviews), urlComments)
            } else if (urlRelative.contains(getString(R.string.url_partial_reviews))) {
                val reviewsUrl = transferActivity.urlAbsolute + "/" + getString(R.string.url_partial_reviews)
                CoreManager.navigator.navigateToDefaultWeb(requireContext(), reviewsUrl, getString(R.string.reviews))
            } else if (urlRelative.contains(getString(R.string.url_contact))) {
                CoreManager.navigator.navigateToDefaultWeb(this, getString(R.string.my_profile_item_contact), getString(R.string.url_contact))
            } else if (CoreManager.urlUtils.containsCdnFileExtensions(urlRelative) || CoreManager.urlUtils.containsLanguageCityActivity(urlRelative)) {
                CoreManager.navigator.navigateToDefaultWeb(this, CoreManager.urlUtils.getUrlAbsoluteBaseOrCdn(urlRelative))
            } else {
                val sameCityUrlActivity = CoreManager.urlUtils.removeUrlBase(urlRelative)
                val cleanNoSlashUrl = CoreManager.urlUtils.removeEndSlash(sameCityUrlActivity)
                val sameCityCompleteUrl = "/" + CoreManager.languageUtils.currentLanguage + "/" + transferActivity.cityUrlTranslated + "/" + cleanNoSlashUrl
                CoreManager.navigator.navigateToBraririoActivityDetailsFromSearchWithResult(baseActivity, sameCityCompleteUrl)
            }
        }
    }
    //endregion

    //region TITLES
    private fun initShortDescription() {
        // The description is parsed as HTML, so markup renders as styled text instead of raw tags.
        tvShortDescription.text = transferActivity.description.fromHtml()
    }

    private fun initTitleActivityName() {
        tvActivityName.text = transferActivity.name
    }

    private fun initCityName() {
        // The city label is hidden when the city name is empty.
        tvCityName.withTextOrGone(transferActivity.activity.cityName)
    }

    private fun initPrice() {
        setOldPrice(transferActivity)
        setNewPrice(transferActivity)
    }
    //endregion

    //region NESTED SCROLL
    private fun initNestedScroll() {
        // The sticky bar appears when scrolling down or holding still past the current header's
        // top, and disappears only when scrolling up above it. For example, with the header top at
        // 600, moving from 580 to 610 shows it, while moving back from 610 to 590 hides it.
        nestedScrollActivityDetails.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            currentExpandableView?.let { expandableView ->
                if (!isSticked && scrollY >= expandableView.top && scrollY >= oldScrollY) {
                    isSticked = true
                    containerSticky.visibility = View.VISIBLE
                } else if (isSticked && scrollY < currentExpandableView!!.top && scrollY < oldScrollY) {
                    isSticked = false
                    containerSticky.visibility = View.INVISIBLE
                }
            }
        }
    }
    //endregion

    //region FAVOURITES
    private fun initFavouriteActivity() {
        // showFavourite reads isFavourite after the toggle call, so the icon matches whatever
        // state the model holds at that point.
        imgFavouriteActivity.onClick {
            onFavouriteClicked(transferActivity.isFavourite)

            toggleFavouriteActivityViewModel.toggle(transferActivity)

            showFavourite()
        }
    }

    private fun showFavourite() {
        // Favourite and collapsed gives white filled, favourite and expanded gives pink filled,
        // and not favourite gives the off icon whatever the app bar state.
        val res: Int = if (transferActivity.isFavourite) {
            if (isCollapsed) R.drawable.ic_favourite_on_white_filled
            else R.drawable.ic_favourite_on_pink_filled
        } else {
            R.drawable.ic_favourite_off_2
        }

        imgFavouriteActivity.setImageResource(res)
    }

    //endregion

    //region MENU
    private fun initMenu() {
        (of(R.id.imgMoreMenu, this) as View).onClick {
            if (it != null) {
                showMenuPopup(it)
            }
        }
    }

    private fun showMenuPopup(v: View) {
        // The popup is built for its menu only; MenuPopupHelper displays that same MenuBuilder
        // with forced icons, so the item listener set on the popup still handles clicks.
        val popup = PopupMenu(baseActivity, v)
        popup.inflate(R.menu.menu_help_currency)

        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menuHelp -> {
                    // The help entry turns on loading before opening the contact URL.
                    setLoading(true)
                    CoreManager.navigator.navigateToDefaultWeb(baseActivity, requireContext().string(R.string.url_contact))
                    true
                }
                R.id.menuCurrency -> {
                    // The dialog's callback re-renders prices in the newly chosen currency through
                    // refreshActivity.
                    if (currencyDialog.isNull()) {
                        currencyDialog = CurrencyDialog(baseActivity) {
                            refreshActivity()
                        }
                    }
                    currencyDialog!!.show()
                    true
                }
                else -> false
            }
        }
        val menuHelper = MenuPopupHelper(baseActivity, popup.menu as MenuBuilder, v)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()

        (toolbar.menu as MenuBuilder).setOptionalIconsVisible(true)
    }

    /**
     * Re-renders only the old and new prices from the current currency, leaving the rest of the
     * screen untouched.
     */
    internal fun refreshActivity() {
        initPrice(transferActivity)
    }
    //endregion

    //region CONTAINER STICKY
    private fun initContainerSticky() {
        // Tapping the sticky bar opens or closes whichever section header was tapped last.
        containerSticky.onClick {
            currentExpandableView?.toggleState()
        }
    }
    //endregion

    private fun initShare() {
        // The share is logged to analytics with the activity URL before the share sheet opens.
        imgWhiteShare.onClick {
            CoreManager.analytics.logShare(transferActivity.urlAbsolute, Params.Share.ContentType.ACTIVITY)
            CoreManager.navigator.shareUrl(baseActivity, transferActivity.urlAbsolute, transferActivity.name)
        }
    }

    private fun initBookActivity() {
        tvBookTransfer.onClick {
            navigateBookTransferProcess(transferActivity)
        }
    }

    /**
     * Without a city id, neither promos nor FAQs are requested, the favourite view model is not
     * initialised, and only the loading state is cleared.
     */
    private fun initViewModels() {
        transferActivity.cityId?.let { cityId ->
            initGetPromosViewModel(cityId)
            initGetFaqsViewModel(cityId)

            toggleFavouriteActivityViewModel.init()
        } ?: run {
            showUnknownError()
        }
    }

    private fun initGetPromosViewModel(cityId: Int) {
        // The observer is registered before setCityId so it is already listening when the load for
        // that city starts emitting.
        getPromosViewModel.promos.observe(this) { resource ->
            when (resource.status) {
                // A loading emission shows the spinner, a success fills the promos section, and
                // every other status just clears loading through showUnknownError.
                Status.LOADING -> setLoading(true)
                Status.SUCCESS -> showPromosData(resource.data)
                else -> showUnknownError()
            }
        }

        getPromosViewModel.setCityId(cityId)
    }

    private fun initGetFaqsViewModel(cityId: Int) {
        // Works the same way as the promos observer, but on success it fills the FAQ section
        // instead.
        getFaqsViewModel.faqs.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> setLoading(true)
                Status.SUCCESS -> showFaqsData(resource.data)
                else -> showUnknownError()
            }
        }

        getFaqsViewModel.setCityId(cityId)
    }

    // On a failed load, retries with the "-m" suffix removed from the image url
    private fun loadImageTransferActivity(imageUrl: String?) {

        // Nothing loads once the fragment is detached or when there is no URL, since
        // requireContext would fail without a host.
        if (!isDetached && imageUrl != null) {
            // The same URL goes to both the header image and the fragment image, and each request
            // has its own failure listener.
            CoreManager.imageUtils.with(requireContext()).load(imageUrl).onListener(object :
                ImageRequestListener {
                override fun onLoadFailed(e: Exception?, url: Any, isFirstResource: Boolean) {
                    // A retry strips every "-m" from the original URL, so "photo-m.jpg" becomes
                    // "photo.jpg". A failure on the stripped URL stops, because it no longer
                    // contains "-m". Since both listeners retry, a failure on either image reloads
                    // both views.
                    if (url is String && url.contains("-m")) {
                        loadImageTransferActivity(imageUrl.replace("-m", ""))
                    }
                }

                override fun onResourceReady(resource: Drawable, url: Any) {}
            })
                .into(imgTransfer)

            CoreManager.imageUtils.with(requireContext()).load(imageUrl).onListener(object : ImageRequestListener {
                override fun onLoadFailed(e: Exception?, url: Any, isFirstResource: Boolean) {
                    if (url is String && url.contains("-m")) {
                        loadImageTransferActivity(imageUrl.replace("-m", ""))
                    }
                }

                override fun onResourceReady(resource: Drawable, url: Any) {}
            })
                .into(imgTransferFragment)
        }
    }


    /***
     * XML SETTERS
     */
    private fun initPrice(transferActivity: LocalActivityModel) {
        setOldPrice(transferActivity)
        setNewPrice(transferActivity)
    }

    //region SHOW DATA
    private fun showDetailsData() {
        // The count is grouped for the device locale, so 12500 shows as "12,500" in English, and
        // the plural form of the label is chosen from the same count.
        val totalPeople = transferActivity.numPeople

        tvTotalPeople.text = NumberFormat.getInstance().format(totalPeople)
        tvTotalPeoplePlural.text = resources.getQuantityText(R.plurals.rating_people_enjoy, totalPeople)

        setLoading(false)
    }

    private fun showPromosData(data: List<CoreTransferPromoModel>?) {
        // The section is made visible even when the data is null.
        expandablePromos.visible()

        data?.let {
            // The adapter may already exist from setupViews, so it is created here only if it is
            // missing.
            if (!::transferPromosAdapter.isInitialized) {
                initTransferPromosAdapter()
            }

            transferPromosAdapter.setData(data)
        } ?: run {
            showUnknownError()
        }

        setLoading(false)
    }

    private fun showFaqsData(data: List<CoreTransferFaqModel>?) {
        parentExpandableFaqs.visible()

        data?.let {
            // Titles keep their order as group headers, and each title maps to a single answer
            // child. If titles repeat, the map keeps only the last answer for that title.
            val parents = data.map { it.title }
            val children = data.associateBy({ model -> model.title }, { model -> listOf(model.answer) })

            // A new adapter is built and attached on every successful emission, replacing the
            // previous one.
            transferFaqsAdapter = CoreTransferFaqsExpandableAdapter(baseActivity, parents, children)
            expandableFaqs.setAdapter(transferFaqsAdapter)
        } ?: run {
            showUnknownError()
        }

        setLoading(false)
    }
    //endregion

    override fun showUnknownError() {
        setLoading(false)
    }


    /***
     * SETUP ELEMENTS
     */
    //region RATING
    private fun initRatingAndReviews() {
        // The rating block shows when there are at least 4 reviews or the rating is at least 8.
        // With 2 reviews and a rating of 8 it shows; with 3 reviews and a rating of 7 the novelty
        // label shows instead.
        if (transferActivity.numReviews >= 4 || transferActivity.rating >= 8) {
            // Rating
            tvRating.text = transferActivity.ratingFormat
            // The bar shows half of the rating value, so a rating of 8 fills 4.0 on the bar.
            ratingTransfer.rating = (transferActivity.rating / 2).toFloat()
            tvNumReviews.text = resources.getQuantityString(R.plurals.reviews, transferActivity.numReviews, transferActivity.numReviews)

            containerReviews.visible()
            tvNumReviews.visible()
            tvNovelty.gone()
        } else {
            tvRating.gone()
            containerReviews.gone()
            tvNumReviews.gone()
            tvNovelty.visible()
        }
    }

    /**
     * Runs only when the official price in the current currency is above zero; otherwise the
     * old-price views are left as they were.
     */
    private fun setOldPrice(braririoActivity: LocalActivityModel) {
        val currencySymbol = coreCurrencyUtils.currentCurrency.currencyCode
        val oldPrice = braririoActivity.getOfficialPriceByCurrency(currencySymbol)
        if (oldPrice > 0) {
            // A currency shown as a symbol uses the short container, and any other currency uses
            // the long one.
            if (coreCurrencyUtils.currentCurrency.isSymbol()) {
                showShortCurrency()
                tvOldPriceShortCurrency.withText(oldPrice.formatPriceCurrencySpannable(coreCurrencyUtils.currentCurrency))
                // Assigning paintFlags replaces the whole flag set, so strike-through is the only
                // flag left on the text.
                tvOldPriceShortCurrency.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                showLongCurrency()
                tvOldPrice.withText(oldPrice.formatPriceCurrencySpannable(coreCurrencyUtils.currentCurrency))
                tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * Runs after setOldPrice in both callers, so the container choice made here is the one that
     * stays visible.
     */
    private fun setNewPrice(braririoActivity: LocalActivityModel) {
        val currencySymbol = coreCurrencyUtils.currentCurrency.currencyCode
        val price = braririoActivity.getMinPriceByCurrency(currencySymbol)
        if (price > 0.0) {
            if (coreCurrencyUtils.currentCurrency.isSymbol()) {
                showShortCurrency()
                tvNewPriceShortCurrency.withText(price.formatPriceCurrencySpannable(coreCurrencyUtils.currentCurrency))
            } else {
                showLongCurrency()
                tvNewPrice.withText(price.formatPriceCurrencySpannable(coreCurrencyUtils.currentCurrency))
            }
        } else {
            // A minimum price of zero or less always uses the short container with the "free"
            // label, even for currencies normally shown in the long container.
            showShortCurrency()
            tvNewPriceShortCurrency.withText(requireContext().string(R.string.free))
        }
    }

    private fun showShortCurrency() {
        containerShortCurrency.visible()
        containerLongCurrency.gone()
    }

    private fun showLongCurrency() {
        containerShortCurrency.gone()
        containerLongCurrency.visible()
    }
    //endregion

    private fun nestedScrollUpToTop(expandableView: ExpandableView) {
        // The app bar collapses with animation before scrolling, so the section lands just below
        // the toolbar.
        appBarLayout.setExpanded(false, true)

        // Posting defers the scroll until after the queued layout work for the header change has
        // run.
        nestedScrollActivityDetails.post {
            // The prices header scrolls to its stored top, and any other header scrolls to 0, the
            // top of the content.
            val scrollTo = if (expandableView == expandablePromos) expandablePromosTop else 0
            nestedScrollActivityDetails.smoothScrollTo(0, scrollTo)
        }
    }
}
