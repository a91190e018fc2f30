/*
 * Drives the details screen in two passes. setup reads the activity from the intent and draws it
 * at once with showActivity. The details view model then loads the full activity, and each success
 * replaces braririoActivity, redraws everything and fills the HTML sections. For non-transfers, a
 * calendar view model fetches the booking calendar in parallel, and hasPendingNavigateCalendar
 * lets a book tap made before the calendar arrives be replayed from the calendar observer.
 * Subclasses supply the view models, the navigator and the favourite hook.
 */
package com.braririo.core.modules.braririo_activity_details.presentation

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.commons.extensions.formatRating
import com.braririo.core.app.commons.extensions.formattedDurationText
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.adapters.GalleryImagesAdapter
import com.braririo.core.app.presentation.expandable_views.ExpandableView
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.booking_process_calendar.domain.CoreBookingCalendarViewModel
import com.braririo.core.modules.bookings.modify_booking.data.api_models.CoreParentBookingCalendarModel
import com.braririo.core.modules.braririo_activity_details.domain.CoreAbsBraririoActivityDetailsViewModel
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlTemplate
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.core.newApp.extensions.formatPriceCurrencySpannable
import com.braririo.core.newApp.presentation.CoreNewNavigator
import com.braririo.kosmo.fromHtml
import com.braririo.kosmo.getObj
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.visible

/**
 * The details of an activity (tour): its pictures, name, price, rating and quick facts, its HTML
 * texts in expandable sections, the meeting point, the favourite mark and the way to book (the
 * booking calendar, or the transfer booking for a transfer). The activity comes in the intent
 * under KEY_ACTIVITY; its HTML texts are loaded by the details view model.
 */
abstract class CoreAbsBraririoActivityDetailsActivity : CoreAbsBaseActivityDetails() {

    companion object {
        /**
         * Intent extra holding the LocalActivityModel; setup finishes the screen when it is absent
         * or its activity field is null.
         */
        const val KEY_ACTIVITY = "KEY_ACTIVITY"
    }

    abstract val appVersionCode: Int
    abstract val newNavigator: CoreNewNavigator
    abstract val activitiesFilteredPriceAndDurationViewModel: ViewModel
    /**
     * Its activityDetails LiveData feeds the screen, and initDetailsViewModel starts the load with
     * setBraririoActivity after observing it.
     */
    abstract val braririoActivityDetailsViewModel: CoreAbsBraririoActivityDetailsViewModel
    /**
     * setup calls its setup, and every favourite tap calls toggle with the current activity.
     */
    abstract val toggleFavouriteActivityViewModel: CoreToggleFavouriteActivityViewModel

    /** isFavourite is the state before the tap. */
    abstract fun onFavouriteClicked(isFavourite: Boolean)

    override val activityLayout: Int = R.layout.activity_braririo_activity_details

    /**
     * All views are looked up lazily, on first use after the content view exists; a lookup at
     * construction time would come before the layout is set.
     */
    val rootView: ViewGroup by lazy { of<ViewGroup>(R.id.rootViewBraririoActivityDetails, this) }
    private val viewPager by lazy { of<ViewPager>(R.id.viewPager, this) }
    private val tvActivityName by lazy { of<TextView>(R.id.tvActivityName, this) }
    private val tvCityName by lazy { of<TextView>(R.id.tvCityName, this) }
    private val tvShortDescription by lazy { of<TextView>(R.id.tvShortDescription, this) }
    private val containerDuration by lazy { of<View>(R.id.containerDuration, this) }
    private val tvDuration by lazy { of<TextView>(R.id.tvDuration, this) }
    private val containerFreeCancellation by lazy { of<View>(R.id.containerFreeCancellation, this) }
    private val tvFreeCancellation by lazy { of<TextView>(R.id.tvFreeCancellation, this) }
    private val containerMeetingPoint by lazy { of<View>(R.id.containerMeetingPoint, this) }
    private val separatorMeetingPoint by lazy { of<View>(R.id.separatorMeetingPoint, this) }
    private val containerReviews by lazy { of<View>(R.id.containerReviews, this) }
    private val tvRating by lazy { of<TextView>(R.id.tvRating, this) }
    private val tvNumReviews by lazy { of<TextView>(R.id.tvNumReviews, this) }
    private val tvNovelty by lazy { of<TextView>(R.id.tvNovelty, this) }
    private val tvNewPrice by lazy { of<TextView>(R.id.tvNewPrice, this) }
    private val tvOldPrice by lazy { of<TextView>(R.id.tvOldPrice, this) }
    private val imgFavourite by lazy { of<ImageView>(R.id.imgFavourite, this) }
    private val imgWhiteShare by lazy { of<ImageView>(R.id.imgWhiteShare, this) }
    private val tvBookActivity by lazy { of<TextView>(R.id.tvBookActivity, this) }

