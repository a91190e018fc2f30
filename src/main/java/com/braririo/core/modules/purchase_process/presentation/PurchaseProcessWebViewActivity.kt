/*
 * Hosts the purchase web flow in a WebView and keeps the shared CartManager cart in step with the
 * page. A MobileAppBridge is registered as the "mobileApp" JavaScript interface, and its cart
 * callbacks store or clear the cart. Booking confirmation URLs are intercepted, their ids parsed
 * and a native details screen opened before this activity finishes.
 */
package com.braririo.core.modules.purchase_process.presentation

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.extensions.toRandomPin
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.presentation.activities.CoreAbsWebViewActivity
import com.braririo.core.app.presentation.bridges.MobileAppBridge
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.app.presentation.web_views.abs.AbsWebChromeClient
import com.braririo.core.app.presentation.web_views.abs.AbsWebView
import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton
import java.net.URL

class PurchaseProcessWebViewActivity : CoreAbsWebViewActivity() {

    companion object {
        const val KEY_URL = "KEY_URL"

        /**
         * The default empty url makes getInitialUrl build the address from the cart instead.
         */
        fun getCallingIntent(context: Context, url: String = ""): Intent {
            return Intent(context, PurchaseProcessWebViewActivity::class.java).apply {
                putExtra(KEY_URL, url)
            }
        }
    }

    private lateinit var bridge: MobileAppBridge

    private val defaultWebView: WebView by lazy(LazyThreadSafetyMode.NONE) {
        R.id.defaultWebView.of(this)
    }

    private val btnStartCart: MaterialButton by lazy {
        R.id.btnStartCart.of(this)
    }
    val toolbar: Toolbar by lazy {
        R.id.toolbar.of(this)
    }

    /**
     * The bridge is lateinit, so initBridge must run before it is registered; both precede the
     * base setup.
     */
    override fun setup() {
        initBridge()
        setJavascriptInterface()
        btnStartCart.visibility = View.GONE

        super.setup()
    }

    override fun getTitleToolbar(): String =
        getString(R.string.payment)

    override fun initToolbar() {
        super.initToolbar()
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBraririo))
    }

    override fun getContainerView(): Int =
        R.layout.container_purchase_process_web_view

    /**
     * The layout's WebView is assumed to be an AbsWebView; the unchecked cast fails at use if it
     * is not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getWebView(): AbsWebView<AbsWebViewClient, AbsWebChromeClient> =
        defaultWebView as AbsWebView<AbsWebViewClient, AbsWebChromeClient>

    /**
     * Null and empty extras both fall back to a URL built from the current cart's id and pin.
     */
    override fun getInitialUrl(): String =
        getExtraString(KEY_URL).let { url ->
            if (url.isNullOrEmpty()) {
                CoreManager.urlUtils.buildNewInitialUrlPurchaseProcess(
                    CartManager.cart.cartId,
                    CartManager.cart.cartPin
                )
            } else {
                getExtraString(KEY_URL)!!
            }

        }

    private fun initBridge() {
        bridge = MobileAppBridge(this, defaultWebView, { cartResponse ->
                onCartChanged(cartResponse)
        })
    }

    /**
     * A null cart or one with zero items counts as empty, so the stored cart is removed and the
     * WebView hidden; otherwise it is saved and shown. Visibility changes go through runOnUiThread
     * because views may only be touched on the UI thread.
     */
    private fun onCartChanged(cart: CoreCartModel?) {
        if (cart != null && cart.totalItems > 0) {
            CartManager.setCart(cart)

            runOnUiThread {
                defaultWebView.visibility = View.VISIBLE
            }

        } else {
            CartManager.removeCart()

            runOnUiThread {
                defaultWebView.visibility = View.GONE
            }
        }
    }

    private fun setJavascriptInterface() {
        defaultWebView.addJavascriptInterface(bridge, "mobileApp")
    }

    /**
     * Confirmation URLs containing "&" are parsed from their query, others from their path; either
     * way navigation happens here and false is returned.
     */
    override fun onShouldOverrideUrl(url: String): Boolean =
        if (CoreManager.urlUtils.isBookingConfirmationDetails(url)) {
           if(url.contains("&"))
            openDetailsBookingCompleted(url)
            else
               openBooking(url)
            false
        } else {
            super.onShouldOverrideUrl(url)
        }

    private fun openDetailsBookingCompleted(url:String){
        var idCart = ""
        var pin = ""
        // For the query "cart=12&p=ab", idCart becomes "12" and pin "ab"; a missing parameter
        // leaves an empty string.
        URL(url).query.split("&").forEach {
            if (it.contains("cart=")) {
                idCart = it.replace("cart=", "")
            } else if (it.contains("p=")) {
                pin = it.replace("p=", "")
            }
        }
        CoreManager.navigator.navigateDetailsBookingCompleted(this, idCart, pin, NavigatorRequestCode.REQUEST_CODE_FROM_CART)
        finish()
    }

    private fun openBooking(url: String){
        // Trailing slashes are dropped so the last two segments are the ids: "/x/45/3/" gives
        // idCart 45 and idLine 3, and non-numeric segments make toInt throw.
        URL(url).path.trimEnd('/').split("/").run {
            val idCart = this[size-2].toInt()
            val idLine=  last().toInt()
            // If the URL contains neither the activities nor the transfers string, nothing opens,
            // but the activity still finishes.
            if (url.contains(getString(R.string.activities).lowerCase())){
                CoreManager.navigator.navigateActivityBookingDetails(this@PurchaseProcessWebViewActivity, idCart, idLine)
            }else if(url.contains(getString(R.string.transfers).lowerCase())){
                CoreManager.navigator.navigateTransferBookingDetails(this@PurchaseProcessWebViewActivity, idCart, idLine,  idCart.toRandomPin())
            }
        }
        finish()
    }

    override fun onCheckoutError() {
        showUnknownError()
    }

    override fun onBackPressed() {
        if (CoreManager.urlUtils.isBookingConfirmationDetails(lastUrlLoaded)) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The title follows lastUrlLoaded, not the url argument: blank on home, booking details on
     * confirmation, payment otherwise.
     */
    override fun onPageStarted(url: String) {
        when {
            CoreManager.urlUtils.isHome(lastUrlLoaded) -> setTitleToolbar("")
            CoreManager.urlUtils.isBookingConfirmationDetails(lastUrlLoaded) -> setTitleToolbar(R.string.booking_details)
            else -> setTitleToolbar(R.string.payment)
        }
    }

    /**
     * Whatever the request code, the returned result code is passed on to this activity's caller
     * before it closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data )
        setResult(resultCode)
        finish()
    }

}
