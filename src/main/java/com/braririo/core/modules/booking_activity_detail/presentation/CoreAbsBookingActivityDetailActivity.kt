/*
 * Shows the details of one activity booking and the actions a traveller can take on it. The
 * booking id and pin are read from the launching intent and passed to the detail view model. Each
 * SUCCESS resource stores the model in bookingActivityDetail and fills the header, price, voucher
 * and action rows from it. A second view model loads a one-year availability calendar at setup,
 * and the edit button either navigates at once or waits through a pending flag until that calendar
 * arrives. Voucher PDFs are downloaded through a third view model and then opened or shared via a
 * FileProvider URI, and results from the modify and cancel screens trigger an API-only refresh or
 * a dialog that closes the screen.
 */
package com.braririo.core.modules.booking_activity_detail.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.coreNavigator
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.currency.CoreCurrenciesCodes
import com.braririo.core.app.commons.currency.CoreCurrenciesSymbols
import com.braririo.core.app.commons.price.CorePriceUtilsImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.CoreDefaultDialog
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel
import com.braririo.core.modules.booking_activity_detail.data.model.PrintVoucherInfoType
import com.braririo.core.modules.booking_activity_detail.domain.CoreBookingActivityDetailViewModel
import com.braririo.core.modules.booking_activity_detail.presentation.bridge.ModifyOrCancelBridgeStatus
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel
import com.braririo.core.modules.bookings.modify_booking.domain.GetModifyBookingViewModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.download_pdfs.domain.DownloadFileViewModel
import com.braririo.core.newApp.presentation.CoreNewNavigator
import com.braririo.kosmo.cleanPhoneNumber
import com.braririo.kosmo.fromHtml
import com.braririo.kosmo.gone
import com.braririo.kosmo.lazyViewModel
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import java.io.File
import java.text.DateFormatSymbols
import kotlinx.coroutines.Dispatchers
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Subclasses supply the FileProvider authority prefix and the navigator used for the meeting point
 * map; everything else is shared here.
 */