    /**
     * Set in setup before any view code runs, then replaced by each successful details load;
     * reading it before setup throws.
     */
    lateinit var braririoActivity: LocalActivityModel

    /** Set once the calendar of the activity arrives; the book button waits for it. */
    internal lateinit var bookingCalendar: CoreParentBookingCalendarModel

    /** The book button was tapped before the calendar arrived: it opens when the calendar does. */
    var hasPendingNavigateCalendar = false

    /**
     * Created only on first use in initCalendarViewModel, so transfers never build it; the cast
     * throws if the provider returns another view model type.
     */
    private val calendarViewModel by lazy {
        CoreCalendarViewModelProvider(this).invoke() as CoreBookingCalendarViewModel
    }

    /**
     * One template serves all five HTML sections.
     */
    private val htmlTemplate = BraririoActivityDetailsHtmlTemplate()
    /**
     * Attached to viewPager in setupViews; showActivity replaces its data on every redraw.
     */
    private val galleryAdapter = GalleryImagesAdapter(ImageView.ScaleType.CENTER_CROP)

    override fun setup() {
        super.setup()

        val activity = intent.getObj<LocalActivityModel>(KEY_ACTIVITY)
        // Without an activity (or one without its data) there is nothing to show.
        if (activity?.activity == null) {
            // The return matters because the rest of setup reads braririoActivity, which stays
            // unset here.
            finish()
            return
        }
        // activity is non-null here, since activity?.activity was not null.
        braririoActivity = activity

        // The views are drawn from the list data before either load starts; both init calls read
        // braririoActivity, so it must already be set.
        setupViews()
        initDetailsViewModel()
        initCalendarViewModel()
        toggleFavouriteActivityViewModel.setup()
    }

    private fun setupViews() {
        viewPager.adapter = galleryAdapter
        showActivity()

        imgFavourite.setOnClickListener { onClickFavourite() }
        // Logs the share first, then offers the absolute url with the name, or with an empty title
        // when the name is null.
        imgWhiteShare.setOnClickListener {
            CoreManager.analytics.logShare(braririoActivity.urlAbsolute, Params.Share.ContentType.ACTIVITY)
            CoreManager.navigator.shareUrl(this, braririoActivity.urlAbsolute, braririoActivity.name.orEmpty())
        }
        tvBookActivity.setOnClickListener { onCalendarClick() }
    }

