/*
 * Hosts the cart screen around a cart fragment that a subclass builds from the KEY_URL extra.
 * Setup shows the loading dialog, logs payment-info analytics, sets up the toolbar and then hands
 * the URL to setupCartFragment. The page start and finish callbacks show and hide that dialog.
 * Back navigation steps back inside the fragment before leaving the screen. Any activity result is
 * passed straight back to this screen's caller, and then the screen finishes.
 */
package com.braririo.core.modules.cart.presentation.activity

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.cart.presentation.fragment.CoreCartFragment
import com.braririo.core.modules.device_pay.presentation.CoreDevicePayActivity
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.core.newApp.presentation.loading.CoreLoadingDialog
import com.braririo.kosmo.iff
import com.braririo.kosmo.lazyOn
import com.braririo.kosmo.of

abstract class CoreCartActivity : CoreDevicePayActivity() {

    companion object {
        /**
         * Intent extra read in setup; a missing value reaches setupCartFragment as an empty
         * string.
         */
        const val KEY_URL = "KEY_URL"
        const val REQUEST_CODE_FROM_CART = 7020
    }

    override val btnTestGooglePay: Button by R.id.btnTestGooglePay.lazyOn(this)
    val iconToolbar: ImageView by R.id.iconToolbar.lazyOn(this)
    private val toolbar: Toolbar by lazy { R.id.toolbar.of(this) }
    open val tvToolbarTitle: TextView by lazy { R.id.tvToolbarTitle.of(this) }

    lateinit var cartFragment: CoreCartFragment

    override val activityLayout: Int
        get() = R.layout.activity_cart

    /**
     * Nullable, so every message, show and hide call on it is skipped when a subclass supplies
     * none.
     */
    abstract val cartLoadingDialog: CoreLoadingDialog?

    override fun setup() {
        super.setup()

        cartLoadingDialog?.setMessage(R.string.UPDATING_THE_CART)
        cartLoadingDialog?.show()

        CoreManager.analytics.logAddPaymentInfo()

        initToolbar()
        setupCartFragment(getExtraString(KEY_URL).orEmpty())
    }

    abstract fun setupCartFragment(url: String)

    private fun initToolbar() {
        tvToolbarTitle.text = getString(R.string.payment)
        // Tapping the toolbar icon runs the same back logic as the system back button.
        iconToolbar.setOnClickListener { v: View ->
            if (v is ImageView) {
                onBackPressed()
            }
        }
    }

    /**
     * Only the toolbar home item is handled; other items return false and are not consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return false
    }

    override fun onBackPressed() {
        // cartFragment is lateinit, so this guard prevents an exception when back is pressed
        // before a subclass assigns it.
        if (::cartFragment.isInitialized) {
            // Back first moves through the fragment's own page history; the fragment is removed
            // and the activity closes only when nothing is left to go back to.
            if (cartFragment.canGoBack()) {
                cartFragment.goBack()
            } else {
                removeFragment(cartFragment as Fragment)
                super.onBackPressed()
            }
        } else super.onBackPressed()
    }

    /**
     * The booking-completed screen's result comes back through onActivityResult, which then closes
     * this activity.
     */
    fun navigateDetailsBookingCompleted(cartToken: String, cartPin: String) {
        CoreManager.navigator.navigateDetailsBookingCompleted(
            this as AbsActivity,
            cartToken,
            cartPin,
            NavigatorRequestCode.REQUEST_CODE_FROM_CART
        )
    }

    /**
     * Every result is relayed with the same result code and this screen closes, whatever the
     * request code; the data intent is not forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode)
        finish()
    }

    fun onPageStarted() {
        // Skipped while finishing, so a late page load does not try to show the dialog on a
        // closing screen.
        iff(!isFinishing) {
            cartLoadingDialog?.show()
        }
    }

    fun onPageFinished() {
        cartLoadingDialog?.hide()
    }
}
