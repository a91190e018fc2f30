/*
 * Shows one city's bookings for a year in a list grouped under year headers, with pull-to-refresh,
 * a retry button, delete and per-booking navigation. setupLayout reads the city and year from the
 * arguments, wires the views and starts observing two view models. Every load request goes through
 * defineYearAndCityName: on visibility, on swipe refresh and on retry. The bookings LiveData then
 * moves the screen between loading, the list, an empty state, no-internet and an unknown-error
 * dialog. Subclasses supply the booking view model and the sort direction, and a successful delete
 * runs the registered callback and then presses back.
 */
package com.braririo.core.modules.bookings.bookings_by_city.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.app.presentation.CoreActivityTransitions
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.bookings.bookings_by_city.domain.CoreAbsBookingViewModel
import com.braririo.core.modules.bookings.bookings_by_city.domain.CoreDeleteBookingViewModel
import com.braririo.core.modules.bookings.bookings_by_city.presentation.dialogs.DeleteBookingConfirmationDialog
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.bookings_by_city.presentation.BookingActions
import com.braririo.kosmo.gone
import com.braririo.kosmo.lazyViewModel
import com.braririo.kosmo.of
import com.braririo.kosmo.show

abstract class CoreAbsBookingsByCityFragment : BaseFragment() {
    companion object {
        const val KEY_CITY_NAME = "KEY_CITY_NAME"
        /**
         * Year used until the argument is read, and the starting value of the header tracker in
         * showData, so the first booking gets a header unless its year equals this value.
         */
        const val KEY_YEAR = "KEY_YEAR"
        const val ALL_YEARS = -9
    }

    private val containerNotInternet by lazy { R.id.containerNotInternet.of<ViewGroup>(requireView()) }
    private val containerNotBookings by lazy { R.id.containerNotBookings.of<ViewGroup>(requireView()) }
    private val swipeRefreshBookings by lazy { R.id.swipeRefreshBookings.of<SwipeRefreshLayout>(requireView()) }
    private val recyclerBookings by lazy { R.id.recyclerBookings.of<RecyclerView>(requireView()) }
    private val btnRetryConnectionInternet by lazy { R.id.btnRetryConnectionInternet.of<Button>(requireView()) }

    private lateinit var adapter: CoreBookingsAdapter
    /**
     * Mixed list of Int year headers and CoreBookingModel rows handed to the adapter; it is
     * rebuilt on each success, and its emptiness decides whether a network error shows the
     * no-internet container.
     */
    private var dataOrdered: MutableList<Any> = mutableListOf()

    protected var cityName: String? = null
    protected var year = ALL_YEARS
    protected abstract val bookingViewModel: CoreAbsBookingViewModel
    /**
     * Compared only against OrderBookings.ASCENDANT in showData; any other value reverses the
     * sorted list.
     */
    protected abstract val orderBookings: Int
    private val deleteBookingViewModel: CoreDeleteBookingViewModel by lazyViewModel()
    /**
     * No-op until setCallback replaces it; it runs only when a delete reports SUCCESS.
     */
    private var onDeleteBookingCallback: () -> Unit = {}

    interface OrderBookings {
        companion object {
            const val ASCENDANT = 0
            const val DESCENDANT = 1
        }
    }

    override fun onCreateFragment() {
        withViews(R.layout.fragment_bookings)
    }