    /** Fills every view that the activity's list data already gives. */
    private fun showActivity() {
        // This runs again after each details load, so every block below sets its views both
        // visible and gone rather than relying on the first state.
        val activity = braririoActivity
        tvActivityName.text = activity.name
        tvCityName.text = activity.cityName
        tvShortDescription.text = activity.description.orEmpty().fromHtml()

        galleryAdapter.setData(buildImageUrls(activity))

        // Transfers never show a duration, and a duration of 0 hides the row too.
        if (activity.duration > 0 && !activity.isTransfer) {
            containerDuration.visible()
            tvDuration.text = activity.duration.formattedDurationText()
        } else {
            containerDuration.gone()
        }

        val freeCancelHours = activity.activity.freeCancelHours
        // For freeCancelHours 24, the row reads the free_cancellation_hours_before text formatted
        // with 24; a value of 0 or less hides it.
        if (freeCancelHours > 0) {
            containerFreeCancellation.visible()
            tvFreeCancellation.text = getString(R.string.free_cancellation_hours_before, freeCancelHours)
        } else {
            containerFreeCancellation.gone()
        }

        // Same rule as the activity cards: a rating from 4 reviews or a rating of 8, else "new".
        if (activity.numReviews >= 4 || activity.rating >= 8) {
            containerReviews.visible()
            tvNovelty.gone()
            tvRating.text = activity.rating.formatRating()
            // numReviews chooses the plural form and is also the format argument, so 1 and 12 each
            // get their own wording.
            tvNumReviews.text = resources.getQuantityString(R.plurals.reviews, activity.numReviews, activity.numReviews)
        } else {
            containerReviews.gone()
            tvNovelty.visible()
        }

        showPrices(activity)
        showFavourite(activity.isFavourite)
        showMeetingPoint(activity)
    }

    /**
     * Images whose file is null or empty are dropped. With none left, the list image url is used
     * alone, or the gallery gets an empty list if that url is null. Otherwise each image's folder
     * and file are joined and made absolute on the CDN, and a null folder gives the file alone.
     */
    private fun buildImageUrls(activity: LocalActivityModel): List<String> {
        val images = activity.activity.images.orEmpty().filter { !it.file.isNullOrEmpty() }
        if (images.isEmpty()) {
            return listOfNotNull(CoreManager.urlUtils.getUrlImageBraririoActivity(activity))
        }
        return images.map { CoreManager.urlUtils.getCdnUrlAbsolute(it.folder.orEmpty() + it.file) }
    }

    private fun showPrices(activity: LocalActivityModel) {
        val currency = CoreManager.currencyUtils.getCurrentCurrency()
        val price = activity.getMinPriceByCurrency(currency.currencyCode)
        // A minimum price of 0 or less shows the free text instead of an amount.
        tvNewPrice.text = if (price > 0) price.formatPriceCurrencySpannable(currency) else getString(R.string.free)

        val officialPrice = activity.getOfficialPriceByCurrency(currency.currencyCode)
        // The official price is struck through only when it is positive and different: a minimum
        // of 40 with an official price of 50 shows 50 crossed out, while an official price of 40
        // or 0 hides it.
        if (officialPrice > 0 && officialPrice != price) {
            tvOldPrice.visible()
            tvOldPrice.text = officialPrice.formatPriceCurrencySpannable(currency)
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            tvOldPrice.gone()
        }
    }

    private fun showMeetingPoint(activity: LocalActivityModel) {
        if (activity.hasLocation()) {
            containerMeetingPoint.visible()
            separatorMeetingPoint.visible()
            // The listener reads braririoActivity when tapped, so it uses the latest loaded model
            // rather than the parameter.
            containerMeetingPoint.setOnClickListener { newNavigator.navigateMeetingPoint(this, braririoActivity.activity) }
        } else {
            containerMeetingPoint.gone()
            separatorMeetingPoint.gone()
        }
    }

    private fun onClickFavourite() {
        // The hook gets the state from before the tap; then the view model toggles, and the icon
        // switches at once without waiting for a result.
        val wasFavourite = braririoActivity.isFavourite
        onFavouriteClicked(wasFavourite)
        toggleFavouriteActivityViewModel.toggle(braririoActivity)
        showFavourite(!wasFavourite)
    }

    private fun showFavourite(isFavourite: Boolean) {
        imgFavourite.setImageResource(if (isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
    }

    //region HTML details
    private fun initDetailsViewModel() {
        // LOADING shows the loader. SUCCESS with data swaps in the full model and redraws, while a
        // SUCCESS without data only hides the loader.
        braririoActivityDetailsViewModel.activityDetails.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> setLoading(true)
                Status.SUCCESS -> {
                    resource.data?.let {
                        braririoActivity = it
                        showActivity()
                        showHtmlDetails(it)
                    }
                    setLoading(false)
                }
                // The list data stays on screen; only the HTML sections are missing.
                else -> setLoading(false)
            }
        }
        // Starts the load whose states reach the observer above.
        braririoActivityDetailsViewModel.setBraririoActivity(braririoActivity)
    }

