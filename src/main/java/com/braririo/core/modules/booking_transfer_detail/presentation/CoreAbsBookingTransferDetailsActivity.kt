/*
 * Shows the details of one transfer booking. It reads the booking id, pin and random pin from the
 * launching intent, asks BookingTransferDetailViewModel for the booking, and fills every view once
 * a SUCCESS resource arrives. setup first reads the extras, then registers the observer, then
 * sends the request, so the observer is in place before any reply comes back. All click handlers
 * that read bookingTransferDetail are attached inside setupBookingTransferDetail, after that
 * lateinit field has been assigned. The PDF actions download the voucher under the name held in
 * pdfFile, then open or share it through a FileProvider URI built from the subclass's
 * applicationId and absolutePath.
 */
package com.braririo.core.modules.booking_transfer_detail.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreNavigator
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.currency.CoreCurrenciesCodes
import com.braririo.core.app.commons.extensions.toRandomPin
import com.braririo.core.app.commons.price.CorePriceUtilsImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.CoreDefaultDialog
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.booking_activity_detail.presentation.CancelledBookingDialog
import com.braririo.core.modules.booking_activity_detail.presentation.bridge.ModifyOrCancelBridgeStatus
import com.braririo.core.modules.booking_transfer_detail.data.BookingTransferDetailModel
import com.braririo.core.modules.booking_transfer_detail.domain.BookingTransferDetailViewModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.download_pdfs.domain.DownloadFileViewModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.kosmo.lazyOn
import com.braririo.kosmo.lazyViewModel
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.google.android.material.appbar.AppBarLayout
import java.io.File
import java.text.DateFormatSymbols
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.joda.time.LocalTime

/**
 * Subclasses supply authViewModel, applicationId and absolutePath; everything else, from the
 * request to the click handling, lives here.
 */
abstract class CoreAbsBookingTransferDetailsActivity: DefaultActivity() {

    /**
     * Each of these extras may arrive as an Int or as a numeric String, and obtainExtras tries
     * both forms.
     */
    companion object{
        const val KEY_BOOKING_TRANSFER_ID = "bookingId"
        const val KEY_BOOKING_TRANSFER_PIN = "bookingPin"
        const val KEY_BOOKING_TRANSFER_RANDOM_PIN = "bookingRandomPin"
    }

    override val activityLayout: Int = R.layout.activity_transfer_booking_details

    abstract val authViewModel: CoreAuthViewModel

    /**
     * applicationId forms the FileProvider authority "<applicationId>.provider". absolutePath is
     * the directory where the downloaded voucher is looked up, combined with pdfFile.
     */
    abstract val applicationId: String
    abstract val absolutePath: String


    private val downloadFileViewModel by lazyViewModel<DownloadFileViewModel>()
    private val bookingTransferDetailViewModel by lazyViewModel<BookingTransferDetailViewModel>()
    /**
     * Kept as a field so clickCancelledBookingAccept can hide the same dialog that
     * showCanceledBookingDialog opened.
     */
    private var cancelledBookingDialog: CancelledBookingDialog? = null