abstract class CoreAbsBookingActivityDetailActivity :

    DefaultActivity() {

    override val activityLayout = R.layout.activity_booking_details

    /**
     * Gets ".provider" appended in buildUriFile to form the FileProvider authority, so it must
     * match the authority the app's provider is declared with, otherwise getUriForFile throws.
     */
    abstract val applicationId: String
    /**
     * In this class it is only used to open the meeting point screen.
     */
    abstract val newNavigator: CoreNewNavigator

    private val bookingActivityDetailViewModel by lazyViewModel<CoreBookingActivityDetailViewModel>()
    private val downloadFileViewModel by lazyViewModel<DownloadFileViewModel>()
    private val getModifyBooking by lazyViewModel<GetModifyBookingViewModel>()
    /**
     * Assigned only in setupBookingActivityDetail on a successful load; every setter, click
     * handler and dialog below reads it, so none of them may run before the first successful
     * result.
     */
    private lateinit var bookingActivityDetail: CoreBookingActivityDetailModel
    /**
     * Set by buildPathPdfFile just before each download, and read back in the observer callback to
     * locate the saved file, so the build must happen before the download is started.
     */
    private lateinit var pdfFile: String
    private lateinit var pkPassFile: String

    private var email: String? = null
    /**
     * Stays null until the calendar observer delivers a result. After any non-loading result it
     * holds a model (an empty one on failure), which is what navigateModifyBooking's !! depends
     * on.
     */
    private var calendarModifyBooking: OldCoreBookingCalendarModel? = null
    /**
     * True while the user has tapped edit but the calendar has not arrived yet;
     * navigateCalendarIfHasPending consumes and clears it.
     */
    private var hasPendingNavigateCalendar = false

    private var imgUrl = ""

    /**
     * Zero means the extra was missing. These intent values feed the detail request, the calendar
     * request and the PDF URL, while the share and help URLs use the id and pin from the loaded
     * model.
     */
    private var activityId: Int = 0
    private var pin: Int = 0

    /**
     * Kept so the accept callbacks can hide the same instance that was shown.
     */
    private var modifyBookingSuccessDialog: ModifyBookingSuccessDialog? = null
    private var cancelledBookingDialog: CancelledBookingDialog? = null

    //Views
    //region Toolbar
    private val appBarLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppBarLayout>(R.id.appBarLayout) }
    /**
     * The views are looked up on first access on the main thread only, so
     * LazyThreadSafetyMode.NONE skips synchronization; the first access must come after the
     * content view has been set.
     */
    private val iconToolbar by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iconToolbar) }
    private val tvToolbarTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvToolbarTitle) }
    //endregion

    //region Header
    private val tvTitleActivityBookingDetail by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvTitleActivityBookingDetail) }
    private val tvBookingNumber by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvBookingNumber) }
    private val tvPeople by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvPeople) }
    private val tvPeopleLabel by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvPeopleLabel) }
    private val tvDayDate by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvDayDate) }
    private val tvMonthYearDate by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvMonthYearDate) }
    private val tvTime by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvTime) }
    private val containerPaxDateTimePrice by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.containerPaxDateTimePrice) }
    private val separatorTime by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.separatorTime) }
    private val containerTime by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.containerTime) }
    private val tvCurrency by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvCurrency) }
    private val tvPrice by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvPrice) }
    private val containerCancelBookingBeforeDate by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.containerCancelBookingBeforeDate) }
    private val tvPrintVoucherInfo by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvPrintVoucherInfo) }
    private val containerSeeVoucher by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.containerSeeVoucher) }
    private val btnSeeVoucher by lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.btnSeeVoucher) }
    private val containerDownloadAndSendPdf by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.containerDownloadAndSendPdf) }
    //endregion

    //region Detail
    private val containerAdditionalInformation by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.containerAdditionalInformation) }
    private val viewSeparatorMeetingPoint by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.viewSeparatorMeetingPoint) }
    private val containerMeetingPoint by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.containerMeetingPoint) }
    private val containerAddToMyCalendar by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.containerAddToMyCalendar) }
    private val viewSeparatorContactSupplier by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.viewSeparatorContactSupplier) }
    private val containerContactSupplier by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.containerContactSupplier) }
    private val containerNeedHelp by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.containerNeedHelp) }
    private val containerDownloadPdf by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.containerDownloadPdf) }
    private val containerSendPdf by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.containerSendPdf) }
    private val btnDownloadPdf by lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.btnDownloadPdf) }
    //endregion

    private val imgActivity by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.imgActivity) }
    private val imgEdit by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.imgEdit) }
    private val swipeRefreshBooking by lazy(LazyThreadSafetyMode.NONE) { findViewById<SwipeRefreshLayout>(R.id.swipeRefreshBooking) }

    // region Info free tour unregistered email
    private val containerInfoFreeTourUnregisteredEmail by lazy(LazyThreadSafetyMode.NONE) { findViewById<ViewGroup>(R.id.containerInfoFreeTourUnregisteredEmail) }
    private val tvSentEmail by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvSentEmail) }
    //endregion

    override fun setup() {
        // Toolbar and swipe listeners are wired first, and obtainArgs must run before both
        // view-model inits, because setRequest and the calendar request read activityId and pin.
        initBackToolbar()
        initSwipeRefreshBooking()

        obtainArgs()
        initBookingActivityDetailViewModel()
        initGetModifyBookingViewModel()
        setRequest()
    }

    /**
     * Pull-to-refresh only re-runs the API request, and the spinner is stopped by the hideLoading
     * override when the result arrives.
     */
    private fun initSwipeRefreshBooking() {
        swipeRefreshBooking.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshBooking.setOnRefreshListener {
            refreshBookingOnlyApi()
        }
    }

    /**
     * Clears the loading indicator or refresh spinner when the screen leaves the foreground, so it
     * does not linger on return.
     */
    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    /**
     * The initial load publishes on bookingActivityDetail, while refreshes publish on
     * bookingActivityDetailOnlyApi; both are observed by the same handler.
     */
    private fun setRequest() {
        bookingActivityDetailViewModel.setRequest(activityId, pin)
    }

    private fun setRequestOnlyApi() {
        bookingActivityDetailViewModel.setRequestOnlyApi(activityId, pin)
    }

    /**
     * The id and pin may arrive as Int or as String extras. When the Int read yields 0, the String
     * is parsed instead: "12345" becomes 12345, an absent String leaves 0, and a non-numeric
     * String throws NumberFormatException from toInt.
     */
    private fun obtainArgs() {
        email = getExtraString(KEY_EMAIL)
        activityId = getExtraInt(KEY_BOOKING_ACTIVITY_ID)
        if (activityId == 0) activityId = getExtraString(KEY_BOOKING_ACTIVITY_ID)?.toInt() ?: 0
        pin = getExtraInt(KEY_BOOKING_ACTIVITY_PIN)
        if (pin == 0) pin = getExtraString(KEY_BOOKING_ACTIVITY_PIN)?.toInt() ?: 0
    }

    private fun initBackToolbar() {
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // scrollRange is read once, on the first callback, and reused for every later offset.
            var scrollRange = -1
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1)
                    scrollRange = appBarLayout.totalScrollRange
                // verticalOffset runs from 0 when the bar is fully expanded to -totalScrollRange
                // when it is fully collapsed. With a range of 400, an offset of -400 sums to 0 and
                // shows the title, while -399 hides it; isShow keeps repeated hide calls from
                // re-running.
                if (scrollRange + verticalOffset == 0) {
                    showToolbarTitle()
                    isShow = true
                } else if (isShow) {
                    hideToolbarTitle()
                    isShow = false
                }
            }
        })

        iconToolbar.onClick { onBackPressed() }
    }

    /**
     * The visibility check keeps the 300 ms fade from restarting on every offset callback while
     * the bar stays collapsed.
     */
    private fun showToolbarTitle() {
        if (tvToolbarTitle.visibility != View.VISIBLE) {
            val animation = AlphaAnimation(0f, 1f)
            animation.duration = 300
            tvToolbarTitle.startAnimation(animation)
            tvToolbarTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Same guard as showToolbarTitle, so the fade-out runs once per transition.
     */
    private fun hideToolbarTitle() {
        if (tvToolbarTitle.visibility != View.INVISIBLE) {
            val animation = AlphaAnimation(1f, 0f)
            animation.duration = 300
            tvToolbarTitle.startAnimation(animation)
            tvToolbarTitle.visibility = View.INVISIBLE
        }
    }

    private fun setImg() {
        CoreManager.imageUtils.with(this)
            .load(bookingActivityDetail.getUrlHeadImage())
            .into(imgActivity)
    }

    private fun setActivityTitle() {
        tvTitleActivityBookingDetail.text = bookingActivityDetail.title
    }

    private fun setBookingNumber() {
        // The booking number is shown with an "A" prefix, so id 12345 displays as "A12345"; the
        // voucher screen receives the same format.
        tvBookingNumber.text = "A${bookingActivityDetail.id}"
    }

    private fun setPeople() {
        tvPeople.text = bookingActivityDetail.people.toString()
        // The count is used both to pick the plural form and to fill its placeholder, so 1 gets
        // the singular wording and 3 gets the plural.
        tvPeopleLabel.text = resources.getQuantityString(
            R.plurals.people_lower,
            bookingActivityDetail.people,
            bookingActivityDetail.people
        )
    }

    private fun setDate() {
        tvDayDate.text = bookingActivityDetail.date.dayOfMonth.toString()
        // Joda's monthOfYear is 1-based, while the DateFormatSymbols months array is 0-based.
        // Month 3 maps to index 2, which is the current locale's third month name.
        val month = getMonthForInt(bookingActivityDetail.date.monthOfYear - 1)
        tvMonthYearDate.text = "$month ${bookingActivityDetail.date.year}"
    }

    private fun getMonthForInt(num: Int): String {
        var month = ""
        val dfs =
            DateFormatSymbols(CoreManager.languageUtils.getCurrentLocale())
        val months = dfs.months
        // Any index outside 0..11 leaves the month name blank instead of indexing the array.
        if (num in 0..11)
            month = months[num]
        return month
    }

    private fun setTime() {
        // With no time, the time column and its separator are removed and the container's
        // weightSum is lowered to 3, so the remaining weighted children share the full row.
        if (bookingActivityDetail.time.isNullOrEmpty()) {
            containerPaxDateTimePrice.weightSum = 3f
            separatorTime.visibility = View.GONE
            containerTime.visibility = View.GONE
        } else
            tvTime.text = bookingActivityDetail.time
    }

    private fun setPrice() {
        // A total of zero or less shows the "free" label and leaves the currency view as it is.
        if (bookingActivityDetail.totalPrice > 0) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // EUR and GBP get a 23sp currency label with no top margin. Other currencies get 15sp
            // and a 3dp top margin, converted to pixels with the display density, so a density of
            // 2.0 gives 6 px.
            if (isEurCurrency() || isGbpCurrency()) {
                tvCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                params.topMargin = 0
                tvCurrency.layoutParams = params
            } else {
                tvCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

                params.topMargin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        3f,
                        resources.displayMetrics
                    ).toInt()

                tvCurrency.layoutParams = params
            }

            // For GBP the code-aware formatter puts the currency into the price text itself and
            // the separate currency view is hidden. Every other currency shows a plain number with
            // the looked-up symbol beside it.
            if (isGbpCurrency()) {
                tvPrice.text = CorePriceUtilsImpl()
                    .formatPriceWithCurrencyCode(bookingActivityDetail.totalPrice, bookingActivityDetail.currency)
                tvCurrency.visibility = View.GONE
            } else {
                tvPrice.text = CorePriceUtilsImpl().formatPrice(bookingActivityDetail.totalPrice)
                tvCurrency.text =
                    coreCurrencyUtils.getSymbolForCurrencyCode(bookingActivityDetail.currency)
            }

        } else {
            tvPrice.text = getString(R.string.free)
        }
    }

    /**
     * The currency field may hold either a symbol or an ISO code, so both are compared, ignoring
     * case.
     */
    private fun isEurCurrency() =
        bookingActivityDetail.currency.equals(CoreCurrenciesSymbols.EUR_SYMBOL.value, true) ||
                bookingActivityDetail.currency.equals(CoreCurrenciesCodes.EUR_CODE.value, true)

    private fun isGbpCurrency() =
        bookingActivityDetail.currency.equals(CoreCurrenciesSymbols.GBP_SYMBOL.value, true) ||
                bookingActivityDetail.currency.equals(CoreCurrenciesCodes.GBP_CODE.value, true)

    /**
     * The row is only made visible when a cancel policy exists. A tap does nothing if
     * cancelPolicyText is null.
     */
    private fun setBeforeCancelDate() {
        if (bookingActivityDetail.hasCancelPolicy()) {
            containerCancelBookingBeforeDate.visibility = View.VISIBLE
            containerCancelBookingBeforeDate.onClick {
                bookingActivityDetail.cancelPolicyText?.let { cancelPolicyText ->
                    CoreManager.navigator.navigateCancellationInformation(
                        this@CoreAbsBookingActivityDetailActivity,
                        cancelPolicyText
                    )
                }
            }
        }
    }

    /**
     * The voucher type is matched against the type value of each PrintVoucherInfoType entry; any
     * other value hides the hint text.
     */
    private fun setPrintVoucherInfo() {
        if (bookingActivityDetail.voucherType == PrintVoucherInfoType.PRINTED.type) {
            tvPrintVoucherInfo.visibility = View.VISIBLE
            tvPrintVoucherInfo.text = getString(R.string.print_voucher_type_2)
        } else if (bookingActivityDetail.voucherType == PrintVoucherInfoType.PROVIDER.type) {
            tvPrintVoucherInfo.visibility = View.VISIBLE
            tvPrintVoucherInfo.text = getString(R.string.print_voucher_type_3)
        } else if (bookingActivityDetail.voucherType == PrintVoucherInfoType.OWN_PDF.type) {
            tvPrintVoucherInfo.visibility = View.VISIBLE
            tvPrintVoucherInfo.text = getString(R.string.print_voucher_type_4)
        } else
            tvPrintVoucherInfo.visibility = View.GONE
    }

    /**
     * Bookings with a QR or barcode get a button to the voucher screen. Every other booking shows
     * the download and send PDF row instead, so exactly one of the two is exposed.
     */
    private fun initQrAndShowPdf() {
        if (bookingActivityDetail.hasQrOrBarcode()) {
            containerSeeVoucher.visibility = View.VISIBLE
            btnSeeVoucher.onClick {
                CoreManager.navigator.navigateToVoucherQrBarcode(
                    this@CoreAbsBookingActivityDetailActivity,
                    "A${bookingActivityDetail.id}",
                    imgUrl,
                    bookingActivityDetail.voucherData!!,
                    bookingActivityDetail.title,
                    bookingActivityDetail.tourGrade,
                    bookingActivityDetail.providerCode!!,
                    buildTotalPriceText(),
                    bookingActivityDetail.email,
                    buildPhoneText(),
                    "${bookingActivityDetail.name} ${bookingActivityDetail.surname}"
                )
            }
        } else
            showDownloadAndSendPdf()
    }

    private fun showDownloadAndSendPdf() {
        containerDownloadAndSendPdf.visibility = View.VISIBLE
    }

    /**
     * When the display-currency total equals the booking total, a single formatted price is
     * returned. Otherwise the display amount in depositCurrency comes first and the booking amount
     * follows in parentheses: a display total of 55 and a total of 50 give "<55 formatted> (<50
     * formatted>)".
     */
    private fun buildTotalPriceText(): String {
        return if (bookingActivityDetail.totalPriceInDisplayCurrency == bookingActivityDetail.totalPrice) {
            coreCurrencyUtils.formatPrice(
                bookingActivityDetail.totalPrice,
                bookingActivityDetail.currency
            )
        } else {
            "${coreCurrencyUtils.formatPrice(
                bookingActivityDetail.totalPriceInDisplayCurrency,
                bookingActivityDetail.depositCurrency
            )} (${coreCurrencyUtils.formatPrice(
                bookingActivityDetail.totalPrice,
                bookingActivityDetail.currency
            )})"
        }
    }

    /**
     * The raw phone is stripped by cleanPhoneNumber before being formatted together with its
     * prefix.
     */
    private fun buildPhoneText(): String {
        return CoreManager.phoneUtils.getPhoneFormatted(
            bookingActivityDetail.phonePrefix,
            bookingActivityDetail.phone.cleanPhoneNumber()
        )
    }

    private fun initEditBooking() {
        imgEdit.onClick {
            showLoading()
            // A modifiable booking opens the modify screen at once if the calendar is already
            // loaded. Otherwise the pending flag is set and the loading indicator stays up until
            // the calendar observer calls navigateCalendarIfHasPending. A non-modifiable booking
            // goes to the explanation screen with the current model.
            if (bookingActivityDetail.isModifiable()) {
                if (calendarModifyBooking != null) {
                    navigateModifyBooking()
                } else {
                    hasPendingNavigateCalendar = true
                    showLoading()
                }
            } else {
                CoreManager.navigator.navigateNotModifyBooking(this@CoreAbsBookingActivityDetailActivity, bookingActivityDetail)
            }
        }
    }

    private fun navigateModifyBooking() {
        Dispatchers.IO
        // Both callers ensure calendarModifyBooking is assigned: initEditBooking checks it first,
        // and navigateCalendarIfHasPending only runs after showCalendarSuccess or
        // showEmptyCalendar has set it.
        coreNavigator.navigateModifyOrCancelBooking(this, bookingActivityDetail, calendarModifyBooking!!)
    }

    private fun getManageBookingUrl(): String {
        return getString(
            R.string.url_manage_booking,
            getString(R.string.url_partial_activities),
            bookingActivityDetail.id,
            bookingActivityDetail.pin
        )
    }

    /**
     * The id and pin are passed as strings into the booking-details URL template; the result
     * becomes the calendar event description.
     */
    private fun getShareBookingUrl(): String {
        return getString(
            R.string.url_booking_details,
            bookingActivityDetail.id.toString(),
            bookingActivityDetail.pin.toString()
        )
    }

    /**
     * The click passes whatever additionalInformation the model holds, with no emptiness check
     * here.
     */
    private fun initAdditionalInformation() {
        containerAdditionalInformation.onClick {
            CoreManager.navigator.navigateAdditionalInformation(
                this@CoreAbsBookingActivityDetailActivity,
                bookingActivityDetail.additionalInformation
            )
        }
    }

    /**
     * A null meeting point, or a longitude or latitude of exactly 0.0, counts as missing and hides
     * the row with its separator. Otherwise the click hands over longitude before latitude, the
     * title and the address, and the lambda captures the local non-null meetingPoint.
     */
    private fun initMeetingPoint() {
        val meetingPoint = bookingActivityDetail.meetingPoint
        if (meetingPoint == null || meetingPoint.longitude == 0.0 || meetingPoint.latitude == 0.0) {
            viewSeparatorMeetingPoint.visibility = View.GONE
            containerMeetingPoint.visibility = View.GONE
        } else {
            viewSeparatorMeetingPoint.visibility = View.VISIBLE
            containerMeetingPoint.visibility = View.VISIBLE
            containerMeetingPoint.onClick {
                newNavigator.navigateMeetingPoint(
                    this@CoreAbsBookingActivityDetailActivity,
                    meetingPoint.longitude,
                    meetingPoint.latitude,
                    bookingActivityDetail.title,
                    meetingPoint.address
                )
            }
        }
    }

    private fun initAddToMyCalendar() {
        containerAddToMyCalendar.onClick {
            addEventToCalendar()
        }
    }

    /**
     * ACTION_INSERT on Events.CONTENT_URI opens the calendar app's prefilled new-event screen, so
     * this screen writes nothing to the calendar itself and needs no calendar permission.
     */
    private fun addEventToCalendar() {
        val intent = Intent(
            Intent.ACTION_INSERT
        ).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, bookingActivityDetail.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, getShareBookingUrl())
            .putExtra(
                CalendarContract.Events.ACCESS_LEVEL,
                CalendarContract.Events.ACCESS_PRIVATE
            )

        val date = bookingActivityDetail.date
        val time = bookingActivityDetail.time

        // Without a time, an all-day event is sent whose begin and end are both the date at local
        // midnight. With a time such as "09:30", LocalTime.parse builds a one-hour event from
        // 09:30 to 10:30 on that date. A time string the parser cannot read throws
        // IllegalArgumentException.
        if (time.isNullOrEmpty()) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.toDate().time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, date.toDate().time)
        } else {
            val localTime = LocalTime.parse(time)
            intent.putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                date.toDateTime(localTime).millis
            )
                .putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME, date.toDateTime(
                        localTime.plusHours(1)
                    ).millis
                )
        }
        val meetingPoint = bookingActivityDetail.meetingPoint

        // The location extra is only added when a meeting point exists; its coordinates are not
        // checked here, unlike in initMeetingPoint.
        if (meetingPoint != null)
            intent.putExtra(
                CalendarContract.Events.EVENT_LOCATION,
                meetingPoint.address
            )

        startActivity(intent)
    }

    /**
     * Both branches set visibility explicitly, so a refresh can hide the contact row again if the
     * provider stops accepting comments.
     */
    private fun initContactSupplier() {
        if (bookingActivityDetail.providerAcceptsComments) {
            viewSeparatorContactSupplier.visible()
            containerContactSupplier.visible()
            containerContactSupplier.onClick {
                navigateContactChat()
            }
        } else {
            viewSeparatorContactSupplier.gone()
            containerContactSupplier.gone()
        }
    }

    /**
     * The chat is opened for this booking id as an ACTIVITY booking, and the provider's name and
     * phones are passed along.
     */
    private fun navigateContactChat() {
        CoreManager.navigator.navigateBookingChatActivity(
            this,
            bookingActivityDetail.id,
            CoreBookingType.ACTIVITY,
            bookingActivityDetail.providerName,
            bookingActivityDetail.providerPhones
        )
    }

    private fun initNeedHelp() {
        containerNeedHelp.onClick {
            openHelpDialog()
        }
    }

    /**
     * The help page URL is built from the booking_help template with the booking id and pin, and
     * the screen is titled with the help string.
     */
    private fun openHelpDialog() {
        CoreManager.navigator.navigateToDefaultWeb(
            this, string(
                R.string.booking_help,
                bookingActivityDetail.id,
                bookingActivityDetail.pin
            ),
            string(R.string.help)
        )
    }

    /**
     * The row and the separate download button start the same download and open flow; the send row
     * downloads the same file but shares it.
     */
    private fun initDownloadAndSendPdf() {
        containerDownloadPdf.onClick {
            downloadPdf()
        }

        btnDownloadPdf.onClick {
            downloadPdf()
        }
        containerSendPdf.onClick {
            sendPdf()
        }
    }

    /**
     * The file name is set before the download starts because the observer reads pdfFile to find
     * the result. The title and booking date are passed as the third argument.
     */
    private fun downloadPdf() {
        showLoading()
        buildPathPdfFile()
        val urlDownloadPdf = buildUrlDownloadPdf()

        downloadFileViewModel.downloadFile(
            urlDownloadPdf, pdfFile,
            "${bookingActivityDetail.title} ${bookingActivityDetail.bookingDate}"
        ).observe(this, Observer { fileDownloaded ->
            openPdfFile(fileDownloaded, urlDownloadPdf)
        })
    }

    /**
     * Same download as downloadPdf, with the same file name and URL; only the callback differs,
     * sharing the file instead of viewing it.
     */
    private fun sendPdf() {
        showLoading()
        buildPathPdfFile()
        val urlDownloadPdf = buildUrlDownloadPdf()

        downloadFileViewModel.downloadFile(
            urlDownloadPdf, pdfFile,
            "${bookingActivityDetail.title} ${bookingActivityDetail.bookingDate}"
        ).observe(this, Observer { fileDownloaded ->
            sharePdfFile(fileDownloaded, urlDownloadPdf)
        })
    }

    private fun downloadPkPass() {
        showLoading()
        buildPathPkPassFile()
        val urlDownloadPkPass = buildUrlDownloadPkPass()

        downloadFileViewModel.downloadFile(
            urlDownloadPkPass, pkPassFile,
            "${bookingActivityDetail.title} ${bookingActivityDetail.bookingDate}"
        ).observe(this, Observer { fileDownloaded ->
            openPkPassFile(fileDownloaded)
        })
    }

    /**
     * The name is built from a fixed prefix plus the booking id and pin, so id 123 and pin 456 end
     * in "_123_456.pdf". Repeated downloads for one booking therefore target the same file name.
     */
    private fun buildPathPdfFile() {
        pdfFile =
            "tourapp_voucher_${bookingActivityDetail.id}_${bookingActivityDetail.pin}.pdf"
    }

    private fun buildPathPkPassFile() {
        pkPassFile =
            "tourapp_pkpass_${bookingActivityDetail.id}_${bookingActivityDetail.pin}.pkpass"
    }

    /**
     * The voucher URL template is filled, in order, with the current language, activityId and pin
     * from the intent, so the template's placeholders must follow that order.
     */
    private fun buildUrlDownloadPdf() = String.format(
        coreUrlUtils.getUrlDownloadActivityVoucherPdf(),
        CoreManager.languageUtils.getCurrentLanguage(), activityId, pin
    )

    // Debug builds always use a fixed test endpoint
    private fun buildUrlDownloadPkPass() =
        if (CoreManager.debug) {
            "https://api.tourapp.example/v2/items/1000001/100001/passbook"
        } else {
            String.format(
                coreUrlUtils.getUrlDownloadActivityPkPass(),
                activityId, pin
            )
        }

    private fun sharePdfFile(fileDownloaded: Boolean?, urlDownloadPdf: String) {
        if (fileDownloaded == true) {
            // Read from getExternalFilesDir, where the download manager saves the file.
            val path = "${CoreManager.contextLambda().getExternalFilesDir(null)!!.absolutePath}${File.separator}$pdfFile"

            val uri = buildUriFile(File(path))
            Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startPdfApp(this)
            }
        } else
            CoreManager.navigator.navigateToDefaultWeb(
                this,
                urlDownloadPdf.removeSuffix("/pdf")
            )
        // This runs on both branches, so the indicator shown by sendPdf is always cleared.
        hideLoading()
    }

    /** Starts the PDF intent; without an app for it, offers a store search instead. */
    private fun startPdfApp(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CoreDefaultDialog(
                this,
                string(
                    R.string.no_compatible_application_found
                ),
                string(R.string.do_you_want_to_download_from_google_play_store),
                clickOk = {
                    CoreManager.navigator.navigateSearchQueryMarket(
                        this@CoreAbsBookingActivityDetailActivity,
                        this@CoreAbsBookingActivityDetailActivity.string(R.string.search_query_pdf)
                    )
                }
            ).show()
        }
    }

    /**
     * Mirrors sharePdfFile, but uses ACTION_VIEW with the file's data and type so a PDF viewer
     * opens the file in place.
     */
    private fun openPdfFile(fileDownloaded: Boolean?, urlDownloadPdf: String) {
        if (fileDownloaded == true) {
            val ctx = CoreManager.contextLambda()
            val path =
                "${ctx.getExternalFilesDir(null)!!.absolutePath}${File.separator}$pdfFile"

            val uri = buildUriFile(File(path))
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startPdfApp(this)
            }
        } else
            CoreManager.navigator.navigateToDefaultWeb(
                this,
                urlDownloadPdf.removeSuffix("/pdf")
            )
        hideLoading()
    }

    private fun openPkPassFile(it: Boolean?) {
        if (it == true) {
            val path =
                "${CoreManager.contextLambda().getExternalFilesDir(null)!!.absolutePath}${File.separator}$pkPassFile"

            val uri = buildUriFile(File(path))
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.apple.pkPass")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    CoreDefaultDialog(
                        this@CoreAbsBookingActivityDetailActivity,
                        string(
                            R.string.no_compatible_application_found
                        ),
                        string(R.string.do_you_want_to_download_from_google_play_store),
                        clickOk = {
                            CoreManager.navigator.navigateSearchQueryMarket(
                                this@CoreAbsBookingActivityDetailActivity,
                                this@CoreAbsBookingActivityDetailActivity.string(R.string.search_query_passbook)
                            )
                        }
                    ).show()
                }
            }
        }
        hideLoading()
    }

    /**
     * The authority is applicationId plus ".provider", so "com.x.app" becomes
     * "com.x.app.provider". The file must lie under a path the provider exposes, otherwise
     * getUriForFile throws IllegalArgumentException.
     */
    private fun buildUriFile(file: File) =
        FileProvider.getUriForFile(
            this,
            applicationId.plus(".provider"),
            file
        )

    /**
     * Each call clears only one indicator. While a pull-to-refresh is running, the spinner is
     * stopped and the base loading indicator is left untouched; otherwise the base indicator is
     * hidden.
     */
    override fun hideLoading() {
        if (!swipeRefreshBooking.isRefreshing) super.hideLoading()
        else swipeRefreshBooking.isRefreshing = false
    }

    /**
     * The full request and the API-only refresh render through the same handler, so a refresh
     * rebuilds the screen exactly like the first load.
     */
    private fun initBookingActivityDetailViewModel() {
        setupBookingActivityDetailViewModel(bookingActivityDetailViewModel.bookingActivityDetail)
        setupBookingActivityDetailViewModel(bookingActivityDetailViewModel.bookingActivityDetailOnlyApi)
    }

    private fun setupBookingActivityDetailViewModel(observableData: LiveData<CoreResource<CoreBookingActivityDetailModel>>) {
        // Every status besides LOADING and SUCCESS hides the loading indicator. Network errors get
        // their own message, ERROR_UNKNOWN switches to the unregistered-email free tour panel, and
        // the remaining failures are logged to Crashlytics and show the generic error.
        observableData.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showLoading()
                }
                Status.SUCCESS -> {
                    getBookingDetailsSuccess(it)
                }
                Status.ERROR_NETWORK -> {
                    hideLoading()
                    showNetworkError()
                }
                Status.ERROR -> {
                    CoreManager.crashlytics.log("it.status -> Status.ERROR")
                    CoreManager.crashlytics.recordException(Exception("Throw exception when get details about booking"))
                    hideLoading()
                    showUnknownError()
                }
                Status.ERROR_DB -> {
                    CoreManager.crashlytics.log("it.status -> Status.ERROR_DB")
                    CoreManager.crashlytics.recordException(Exception("Throw exception when get details about booking"))
                    hideLoading()
                    showUnknownError()
                }
                Status.ERROR_UNKNOWN -> {
                    CoreManager.crashlytics.log("it.status -> Status.ERROR_UNKNOWN")
                    CoreManager
                        .crashlytics.recordException(Exception("Free tour with email unregistered"))
                    hideLoading()
                    showInfoFreeTourUnregisteredEmail()
                }
                else -> {
                    CoreManager.crashlytics.log("it.status -> else")
                    CoreManager.crashlytics.recordException(Exception("Throw exception when get details about booking"))
                    hideLoading()
                    showUnknownError()
                }
            }
        })
    }

    /**
     * The booking content is replaced by the info panel. The sent-to line is shown as HTML when an
     * email extra was given, and hidden otherwise.
     */
    private fun showInfoFreeTourUnregisteredEmail() {
        containerInfoFreeTourUnregisteredEmail.visible()
        swipeRefreshBooking.gone()

        email?.let {
            tvSentEmail.visible()
            tvSentEmail.text = string(R.string.booking_details_completed_info, it).fromHtml()
        } ?: tvSentEmail.gone()
    }

    private fun initGetModifyBookingViewModel() {
        // SUCCESS stores the calendar, and its data must be non-null because of the !!. Every
        // other non-loading status stores an empty calendar model, so a pending edit tap is
        // resolved either way.
        getModifyBooking.calendar.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showLoading()
                }
                Status.SUCCESS -> {
                    showCalendarSuccess(it.data!!)
                }
                else -> {
                    showEmptyCalendar()
                }
            }
        })

        // The range runs from today to one year later minus one day, using Joda's current local
        // date. Starting on the 10th of a month, it ends on the 9th of the same month a year on.
        // The request is made at setup whether or not the user ever taps edit.
        val dateFrom = LocalDate()
        val dateTo = LocalDate().plusYears(1).minusDays(1)
        getModifyBooking.setData(dateFrom, dateTo, activityId)
    }

    private fun showCalendarSuccess(calendar: OldCoreBookingCalendarModel) {
        calendarModifyBooking = calendar
        navigateCalendarIfHasPending()
    }

    private fun showEmptyCalendar() {
        calendarModifyBooking = OldCoreBookingCalendarModel()
        navigateCalendarIfHasPending()
    }

    /**
     * The flag is cleared after navigating, so later calendar emissions do not reopen the modify
     * screen.
     */
    private fun navigateCalendarIfHasPending() {
        if (hasPendingNavigateCalendar) {
            navigateModifyBooking()
            hasPendingNavigateCalendar = false
        }
    }

    /**
     * A SUCCESS without data does not rebuild the screen; it stores an empty calendar instead,
     * which lets any pending edit tap proceed.
     */
    private fun getBookingDetailsSuccess(it: CoreResource<CoreBookingActivityDetailModel>) {
        it.data?.let {
            setupBookingActivityDetail(it)
        } ?: showEmptyCalendar()
        hideLoading()
    }

    /**
     * The model is assigned first because every setter below reads it. Each success re-installs
     * the click listeners against the new model, then shows the content, hides the
     * unregistered-email panel and reveals the edit icon.
     */
    private fun setupBookingActivityDetail(it: CoreBookingActivityDetailModel) {
        bookingActivityDetail = it

        setImg()
        setActivityTitle()
        setBookingNumber()
        setPeople()
        setDate()
        setTime()
        setPrice()
        setBeforeCancelDate()
        setPrintVoucherInfo()
        initQrAndShowPdf()
        initDownloadAndSendPdf()
        initEditBooking()
        initAdditionalInformation()
        initMeetingPoint()
        initAddToMyCalendar()
        initContactSupplier()
        initNeedHelp()

        hideLoading()
        swipeRefreshBooking.visible()
        containerInfoFreeTourUnregisteredEmail.gone()
        imgEdit.visibility = View.VISIBLE
    }

    /**
     * Any result from the booking calendar screen closes this one. For the booking detail request,
     * only RESULT_OK is handled, and the extras keys are checked in order with the first match
     * winning: modify errors shows the success dialog and refreshes, cancel errors shows the
     * cancellation dialog, and the modify-or-cancel key refreshes on MODIFY or refreshes and shows
     * the dialog on CANCEL. Any other value is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            NavigatorRequestCode.BOOKING_CALENDAR.value -> {
                finish()
            }
            NavigatorRequestCode.BOOKING_DETAIL.value -> {
                CoreManager.crashlytics.log("requestCode == NavigatorRequestCode.BOOKING_DETAIL")
                if (resultCode == Activity.RESULT_OK) {
                    CoreManager.crashlytics.log("resultCode == RESULT_OK")

                    if (data?.extras?.containsKey("KEY_MODIFY_BOOKING_ERRORS") == true) {
                        CoreManager.crashlytics.log("extras contains ConfirmBookingChangesActivity.KEY_MODIFY_BOOKING_ERRORS")
                        showModifyBookingSuccessDialog()
                        refreshBookingOnlyApi()
                    } else if (data?.extras?.containsKey("KEY_CANCEL_BOOKING_ERRORS") == true) {
                        CoreManager.crashlytics.log("extras contains CancelBookingActivity.KEY_CANCEL_BOOKING_ERRORS")
                        showCanceledBookingDialog()
                    } else if (data?.extras?.containsKey("KEY_MODIFY_OR_CANCEL") == true) {
                        CoreManager.crashlytics.log("extras contains ModifyOrCancelBookingWebViewActivity.KEY_MODIFY_OR_CANCEL")
                        if (data?.extras?.get("KEY_MODIFY_OR_CANCEL") == ModifyOrCancelBridgeStatus.MODIFY.value) {
                            CoreManager.crashlytics.log("extra ModifyOrCancelBookingWebViewActivity.KEY_MODIFY_OR_CANCEL value MODIFY")
                            refreshBookingOnlyApi()
                        } else if (data?.extras?.get("KEY_MODIFY_OR_CANCEL") == ModifyOrCancelBridgeStatus.CANCEL.value) {
                            CoreManager.crashlytics.log("extra ModifyOrCancelBookingWebViewActivity.KEY_MODIFY_OR_CANCEL value CANCEL")
                            refreshBookingOnlyApi()
                            showCanceledBookingDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes go through the API-only request, whose result arrives on the
     * bookingActivityDetailOnlyApi observer.
     */
    private fun refreshBookingOnlyApi() {
        setRequestOnlyApi()
    }

    /**
     * This reads bookingActivityDetail.id, so the model must already be loaded. Accepting the
     * dialog closes the screen through clickCancelledBookingAccept.
     */
    private fun showCanceledBookingDialog() {
        cancelledBookingDialog = CancelledBookingDialog(
            this,
            bookingActivityDetail.id,
            ::clickCancelledBookingAccept
        )
        cancelledBookingDialog?.show()
    }

    /**
     * The dialog is hidden before finish so the window is not left attached to a finishing
     * activity.
     */
    private fun clickCancelledBookingAccept() {
        cancelledBookingDialog?.hide()
        finish()
    }

    /**
     * Accepting only hides this dialog; the screen stays open and shows the refreshed booking.
     */
    private fun showModifyBookingSuccessDialog() {
        modifyBookingSuccessDialog = ModifyBookingSuccessDialog(
            this,
            ::clickModifyBookingSuccessAccept
        )
        modifyBookingSuccessDialog?.show()
    }

    private fun clickModifyBookingSuccessAccept() {
        modifyBookingSuccessDialog?.hide()
    }

    /**
     * The id and pin keys are accepted as Int extras or as numeric String extras (see obtainArgs),
     * and the email key is optional.
     */
    companion object {
        const val KEY_BOOKING_ACTIVITY_ID = "bookingId"
        const val KEY_BOOKING_ACTIVITY_PIN = "bookingPin"
        const val KEY_EMAIL = "email"
    }
}