    private fun showHtmlDetails(activity: LocalActivityModel) {
        val model = activity.activity
        // Each section has its own expandable, web view and separator ids and its own title, and
        // all five are redone on every successful load.
        showSection(R.id.expandableDescription, R.id.webViewDescription, R.id.separatorDescription, R.string.activity_details_description, model.descriptionHtml)
        showSection(R.id.expandableDetails, R.id.webViewDetails, R.id.separatorDetails, R.string.activity_details_details, model.detailsHtml)
        showSection(R.id.expandablePrices, R.id.webViewPrices, R.id.separatorPrices, R.string.prices, model.pricesHtml)
        showSection(R.id.expandableCancellations, R.id.webViewCancellations, R.id.separatorCancellations, R.string.activity_details_cancellations, model.cancellationsHtml)
        showSection(R.id.expandableComments, R.id.webViewComments, R.id.separatorComments, R.string.activity_details_comments, model.commentsHtml)
    }

    /** A section with no text is hidden with its separator. */
    private fun showSection(expandableId: Int, webViewId: Int, separatorId: Int, titleId: Int, html: String?) {
        // The views are looked up on every call rather than cached; a blank text returns before
        // the web view is touched, so any earlier content stays but is hidden.
        val expandable = of<ExpandableView>(expandableId, this)
        val separator = of<View>(separatorId, this)
        if (html.isNullOrBlank()) {
            expandable.gone()
            separator.gone()
            return
        }
        expandable.visible()
        separator.visible()
        expandable.setTitle(getString(titleId))
        val webView = of<BraririoActivityDetailsHtmlWebView>(webViewId, this)
        // The callback is set again on each load and replaces the previous one.
        webView.setLinkWebViewCallback { url -> onLinkClicked(url) }
        htmlTemplate.load(webView, html)
    }

    /** Links of the texts open in the app's web screen, relative ones on the web's base url. */
    private fun onLinkClicked(url: String) {
        // Any url starting with http, so https too, is kept as it is; others, such as
        // "/tours/boat-trip", go through getUrlAbsolute.
        val absoluteUrl = if (url.startsWith("http")) url else CoreManager.urlUtils.getUrlAbsolute(url)
        CoreManager.navigator.navigateToDefaultWeb(this, absoluteUrl)
    }
    //endregion

    //region Calendar
    private fun initCalendarViewModel() {
        // A transfer is booked through its own flow and has no calendar.
        if (braririoActivity.isTransfer) return

        // Success stores the calendar and replays a waiting book tap. A failure acts only when a
        // tap is waiting, ending its loader and showing the error; a failure with no waiting tap
        // leaves bookingCalendar unset.
        calendarViewModel.bookingCalendar.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> Unit
                Status.SUCCESS -> resource.data?.let { calendar ->
                    bookingCalendar = calendar
                    if (hasPendingNavigateCalendar) {
                        // Cleared before onCalendarClick, so a later calendar emission does not
                        // navigate again.
                        hasPendingNavigateCalendar = false
                        onCalendarClick()
                    }
                }
                else -> if (hasPendingNavigateCalendar) {
                    hasPendingNavigateCalendar = false
                    setLoading(false)
                    showUnknownError()
                }
            }
        }
        calendarViewModel.setRequest(braririoActivity.id)
    }

    /**
     * Needs bookingCalendar to be set or it throws; ACTIVITY_SCHEDULE tags the result this screen
     * gets back.
     */
    fun navigateBookingCalendar() {
        CoreManager.navigator.navigateBookingCalendar(
            this, braririoActivity.activity, bookingCalendar, NavigatorRequestCode.ACTIVITY_SCHEDULE
        )
    }
    //endregion
}