    /**
     * A value of 0 means "not found" in obtainExtras. activityId and randomPin feed the request
     * and the PDF URL, while the web URLs use the id and randomPin of the loaded booking.
     */
    private var activityId = 0
    private var pin = 0
    private var randomPin = 0
    /**
     * Set by buildPathPdfFile before every download, and read afterwards by openFile and shareFile
     * to locate the file.
     */
    private lateinit var pdfFile: String
    /**
     * Assigned only on a successful load. Any read before that, including from onActivityResult,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bookingTransferDetail: BookingTransferDetailModel

    private val containerBookingActivityDetail by lazyOn<CoordinatorLayout>(R.id.containerBookingActivityDetail)
    private val appBarLayout by lazyOn<AppBarLayout>(R.id.appBarLayout)
    private val containerDownloadPdf by lazyOn<LinearLayout>(R.id.containerDownloadPdf)
    private val containerSendPdf by lazyOn<LinearLayout>(R.id.containerSendPdf)
    private val imgBack by lazy{ of<ImageView>(R.id.iconToolbar, this) }
    private val tvToolbarTitle by lazyOn<TextView>(R.id.tvToolbarTitle)

    private val imgTransfer by lazyOn<ImageView>(R.id.imgTransfer)
    private val tvArrivalTransfer by lazyOn<TextView>(R.id.tvArrivalTransfer)
    private val tvDepartureTransfer by lazyOn<TextView>(R.id.tvDepartureTransfer)
    private val tvBookingNumber by lazyOn<TextView>(R.id.tvBookingNumber)
    private val tvPeople by lazyOn<TextView>(R.id.tvPeople)
    private val tvPeopleLabel by lazyOn<TextView>(R.id.tvPeopleLabel)
    private val tvDayDate by lazyOn<TextView>(R.id.tvDayDate)
    private val tvMonthYearDate by lazyOn<TextView>(R.id.tvMonthYearDate)
    private val tvLargeSuitcases by lazyOn<TextView>(R.id.tvLargeSuitcases)
    private val tvHandLuggage by lazyOn<TextView>(R.id.tvHandLuggage)
    private val containerLargeSuitcases by lazyOn<LinearLayout>(R.id.containerLargeSuitcases)
    private val containerHandLuggage by lazyOn<LinearLayout>(R.id.containerHandLuggage)
    private val tvTime by lazyOn<TextView>(R.id.tvTime)
    private val tvTotalPrice by lazyOn<TextView>(R.id.tvTotalPrice)
    private val containerTotalAnticipated by lazyOn<RelativeLayout>(R.id.containerTotalAnticipated)
    private val tvTotalAnticipated by lazyOn<TextView>(R.id.tvTotalAnticipated)
    private val containerAmountToPayAtDestination by lazyOn<RelativeLayout>(R.id.containerAmountToPayAtDestination)
    private val tvInfoPayAtDestination by lazyOn<TextView>(R.id.tvInfoPayAtDestination)
    private val tvAmountToPayAtDestination by lazyOn<TextView>(R.id.tvAmountToPayAtDestination)
    private val imgEdit by lazyOn<ImageView>(R.id.imgEdit)
    private val containerAdditionalInformation by lazyOn<LinearLayout>(R.id.containerAdditionalInformation)
    private val containerAddToMyCalendar by lazyOn<RelativeLayout>(R.id.containerAddToMyCalendar)
    private val containerContactSupplier by lazyOn<RelativeLayout>(R.id.containerContactSupplier)
    private val containerNeedHelp by lazyOn<RelativeLayout>(R.id.containerNeedHelp)


    /**
     * The order matters: the ids must be read before setRequest sends them, and the observer must
     * be attached before the reply comes back.
     */
    override fun setup() {
        obtainExtras()
        initBookingTransferDetailViewModel()
        setRequest()
    }

    private fun setRequest() {
        bookingTransferDetailViewModel.setRequest(activityId, pin, randomPin)
    }

    /**
     * Each id is first read as an Int; when that gives 0 it is read as a String and parsed. A
     * non-numeric string throws NumberFormatException, which is recorded, and an error is shown
     * that finishes the activity. setup still goes on to setRequest with whatever values were read
     * by then.
     */
    private fun obtainExtras() {
        try {
            activityId = getExtraInt(KEY_BOOKING_TRANSFER_ID)
            if (activityId == 0) activityId = (getExtraString(KEY_BOOKING_TRANSFER_ID))?.toInt() ?: 0
            pin = getExtraInt(KEY_BOOKING_TRANSFER_PIN)
            if (pin == 0) pin = (getExtraString(KEY_BOOKING_TRANSFER_PIN))?.toInt() ?: 0
            randomPin = getExtraInt(KEY_BOOKING_TRANSFER_RANDOM_PIN)
            if (randomPin == 0){
                randomPin = (getExtraString(KEY_BOOKING_TRANSFER_RANDOM_PIN))?.toInt() ?: 0
                // When neither extra gives a random pin, it is derived from pin. With pin also 0,
                // the derivation receives 0.
                if (randomPin == 0) randomPin = pin.toRandomPin()
            }
        } catch (e: Exception){
            CoreManager.crashlytics.recordException(e)
            showUnknownError { finish() }
        }
    }