    /**
     * City and year are read before anything can request data, and initRecycler creates the
     * adapter before the observers can call adapter.setData. No request is sent here; the first
     * load comes from onBecomesVisible.
     */
    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        containerNotBookings.gone()
        showLoading()
        obtainCityFromArgs()
        obtainYearFromArgs()
        initSwipeRefreshLayout()
        initRecycler()
        initBtnTryAgain()
        initBookingsViewModel()
        initDeleteBookingViewModel()
    }

    override fun onBecomesVisible() {
        super.onBecomesVisible()
        // Reloads each time the fragment becomes visible; cityName!! throws if KEY_CITY_NAME was
        // not supplied.
        defineYearAndCityName()
    }

    private fun obtainYearFromArgs() {
        year = getArgumentInt(KEY_YEAR)
    }

    private fun obtainCityFromArgs() {
        cityName = getArgumentString(KEY_CITY_NAME)
    }


    private fun initAdapter() {
        adapter = CoreBookingsAdapter(baseActivity, object : BookingActions {
            override fun onClickDelete(element: CoreBookingModel) {
                showDialogDeleteBooking(element)
            }

            override fun onClickReview(element: CoreBookingModel) {
                navigateToBooking(element)
            }

            override fun onClickPay(element: CoreBookingModel) {
                navigateToBooking(element)
            }

        }, {
            navigateToBooking(it)
        })
    }


    /**
     * Does nothing for review-approved or cancelled bookings, or when detached from a context.
     * Otherwise it branches on activity versus transfer and then on status; unpaid and
     * review-requested cases go to web or cart URLs built by getUrlBooking, and the rest go to a
     * native details screen.
     */
    private fun navigateToBooking(booking: CoreBookingModel) {
        if (booking.statusInt == CoreBookingModel.STATUS_REVIEW_APPROVED)
            return

        val c = context ?: return

        if (booking.isCancelled) return

        if (booking.isActivity) {
            if (booking.status == CoreBookingModel.STATUS_UNPAID) {
                // The loading state is shown before handing off to the default web navigation.
                showLoading()
                CoreManager.navigator.navigateToDefaultWeb(c, getUrlBooking(booking))

            } else if (booking.statusInt == CoreBookingModel.STATUS_REVIEW_REQUESTED) {
                CoreManager.navigator.navigateGiveBookingWithBookingReview(requireContext(), booking)
            } else {
                // The !! on activityUrl, activityName and currencySymbol throw if any is null,
                // whereas the transfer branch checks them in sendAnalyticsEvent.
                CoreManager.analytics.logViewItem(
                    Params.ViewItem.ContentType.ACTIVITY_BOOKING_DETAIL,
                    booking.activityUrl!!,
                    booking.activityName!!,
                    Params.ViewItem.Category.ACTIVITY,
                    CoreManager.currencyUtils.getCurrencyCodeForCurrencySymbol(booking.currencySymbol!!),
                    booking.totalPrice
                )
                CoreManager.navigator.navigateActivityBookingDetails(
                    c,
                    booking.id.toInt(),
                    booking.activityPin ?: 0,
                    transition = CoreActivityTransitions.BROTHER
                )
            }
        } else {
            if (booking.status == CoreBookingModel.STATUS_UNPAID) {
                CoreManager.navigator.navigateToCart(c, getUrlBooking(booking))
            } else {
                val rating = booking.rating
                // The review page opens only when no rating exists or it has no status; a rated
                // booking falls through to the details screen.
                if (booking.statusInt == CoreBookingModel.STATUS_REVIEW_REQUESTED && (rating == null || rating.status == null)) {
                    CoreManager.navigator.navigateToDefaultWebCart(
                        this,
                        c.getString(R.string.reviews).capitalize(),
                        getUrlBooking(booking)
                    )
                } else {
                    sendAnalyticsEvent(booking)
                    CoreManager.navigator.navigateTransferBookingDetails(
                        c,
                        booking.id.toInt(),
                        booking.transferPin ?: 0,
                        booking.activityPin ?: 0,
                        transition = CoreActivityTransitions.BROTHER
                    )

                }
            }
        }
    }

    private fun sendAnalyticsEvent(booking: CoreBookingModel) {
        // Logs the view only when all three fields are present; otherwise it records the booking
        // in Crashlytics, and if that logging throws, the thrown exception is recorded instead.
        if (booking.activityUrl != null && booking.activityName != null && booking.currencySymbol != null) {
            CoreManager.analytics.logViewItem(
                Params.ViewItem.ContentType.TRANSFER_BOOKING_DETAIL,
                booking.activityUrl!!,
                booking.activityName!!,
                Params.ViewItem.Category.TRANSFER,
                CoreManager.currencyUtils.getCurrencyCodeForCurrencySymbol(booking.currencySymbol!!),
                booking.totalPrice
            )
        }else{
            try{
                CoreManager.crashlytics.log("Booking model not valid - $booking")
                CoreManager.crashlytics.recordException("Booking model not valid")
            }catch (e: Exception){
                CoreManager.crashlytics.recordException(e)
            }
        }
    }

    private fun showDialogDeleteBooking(booking: CoreBookingModel) {
        // Deletion runs only when the dialog is confirmed; its outcome arrives through
        // deleteBookingViewModel.result.
        val dialog = DeleteBookingConfirmationDialog(baseActivity) {
            deleteBookingViewModel.deleteBookingId(booking)
        }
        dialog.show()
    }

    /**
     * @return an URL to booking, where could pay or let us review the booking
     */
    private fun getUrlBooking(booking: CoreBookingModel): String {
        // The pin matching the booking kind, possibly null, becomes the second format argument of
        // the URL string.
        val type = if (booking.isActivity) booking.activityPin else booking.transferPin

        // For example, an unpaid booking with totalPrice 0 gets url_confirm_activity even when it
        // is a transfer, and one with a positive price gets the pay URL for its kind. A
        // review-requested booking whose rating has a status gets url_booking_details, and so does
        // any other status.
        val resId = if (booking.statusInt == CoreBookingModel.STATUS_UNPAID) {
            if (booking.totalPrice > 0) {
                if (booking.isActivity)
                    R.string.url_pay_activity
                else R.string.url_pay_transfer
            } else R.string.url_confirm_activity
        } else if (booking.statusInt == CoreBookingModel.STATUS_REVIEW_REQUESTED) {
            val rating = booking.rating
            if (rating != null && rating.status != null) {
                R.string.url_booking_details
            } else {
                if (booking.isActivity)
                    R.string.url_review_activity
                else R.string.url_review_transfer
            }
        } else R.string.url_booking_details

        // Formats the chosen resource with the booking id first and the pin second.
        return getString(resId, booking.id, type)
    }


    private fun initSwipeRefreshLayout() {
        swipeRefreshBookings.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                // A pull repeats the same year and city request; the spinner is cleared in
                // stopRefresh once a result arrives.
                defineYearAndCityName()
            }
        }
    }

    private fun defineYearAndCityName() {
        bookingViewModel.setBookingRequest(year, cityName!!)
    }

    private fun initRecycler() {
        initAdapter()
        recyclerBookings.apply {
            layoutManager = LinearLayoutManager(this@CoreAbsBookingsByCityFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@CoreAbsBookingsByCityFragment.adapter
        }
    }

    private fun initBtnTryAgain() {
        btnRetryConnectionInternet.setOnClickListener {
            if (it is Button) {
                defineYearAndCityName()
            }
        }
    }

    private fun initBookingsViewModel() {
        // Bound to the fragment's lifecycle, so updates stop when it is destroyed.
        bookingViewModel.bookings.observe(this) {
            when (it.status) {
                Status.LOADING -> showLoading()


                Status.SUCCESS -> {
                    showData(it.data?.toMutableList())
                }

                // The no-internet container is shown only when no bookings are displayed, so an
                // existing list stays visible after a failed refresh.
                Status.ERROR_NETWORK -> {
                    stopRefresh()
                    hideLoading()
                    if (dataOrdered.isEmpty())
                        containerNotInternet.show()
                }

                else -> {

                    // Any status other than loading, success or network error is recorded with its
                    // message or a fallback text, and the user sees the unknown-error dialog.
                    val crashlytics = CoreManager.crashlytics
                    crashlytics.recordException(
                        it.message ?: "Error unknown when get bookings from API"
                    )

                    containerNotInternet.gone()
                    stopRefresh()
                    hideLoading()

                    showUnknownError()
                }
            }
        }
    }

    private fun stopRefresh() {
        if (swipeRefreshBookings.isRefreshing) {
            swipeRefreshBookings.isRefreshing = false
        }
    }

    /**
     * Clears the refresh and loading states, then rebuilds dataOrdered from scratch. A null list
     * leads to the empty state.
     */
    private fun showData(data: MutableList<CoreBookingModel>?) {
        stopRefresh()
        hideLoading()
        dataOrdered = mutableListOf()
        if (data != null) {
            val orderBookings = orderBookings
            var currentYear = ALL_YEARS

            // Sorts the mutable copy made in the observer using CoreBookingModel's own ordering,
            // then reverses it unless ascending.
            data.sort()

            if (orderBookings != OrderBookings.ASCENDANT)
                data.reverse()

            // a year header is inserted before the first booking of each year
            for (booking in data) {
                if (currentYear != booking.year) {
                    currentYear = booking.year
                    dataOrdered.add(currentYear)
                }
                dataOrdered.add(booking)
            }
        }

        if (dataOrdered.isNotEmpty()) {

            containerNotBookings.gone()
            containerNotInternet.gone()
            recyclerBookings.show()

            adapter.setData(dataOrdered)
        } else {
            containerNotInternet.gone()
            recyclerBookings.gone()
            adapter.setData(dataOrdered)
            containerNotBookings.show()
        }
    }

    /**
     * For the delete booking option in bookings list
     */
    private fun initDeleteBookingViewModel() {
        // LOADING is ignored; SUCCESS runs the callback before pressing back; any other status
        // shows an error dialog, but only while a context is available.
        deleteBookingViewModel.result.observe(this) {


            when (it.status) {
                Status.LOADING -> {
                    //NOTHING
                }
                Status.SUCCESS -> {
                    onDeleteBookingCallback()
                    requireActivity().onBackPressed()
                }
                else -> {
                    context?.let { context ->
                        val dialog = UnknownErrorDialog(context)
                        dialog.setErrorMessage(getString(R.string.remove_booking_error_message))
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier callback; it must be set before a delete succeeds to take effect.
     */
    fun setCallback(onDeleteBooking: () -> Unit) {
        onDeleteBookingCallback = onDeleteBooking
    }

}
