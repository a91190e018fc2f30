/*
 * This is the base screen for the gift web view. It inflates activity_gift_webview and binds its
 * toolbar views lazily on first access. Setup logs an add-payment-info event, sets the toolbar
 * title and back icon, and then asks the subclass to place its fragment. Back presses go first to
 * the CoreGiftWebViewFragment in containerGift, so web history is used up before the activity
 * closes. Any result from a started activity becomes this activity's result, and the screen
 * finishes.
 */
package com.braririo.core.modules.gift_webview.presentation.activity

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.device_pay.presentation.CoreDevicePayActivity
import com.braririo.core.modules.gift_webview.presentation.fragment.CoreGiftWebViewFragment
import com.braririo.kosmo.of

open abstract class CoreGiftWebViewActivity: CoreDevicePayActivity(){

    override val activityLayout = R.layout.activity_gift_webview

    /**
     * Views are looked up on first use rather than at construction, so they must first be read
     * after the layout is inflated. NONE skips locking, which suits main-thread access.
     */
    private val toolbar: Toolbar by lazy(LazyThreadSafetyMode.NONE) { R.id.toolbar.of(this) }
    override val btnTestGooglePay: Button by lazy(LazyThreadSafetyMode.NONE) { R.id.btnTestGooglePay.of(this) }
    open val tvToolbarTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.tvToolbarTitle.of(this) }
    val iconToolbar: ImageView by lazy(LazyThreadSafetyMode.NONE) { R.id.iconToolbar.of(this) }

    companion object {
        fun getCallingIntent(context: Context, activityClass: Class<out CoreGiftWebViewActivity>): Intent {
            // The intent names the app's concrete subclass, the one its manifest declares.
            return Intent(context, activityClass)
        }
    }

    override fun setup() {
        // The base setup runs before the analytics call and the toolbar wiring.
        super.setup()
        CoreManager.analytics.logAddPaymentInfo()
        initToolbar()
        // onBackPressed looks for a CoreGiftWebViewFragment in containerGift. If the subclass puts
        // none there, back goes straight to the default handler.
        setupCartFragment()
    }

    private fun initToolbar() {
        tvToolbarTitle.text = getString(R.string.my_profile_gift)

        iconToolbar.setOnClickListener {
            // The listener is attached to an ImageView, so this check always passes.
            if (it is ImageView) {
                onBackPressed()
            }
        }
    }

    abstract fun setupCartFragment()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consume = false
        // Only the home/up item is consumed. Any other item returns false without calling the
        // superclass handler.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            consume = true
        }
        return consume
    }

    override fun onBackPressed() {
        // The nullable cast gives null when the container holds no fragment.
        val cartFragment = getFragment(R.id.containerGift) as CoreGiftWebViewFragment?
        if (null != cartFragment) {
            if (cartFragment.canGoBack()) {
                cartFragment.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


    fun navigateDetailsBookingCompleted(cartToken: String, cartPin: String) {
        // REQUEST_CODE_FROM_CART is passed so the completed-booking screen's result comes back to
        // onActivityResult below.
        CoreManager.navigator.navigateDetailsBookingCompleted(this, cartToken, cartPin, NavigatorRequestCode.REQUEST_CODE_FROM_CART)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is forwarded for any request code, and this screen closes. The returned
        // data intent is not passed on.
        setResult(resultCode)
        finish()
    }
}