    /**
     * A null resource makes the !! throw. LOADING shows the spinner, SUCCESS renders the booking,
     * and any other status hides the spinner and shows an error whose dismissal finishes the
     * activity.
     */
    private fun initBookingTransferDetailViewModel() {
        bookingTransferDetailViewModel.bookingActivityDetail.observe(this) {
            when(it!!.status){
                Status.LOADING -> showLoading()
                Status.SUCCESS -> getBookingDetailsSuccess(it)
                else -> {
                    hideLoading()
                    showUnknownError { finish() }
                }
            }
        }
    }

    /**
     * When the data is null, the error is shown without finishing. setupBookingTransferDetail and
     * showContainer are then skipped, so nothing is rendered.
     */
    private fun getBookingDetailsSuccess(it: CoreResource<BookingTransferDetailModel>) {
        it.data?.let { setupBookingTransferDetail(it) } ?: showUnknownError()
        hideLoading()
    }

    /**
     * bookingTransferDetail must be assigned first, because every setter and init call below reads
     * it. The container is made visible only at the end, after all views are filled.
     */
    private fun setupBookingTransferDetail(it: BookingTransferDetailModel) {
        bookingTransferDetail = it
        setImg()
        setTransferDestination()
        setBookingNumber()
        setPeople()
        setBags()
        setDate()
        setTime()
        setPrice()
        initBackToolbar()
        initEditBooking()
        initAdditionalInformation()
        initAddToMyCalendar()
        initContactSupplier()
        initNeedHelp()
        initDownloadAndSendPdf()
        hideLoading()
        showContainer()
    }

    private fun showContainer() {
        containerBookingActivityDetail.visibility = View.VISIBLE
    }

    private fun setQr() {
    }

    /**
     * Both actions download the same voucher; they differ only in which callback handles the
     * result.
     */
    private fun initDownloadAndSendPdf() {
        containerDownloadPdf.onClick { downloadPdf() }
        containerSendPdf.onClick { sendPdf() }
    }

    /**
     * The file name is set before the download starts, so openFile later finds the same path. The
     * third argument is "<from>-<to>" taken from the loaded booking. The spinner shown here is
     * hidden in openFile.
     */
    private fun downloadPdf() {
        showLoading()
        buildPathPdfFile()
        val url = buildUrlDownloadPdf()
        downloadFileViewModel.downloadFile(url,
            pdfFile,
            "${bookingTransferDetail.from}-${bookingTransferDetail.to}" ).observe(this){ openFile(it) }
    }

    /**
     * Same flow as downloadPdf, but the result goes to shareFile instead of openFile.
     */
    private fun sendPdf() {
        showLoading()
        buildPathPdfFile()
        val url = buildUrlDownloadPdf()
        downloadFileViewModel.downloadFile(url,
            pdfFile,
            "${bookingTransferDetail.from}-${bookingTransferDetail.to}" ).observe(this){ shareFile(it) }
    }

    /**
     * The name is built from the loaded booking. For example, id 123 and pin 4567 give
     * "braririo_voucher_123_4567.pdf".
     */
    private fun buildPathPdfFile(){
        pdfFile = "braririo_voucher_${bookingTransferDetail.id}_${bookingTransferDetail.pin}.pdf"
    }

