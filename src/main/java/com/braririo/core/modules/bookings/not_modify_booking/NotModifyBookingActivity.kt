/*
 * Shows a screen explaining that a booking cannot be modified, with the booking's HTML text and a
 * button that opens the cancel flow. Callers build the launching Intent with getCallingIntent,
 * which stores the booking under the same key obtainExtras reads back. When the modify or cancel
 * flow returns RESULT_OK, this screen passes that result on to its own caller and closes.
 */
package com.braririo.core.modules.bookings.not_modify_booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.braririo.core.R
import com.braririo.core.app.commons.getCoreNavigator
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.Serializable

class NotModifyBookingActivity : DefaultActivity() {

    private val iconToolbar by lazy { R.id.iconToolbar.of<ImageView>(this) }
    private val tvToolbarTitle by lazy { R.id.tvToolbarTitle.of<TextView>(this) }
    private val toolbar by lazy { R.id.toolbar.of<Toolbar>(this) }

    private val tvNotModifiableText by lazy(LazyThreadSafetyMode.NONE) { R.id.tvNotModifiableText.of<TextView>(this) }
    private val btnCancelBooking by lazy(LazyThreadSafetyMode.NONE) { R.id.btnCancelBooking.of<MaterialButton>(this) }

    /**
     * Set only by obtainExtras, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var booking: CoreBookingActivityDetailModel

    override val activityLayout: Int = R.layout.activity_not_modify_booking

    /**
     * obtainExtras must run before setNotModifiableText, which reads booking straight away.
     */
    override fun setup() {
        initToolbar()
        obtainExtras()
        setNotModifiableText()
        initBtnCancelBooking()
    }

    private fun initToolbar() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.braririo_alert))
        tvToolbarTitle.visibility = View.INVISIBLE
        iconToolbar.onClick { onBackPressed() }
    }

    private fun obtainExtras() {
        // The cast throws if the extra is missing or is not a CoreBookingActivityDetailModel.
        booking = getExtra(KEY_BOOKING_ACTIVITY_DETAIL) as CoreBookingActivityDetailModel
    }

    private fun setNotModifiableText() {
        // The text is parsed as HTML markup, so tags in it are shown as styling rather than as raw
        // characters.
        tvNotModifiableText.text = Html.fromHtml(booking.notModifiableText)
    }

    private fun initBtnCancelBooking() {
        btnCancelBooking.onClick {
            val coreNavigator = getCoreNavigator()
            coreNavigator.navigateCancelBooking(this@NotModifyBookingActivity, booking)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the modify or cancel detail request codes is forwarded; any other
        // result leaves this screen open.
        if (((requestCode == NavigatorRequestCode.MODIFY_BOOKING_DETAIL.value || requestCode == NavigatorRequestCode.CANCEL_BOOKING_DETAIL.value) && resultCode == Activity.RESULT_OK)) {
            // The child's data Intent is passed on unchanged before finishing.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {
        private const val KEY_BOOKING_ACTIVITY_DETAIL = "KEY_BOOKING_ACTIVITY_DETAIL"

        fun getCallingIntent(context: Context, booking: CoreBookingActivityDetailModel): Intent = Intent(context, NotModifyBookingActivity::class.java).apply {
            // The cast picks the Serializable overload of putExtra and throws if the model does
            // not implement Serializable.
            putExtra(KEY_BOOKING_ACTIVITY_DETAIL, booking as Serializable)
        }
    }
}
