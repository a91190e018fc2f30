/*
 * Shows the bookings of a finished cart in a list, behind a close icon that ends the screen with
 * an OK result. setup reads the cart token and pin from the extras and builds the toolbar and
 * adapter. It then observes the view model's bookings before passing it the request. Loading
 * toggles a loading container, and a successful non-empty result fills the info message and the
 * list. Tapping an activity row or a transfer row opens that booking's own details screen.
 */
package com.braririo.core.modules.bookings.booking_details_completed.presnetation

import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.recyclers.VerticalSpaceItemDecoration
import com.braririo.core.modules.bookings.booking_completed.data.CoreAbsBookingModel
import com.braririo.core.modules.bookings.booking_completed.data.CoreBookingCompletedActivityModel
import com.braririo.core.modules.bookings.booking_completed.data.CoreBookingCompletedTransferModel
import com.braririo.core.modules.bookings.booking_completed.presentation.CoreDetailsBookingAdapter
import com.braririo.core.modules.bookings.booking_details_completed.domain.CoreGetDetailsBookingCompletedViewModel
import com.braririo.kosmo.of

abstract class AbsDetailsBookingCompletedActivity : DefaultActivity() {

    private val iconToolbar by lazy { R.id.iconToolbar.of<ImageView>(this) }
    private val tvToolbarTitle by lazy { R.id.tvToolbarTitle.of<TextView>(this) }
    private val containerLoading by lazy { R.id.containerLoading.of<FrameLayout>(this) }

    private val tvInfoBookingCompleted by lazy(LazyThreadSafetyMode.NONE) { R.id.tvInfoBookingCompleted.of<TextView>(this) }
    private val recyclerBookings by lazy(LazyThreadSafetyMode.NONE) { R.id.recyclerBookings.of<RecyclerView>(this) }

    private lateinit var cartToken : String
    private lateinit var cartPin : String


    /**
     * This is called twice in callGetDetailsBookingCompletedViewModel. Both calls must return the
     * same instance, or the observer never sees the request.
     */
    abstract fun getDetailsBookingCompletedViewModel(): CoreGetDetailsBookingCompletedViewModel

    override val activityLayout: Int
        get() = R.layout.activity_details_booking_completed

    /**
     * Order matters here. The extras must be read before the request uses cartToken and cartPin,
     * and the adapter must exist before results reach showBookings.
     */
    override fun setup() {
        obtainExtras()
        initToolbar()
        initRecyclerBookings()
        callGetDetailsBookingCompletedViewModel()
    }

    private fun initToolbar() {
        tvToolbarTitle.setText(R.string.booking_finalized)
        iconToolbar.setImageResource(R.drawable.ic_close)
        iconToolbar.setOnClickListener { if (it is ImageView) finishSuccessful() }
    }

    private fun finishSuccessful() {
        setResult(RESULT_OK)
        finish()
    }

    private fun initRecyclerBookings() {
        initBookingsAdapter()
        recyclerBookings.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelOffset(R.dimen.vertical_space_height_item_decoration)))
        recyclerBookings.adapter = detailsBookingAdapter
    }

    private lateinit var detailsBookingAdapter: CoreDetailsBookingAdapter

    private fun initBookingsAdapter() {
        detailsBookingAdapter = CoreDetailsBookingAdapter(this, onClickActivity = {onClickBookingActivity(it)}, onClickTransfer = {onClickBookingTransfer(it)})
    }

    private fun onClickBookingActivity(it: CoreBookingCompletedActivityModel) {
        // The id and pin strings are parsed with toInt, which throws NumberFormatException for
        // values that are not numbers.
        CoreManager.navigator.navigateActivityBookingDetails(this, it.id.toInt(), it.pin.toInt(), it.customerEmail)
    }

    private fun onClickBookingTransfer(it: CoreBookingCompletedTransferModel) {
        CoreManager.navigator.navigateTransferBookingDetails(this, it.id.toInt(), it.pin.toInt(), it.randomPin.toInt())
    }

    private fun obtainExtras() {
        // Missing extras become empty strings, so both lateinit fields are set before the request
        // is sent.
        cartToken = getExtraString(KEY_CART_TOKEN)?: ""
        cartPin = getExtraString(KEY_CART_PIN)?: ""
    }




    private fun callGetDetailsBookingCompletedViewModel() {
        getDetailsBookingCompletedViewModel().bookings.observe(this) {
            // Any status other than LOADING and SUCCESS only hides the loading container; no
            // message is shown.
            when(it.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    showBookings(it.data)
                    hideLoading()
                }
                else -> hideLoading()
            }
        }

        getDetailsBookingCompletedViewModel().setRequest(cartToken, cartPin)
    }

    private fun showBookings(bookings: List<CoreAbsBookingModel>?) {
        // A null or empty list leaves the message and the list unchanged. The email comes from the
        // first booking only; with two bookings, only bookings[0].customerEmail is shown.
        if (bookings.isNullOrEmpty()) return

        showInfoMessage(bookings[0].customerEmail)
        detailsBookingAdapter.setData(bookings)
    }

    private fun showInfoMessage(customerEmail: String) {
        // The string resource's markup is rendered with the email filled into it.
        tvInfoBookingCompleted.text = Html.fromHtml(getString(R.string.booking_details_completed_info, customerEmail))
    }


    override fun showLoading() {
        containerLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        containerLoading.visibility = View.GONE
    }

    /**
     * Back behaves like the close icon, so it also reports RESULT_OK.
     */
    override fun onBackPressed() {
        finishSuccessful()
    }

    companion object {
        /**
         * Extra keys read by obtainExtras for the cart token and the cart pin.
         */
        private const val KEY_CART_TOKEN= "KEY_CART_TOKEN"
        private const val KEY_CART_PIN= "KEY_CART_PIN"
    }
}