    /**
     * The template is filled positionally with the current language, activityId and randomPin, in
     * that order. These are the values from the intent, not from the loaded model.
     */
    private fun buildUrlDownloadPdf() : String{
        return with (CoreManager.urlUtils) {
            getUrlDownloadTransferVoucherPdf().format(
                coreLanguageUtils.getCurrentLanguage(),
                activityId,
                randomPin
            )
        }
    }

    /**
     * A true result means the file is at absolutePath/pdfFile. It is wrapped in a content URI and
     * offered through ACTION_SEND as an EXTRA_STREAM of type application/pdf. A null or false
     * result shows an error instead.
     */
    private fun shareFile(it: Boolean?) {
        if (it == true) {
            val file = File(absolutePath + File.separator + pdfFile)
            val uri = FileProvider.getUriForFile(
                this,
                "$applicationId.provider",
                file
            )
            val i = Intent(Intent.ACTION_SEND)
            i.type = "application/pdf"
            i.putExtra(Intent.EXTRA_STREAM, uri)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // flags is assigned, not combined, so after this line the intent carries
            // FLAG_GRANT_READ_URI_PERMISSION alone; that flag lets the receiving app read the
            // content URI.
            i.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            try{
                startActivity(i)
            } catch(e: ActivityNotFoundException){
                // When no installed app accepts the intent, the dialog offers to search the store
                // for a PDF app.
                CoreDefaultDialog(this,
                    string(R.string.no_compatible_application_found),
                    string(R.string.do_you_want_to_download_from_google_play_store),
                    {CoreManager.navigator.navigateSearchQueryMarket(this, string(R.string.search_query_pdf))})
                    .show()
            }

        }else showUnknownError()
        // Runs on every path, success, failure or missing app, so it always pairs with the
        // showLoading in sendPdf.
        hideLoading()
    }

    /**
     * Mirrors shareFile, but uses ACTION_VIEW with the URI set as data together with the
     * application/pdf type.
     */
    private fun openFile(it: Boolean?) {
        if (it == true) {
            val file = File(absolutePath + File.separator + pdfFile)
            val uri = FileProvider.getUriForFile(
                this,
                "$applicationId.provider",
                file
            )
            val i = Intent(Intent.ACTION_VIEW)
            i.setDataAndType(
                uri,
                "application/pdf"
            )
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // As in shareFile, this assignment leaves only the read-permission flag on the intent.
            i.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            try{
                startActivity(i)
            } catch(e: ActivityNotFoundException){
                CoreDefaultDialog(this,
                    string(R.string.no_compatible_application_found),
                    string(R.string.do_you_want_to_download_from_google_play_store),
                    {CoreManager.navigator.navigateSearchQueryMarket(this, string(R.string.search_query_pdf))})
                    .show()
            }

        }else showUnknownError()
        hideLoading()
    }

