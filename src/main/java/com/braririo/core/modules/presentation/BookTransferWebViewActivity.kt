/*
 * Shows a web page in the shared web view activity and closes with RESULT_OK when the page,
 * through the "mobileApp" JavaScript bridge, reports a cart whose item count differs from the
 * count captured when the activity was created. Cart state lives in CartManager, and newCart reads
 * and writes straight through it.
 */
package com.braririo.core.modules.presentation

import android.content.Context
import android.content.Intent
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.core.app.presentation.bridges.MobileAppBridge

open class BookTransferWebViewActivity : CoreDefaultWebViewActivity() {

    /**
     * Baseline taken once, when the instance is constructed; later cart updates never move it, so
     * every bridge report is compared with the opening count.
     */
    private var total = newCart.totalItems

    companion object {
        /**
         * Builds the intent that opens [BookTransferWebViewActivity] with the given url and toolbar title.
         * @param context ([Context])
         * @param url ([String])
         * @param titleToolbar ([String])
         * */
        fun getCallingIntent(
            context: Context, url: String, titleToolbar: String = ""
        ): Intent {
            return Intent(context, BookTransferWebViewActivity::class.java).apply {
                putExtra("KEY_URL", url)
                putExtra("KEY_TITLE_TOOLBAR", titleToolbar)
            }
        }
    }

    /**
     * No backing field: each read calls CartManager.getCart() and each assignment calls
     * CartManager.setCart().
     */
    private var newCart: CoreCartModel
        get() = CartManager.getCart()
        set(data) {
            CartManager.setCart(data)
        }

    /**
     * The bridge is registered before the base web view setup runs, and the URL hook is installed
     * after it.
     */
    override fun initWebView() {
        setJavascriptInterface()
        super.initWebView()
        shouldReload()
    }

    private fun setJavascriptInterface() {
        defaultWebView.addJavascriptInterface(
            MobileAppBridge(this, defaultWebView, {
                onCartChanged(it)
            }), "mobileApp"
        )
    }

    private fun shouldReload() {
        // Returns false for every URL, so the web view keeps handling all navigation itself.
        webView.webClient.setOnShouldOverrideUrlLoading { _, url ->
            print(url)
            false
        }
    }

    // Closes with RESULT_OK once the bridge reports a different number of cart items
    private fun onCartChanged(cart: CoreCartModel?) {
        // A null cart from the bridge is ignored and the activity stays open. Example: total 2 and
        // the page sends 3 items, so the result is OK and the activity finishes; if it sends 2, it
        // stays.
        if (cart != null) {
            CartManager.setCart(cart)
            newCart.totalItems = cart.totalItems
            if (total != cart.totalItems) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}
