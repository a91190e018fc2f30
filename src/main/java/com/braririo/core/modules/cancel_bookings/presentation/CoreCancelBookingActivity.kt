/*
 * Shows the cancellation policy and refund terms for a booking passed in through the intent, and
 * sends a cancel request built from that booking's id and pin once the user confirms in a dialog.
 * The booking must be read before the request is built and the texts are filled in. The view
 * model's observed result drives the screen: a loading overlay, closing with RESULT_OK, one dialog
 * per error returned in the response, or a generic error.
 */
package com.braririo.core.modules.cancel_bookings.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel
import com.braririo.core.modules.cancel_bookings.data.api.CancelBookingActivityResponseModel
import com.braririo.core.modules.cancel_bookings.data.api.CancelBookingRequestModel
import com.braririo.core.modules.cancel_bookings.domain.CancelBookingActivityViewModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton
import java.io.Serializable
import kotlin.LazyThreadSafetyMode

class CoreCancelBookingActivity : DefaultActivity() {

    companion object {
        private const val KEY_BOOKING_ACTIVITY_DETAIL = "KEY_BOOKING_ACTIVITY_DETAIL"
        /**
         * Public so the calling screen can read the result extra; it is only set on the success
         * path, where the error list is null or empty.
         */
        const val KEY_CANCEL_BOOKING_ERRORS = "KEY_CANCEL_BOOKING_ERRORS"

        /**
         * The booking goes in under the private key that obtainExtras reads back, so callers
         * should open this screen through this method.
         */
        fun getCallingIntent(context: Context, booking: CoreBookingActivityDetailModel): Intent {
            return Intent(context, CoreCancelBookingActivity::class.java).apply {
                putExtra(KEY_BOOKING_ACTIVITY_DETAIL, booking)
            }
        }
    }

    override val activityLayout = R.layout.activity_cancel_booking

    private lateinit var booking: CoreBookingActivityDetailModel
    private lateinit var cancelRequest: CancelBookingRequestModel
    // Kosmo view models get a reference back to the hosting activity
    private val cancelBookingViewModel: CancelBookingActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access, which is the observer registration in
        // initCancelBookingViewModel; the cast is a safe cast, so a view model that is not a
        // KosmoViewModel just skips setActivity.
        ViewModelProvider(this).get(CancelBookingActivityViewModel::class.java).also {
            (it as? KosmoViewModel)?.setActivity { this }
        }
    }
    /**
     * Each view is looked up on first use, after the layout is in place; LazyThreadSafetyMode.NONE
     * relies on UI-thread access only.
     */
    private val tvToolbarTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.tvToolbarTitle.of(this) as TextView }
    private val tvCancelInfoTime: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.tvCancelInfoTime.of(this) as TextView }
    private val tvCancelInfoRefund: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.tvCancelInfoRefund.of(this) as TextView }
    private val iconToolbar: ImageView by lazy(LazyThreadSafetyMode.NONE) { R.id.iconToolbar.of(this) as ImageView }
    private val btnCancelBooking: MaterialButton by lazy(LazyThreadSafetyMode.NONE) { R.id.btnCancelBooking.of(this) as MaterialButton }
    private val btnContact: MaterialButton by lazy(LazyThreadSafetyMode.NONE) { R.id.btnContact.of(this) as MaterialButton }
    private val containerLoading: FrameLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.containerLoading.of(this) as FrameLayout }
    private lateinit var confirmCancelBookingDialog: ConfirmCancelBookingDialog

    /**
     * The order matters: booking is lateinit and read by setCancelRequest and initView, and the
     * confirm dialog must exist before the cancel button's listener can show it.
     */
    override fun setup() {
        initToolbar()
        obtainExtras()
        setCancelRequest()
        initCancelBookingViewModel()
        initConfirmCancelBookingDialog()
        initView()
    }

    private fun initToolbar() {
        tvToolbarTitle.setText(R.string.cancel_booking)

        iconToolbar.setOnClickListener { view ->
            if (view is ImageView) {
                onBackPressed()
            }
        }
    }

    private fun obtainExtras() {
        booking = getExtra(KEY_BOOKING_ACTIVITY_DETAIL) as CoreBookingActivityDetailModel
    }

    private fun setCancelRequest() {
        val id = booking.id
        val pin = booking.pin
        cancelRequest = CancelBookingRequestModel(id, pin)
    }

    private fun initView() {
        // The policy text is rendered as HTML, so markup in it is shown formatted rather than as
        // raw tags.
        tvCancelInfoTime.text = Html.fromHtml(booking.cancelPolicyText)
        showRefundText()
        btnCancelBooking.setOnClickListener { view ->
            if (view is MaterialButton) {
                confirmCancelBookingDialog.show()
            }
        }
        btnContact.setOnClickListener { view ->
            if (view is MaterialButton) {
                showHelpDialog()
            }
        }
    }

    private fun showHelpDialog() {
        CoreManager.navigator.navigateToDefaultWeb(this, getString(R.string.url_contact))
    }

    private fun showRefundText() {
        // With a cancel price, the full refund message includes the total formatted in the
        // booking's currency; otherwise the no-refund message has no price.
        val refundText = if (booking.hasCancelPrice()) {
            getString(
                R.string.cancel_info_full_refund,
                coreCurrencyUtils.formatPrice(booking.totalPrice, booking.currency)
            )
        } else {
            getString(R.string.cancel_info_not_refund)
        }
        tvCancelInfoRefund.text = Html.fromHtml(refundText)
    }

    private fun cancelBooking() {
        cancelBookingViewModel.cancel(cancelRequest)
    }

    private fun initCancelBookingViewModel() {
        // LOADING shows the overlay, SUCCESS expects non-null data, and any other status falls
        // through to the generic error.
        cancelBookingViewModel.hasBeenCanceled.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> showSuccess(result.data!!)
                else -> showError()
            }
        }
    }

    override fun showLoading() {
        containerLoading.visibility = View.VISIBLE
    }

    private fun showSuccess(response: CancelBookingActivityResponseModel) {
        // A SUCCESS status can still carry errors in the response body, so only a null or empty
        // list counts as cancelled.
        if (response.errors.isNullOrEmpty()) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(KEY_CANCEL_BOOKING_ERRORS, response.errors as Serializable?)
            })
            finish()
        } else {
            // Hides the overlay so the user can try again; each error message opens its own
            // dialog.
            containerLoading.visibility = View.GONE
            response.errors?.forEach {
                UnknownErrorDialog(this).setErrorMessage(it).show()
            }
        }
    }

    private fun showError() {
        showUnknownError()
    }

    private fun initConfirmCancelBookingDialog() {
        confirmCancelBookingDialog = ConfirmCancelBookingDialog(this) {
            clickAcceptConfirmCancelBooking()
        }
    }

    /**
     * Hides the confirm dialog first, then switches to loading before the request starts, so the
     * LOADING result arrives with the dialog already gone.
     */
    private fun clickAcceptConfirmCancelBooking() {
        confirmCancelBookingDialog.hide()
        setLoading(true)
        cancelBooking()
    }
}