    /**
     * The title fades in only when the app bar is fully collapsed. For example, with
     * totalScrollRange 400, an offset of -400 gives 400 + (-400) = 0, so the title shows. Any
     * other offset hides it, and the isShow flag means hideToolbarTitle runs once per transition
     * rather than on every scroll event.
     */
    private fun initBackToolbar()
    {
        appBarLayout.addOnOffsetChangedListener (object : AppBarLayout.OnOffsetChangedListener {
            // -1 marks "not read yet"; the range is cached on the first callback.
            var scrollRange = -1
            var isShow = true

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) scrollRange = appBarLayout.totalScrollRange
                if (scrollRange + verticalOffset == 0){
                    showToolbarTitle()
                    isShow = true
                }
                else if (isShow) {
                    hideToolbarTitle()
                    isShow = false
                }
            }
        })
        imgBack.onClick { onBackPressed() }
    }

    /**
     * The visibility check stops repeated collapse callbacks from restarting the fade.
     */
    private fun showToolbarTitle() {
        if (tvToolbarTitle.visibility != View.VISIBLE) {
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 300
            tvToolbarTitle.startAnimation(fadeIn)
            tvToolbarTitle.visibility = View.VISIBLE
        }
    }

    private fun hideToolbarTitle(){
        if (tvToolbarTitle.visibility != View.INVISIBLE) {
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = 300
            tvToolbarTitle.startAnimation(fadeOut)
            tvToolbarTitle.visibility = View.INVISIBLE
        }
    }

    /**
     * A null image URL is passed on as an empty string.
     */
    private fun setImg() {
        CoreManager.imageUtils.with(baseContext)
            .load(bookingTransferDetail.fullVehicle.imageUrl ?: "")
            .into(imgTransfer)
    }

    private fun setTransferDestination() {
        tvArrivalTransfer.text = bookingTransferDetail.from
        tvDepartureTransfer.text = bookingTransferDetail.to
    }

    private fun setBookingNumber() {
        // The booking number is the id with a "T" prefix, so id 123 shows as "T123".
        tvBookingNumber.text = "T${bookingTransferDetail.id}"
    }

    private fun setPeople() {
        val people = bookingTransferDetail.people
        tvPeople.text = people.toString()
        // The count both selects the plural form and fills its placeholder, so 1 and 2 can get
        // different words.
        tvPeopleLabel.text = resources.getQuantityString(
            R.plurals.people_lower, people, people)
    }

    /**
     * Joda's monthOfYear runs from 1 to 12 while the month array is 0-based. For example, month 3
     * becomes index 2, the default locale's third month name, shown before the year.
     */
    private fun setDate() {
        tvDayDate.text = bookingTransferDetail.date.dayOfMonth.toString()
        val monthForInt = getMonthForInt(bookingTransferDetail.date.monthOfYear -1)
        tvMonthYearDate.text = "$monthForInt ${bookingTransferDetail.date.year}"
    }

    /**
     * DateFormatSymbols() uses the default locale. Its months array may carry an extra empty
     * entry, so only indexes 0 to 11 are used, and any other index returns "".
     */
    private fun getMonthForInt(num: Int): String {
        val dfs = DateFormatSymbols()
        val months: Array<String> = dfs.months
        return if (num in 0..11 ) months[num] else ""
    }

    /**
     * For a shared transfer, both bag counts equal the number of people. Otherwise they are the
     * vehicle's capacities. A count of 0 or less hides its row; for example, a shared transfer for
     * 3 people shows 3 in both rows.
     */
    private fun setBags() {
        val luggage: Int = if (bookingTransferDetail.fullVehicle.isShareTransfer) bookingTransferDetail.people else bookingTransferDetail.fullVehicle.bagsCapacity
        val handLuggage: Int = if (bookingTransferDetail.fullVehicle.isShareTransfer) bookingTransferDetail.people else bookingTransferDetail.fullVehicle.handbagsCapacity
        if(luggage > 0){
            containerLargeSuitcases.visibility = View.VISIBLE
            tvLargeSuitcases.text = luggage.toString()
        } else {
            containerLargeSuitcases.visibility = View.GONE
        }
        if(handLuggage > 0){
            containerHandLuggage.visibility = View.VISIBLE
            tvHandLuggage.text = handLuggage.toString()
        } else {
            containerHandLuggage.visibility = View.GONE
        }
    }

    /**
     * Only the hour and minute fields are kept, so "09:30:00" shows as "09:30". An empty time shows
     * nothing; any other time without ":" makes index 1 throw.
     */
    private fun setTime() {
        if (bookingTransferDetail.time.isEmpty()) { tvTime.text = ""; return }
        val hour = bookingTransferDetail.time.split(":")[0]
        val min = bookingTransferDetail.time.split(":")[1]
        val hourFinal = "$hour:$min"
        tvTime.text = hourFinal
    }

    /**
     * The deposit and pay-at-destination rows appear only when the total exceeds the deposit. For
     * example, total 100 and deposit 30 leave 70 to pay at destination. When nothing is left to
     * pay, all three of those views are hidden.
     */
    private fun setPrice() {
        tvTotalPrice.text = CorePriceUtilsImpl().formatPriceWithCurrencyCode(bookingTransferDetail.totalPrice, bookingTransferDetail.currency)
        val totalPayAtDestination = bookingTransferDetail.totalPrice - bookingTransferDetail.deposit
        val currency = bookingTransferDetail.currency
        if (totalPayAtDestination > 0) {
            containerTotalAnticipated.visibility = View.VISIBLE
            val depositPrice = CorePriceUtilsImpl().formatPriceWithCurrencyCode(bookingTransferDetail.deposit, bookingTransferDetail.currency)

            val spannableStringDeposit = SpannableString(depositPrice)
            // Finds where the currency code sits inside the formatted text. For example, "12.50
            // USD" gives start 6 and end 9.
            val startIndex = depositPrice.indexOf(currency)
            val endIndex = depositPrice.indexOf(currency) + currency.length

            // The code is shrunk to 75% only when it is found after the first character and is
            // neither EUR nor GBP. When it is missing, indexOf returns -1, which is outside the
            // range, so no span is set. A code at position 0 is also left at full size.
            if (startIndex in 1 until endIndex && !currency.equals(CoreCurrenciesCodes.EUR_CODE.value, true) && !currency.equals(CoreCurrenciesCodes.GBP_CODE.value, true)) {
                spannableStringDeposit.setSpan(RelativeSizeSpan(0.75f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            tvTotalAnticipated.text = spannableStringDeposit

            containerAmountToPayAtDestination.visibility = View.VISIBLE
            tvInfoPayAtDestination.visibility = View.VISIBLE
            val anticipatedPrice = CorePriceUtilsImpl().formatPriceWithCurrencyCode(totalPayAtDestination, bookingTransferDetail.currency)

            val spannableStringPayAtDestination = SpannableString(anticipatedPrice)
            val startIndexPayAtDestination = anticipatedPrice.indexOf(currency)
            val endIndexPayAtDestination = anticipatedPrice.indexOf(currency) + currency.length

            // Applies the same shrink rule to the pay-at-destination amount.
            if (startIndexPayAtDestination in 1 until endIndexPayAtDestination && !currency.equals(CoreCurrenciesCodes.EUR_CODE.value, true) && !currency.equals(CoreCurrenciesCodes.GBP_CODE.value, true)) {
                spannableStringPayAtDestination.setSpan(RelativeSizeSpan(0.75f), startIndexPayAtDestination, endIndexPayAtDestination, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            tvAmountToPayAtDestination.text = spannableStringPayAtDestination
        } else{
            containerTotalAnticipated.visibility = View.GONE
            containerAmountToPayAtDestination.visibility = View.GONE
            tvInfoPayAtDestination.visibility = View.GONE
        }

    }

    /**
     * Opens the manage-booking page in the web view, using the loaded booking's id and random pin.
     */
    private fun initEditBooking() {
        imgEdit.onClick {
            coreNavigator.navigateModifyOrCancelBookingWeb(
                this@CoreAbsBookingTransferDetailsActivity,
                getString(R.string.title_manage_booking),
                getManageBookingUrl()
            )
        }
    }

    /**
     * The transfers path loses its leading slash before it goes into the url_manage_booking
     * format, followed by the id and randomPin.
     */
    private fun getManageBookingUrl() = getString(R.string.url_manage_booking,
        coreUrlUtils.removeStartSlash(getString(R.string.url_partial_transfers_with_start_slash)),
        bookingTransferDetail.id,
        bookingTransferDetail.randomPin)

    /**
     * Used as the calendar event's description, so the event links back to this booking.
     */
    private fun getShareBookingUrl() = getString(R.string.url_booking_details,
        bookingTransferDetail.id.toString(),
        bookingTransferDetail.randomPin.toString())

    /**
     * Hidden when the text is null or empty. The click handler is attached only when the text is
     * present, which is what the !! relies on.
     */
    private fun initAdditionalInformation() {
        if (bookingTransferDetail.additionalInformation.isNullOrEmpty()){
            containerAdditionalInformation.visibility = View.GONE
        } else {
            containerAdditionalInformation.visibility = View.VISIBLE
            containerAdditionalInformation.onClick{ coreNavigator.navigateAdditionalInformation(this@CoreAbsBookingTransferDetailsActivity, bookingTransferDetail.additionalInformation!!) }
        }
    }

    private fun initAddToMyCalendar() {
        containerAddToMyCalendar.onClick { addEventToCalendar() }
    }

    /**
     * The event is titled "<from> - <to>", set private, and located at the departure text. Begin
     * and end are the same instant in both branches.
     */
    private fun addEventToCalendar() {
        val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, "${bookingTransferDetail.from} - ${bookingTransferDetail.to}")
                .putExtra(CalendarContract.Events.DESCRIPTION, getShareBookingUrl())
                .putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, bookingTransferDetail.from)

        val date = bookingTransferDetail.date

        // Without a time, the event is all-day at the start of the booking date, as given by
        // toDate().
        if(bookingTransferDetail.time.isEmpty()){
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.toDate().time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, date.toDate().time)
        }else{
            // LocalTime.parse accepts forms such as "09:30" or "09:30:00". An unparsable time
            // throws IllegalArgumentException.
            val time = LocalTime.parse(bookingTransferDetail.time)
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.toDateTime(time).millis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, date.toDateTime(time).millis)
        }

        startActivity(intent)
    }

    private fun initContactSupplier() {
        containerContactSupplier.onClick {
            navigateContactChat()
        }
    }

    /**
     * Opens the supplier chat for this booking as a TRANSFER, passing the provider's name and
     * contact phones.
     */
    private fun navigateContactChat(){
        CoreManager.navigator.navigateBookingChatActivity(this,
            bookingTransferDetail.id,
            CoreBookingType.TRANSFER,
            bookingTransferDetail.providerName,
            bookingTransferDetail.phonesContact)
    }

    private fun initNeedHelp() {
        containerNeedHelp.onClick { openHelpDialog() }
    }

    private fun openHelpDialog() {
        // The help URL is formatted from the booking's id and randomPin and opened in the default
        // web view.
        CoreManager.navigator.navigateToDefaultWeb(this, string(R.string.booking_help, bookingTransferDetail.id, bookingTransferDetail.randomPin), string(R.string.help))
    }

    /**
     * Only a BOOKING_DETAIL result with RESULT_OK is handled. A null data or extras makes the !!
     * throw. MODIFY reloads the booking, CANCEL shows the cancelled dialog, and any other value is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == NavigatorRequestCode.BOOKING_DETAIL.value && resultCode == Activity.RESULT_OK){
            if (data?.extras?.containsKey("KEY_MODIFY_OR_CANCEL")!!){
                when(data.extras?.get("KEY_MODIFY_OR_CANCEL")) {
                    ModifyOrCancelBridgeStatus.MODIFY.value -> refreshBooking()
                    ModifyOrCancelBridgeStatus.CANCEL.value -> showCanceledBookingDialog()
                }
            }
        }
    }

    private fun showCanceledBookingDialog() {
        // The accept callback closes the dialog and then the activity.
        cancelledBookingDialog = CancelledBookingDialog(this, bookingTransferDetail.id, {clickCancelledBookingAccept()} )
        cancelledBookingDialog?.show()
    }

    /**
     * Sends the same request again with the ids read from the intent.
     */
    private fun refreshBooking() {
        setRequest()
    }

    /**
     * The dialog is hidden before finish so it is not left attached to the closing activity.
     */
    private fun clickCancelledBookingAccept() {
        cancelledBookingDialog?.hide()
        finish()
    }
}
