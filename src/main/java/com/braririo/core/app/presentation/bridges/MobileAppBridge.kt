/*
 * Exposes methods to JavaScript in a WebView so a page can push cart updates and page status and
 * ask for printing, and lets the app send a session back to the page. Cart JSON is parsed with
 * Gson into an OldCartResponseModel. When it has no errors, the shared CartManager cart changes
 * and onCartChanged runs on the main thread. The activity and web view may be null; print then
 * does nothing.
 */
package com.braririo.core.app.presentation.bridges

import android.app.Activity
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.data.models.OldCartResponseModel
import com.braririo.core.app.presentation.widget.CustomSnackBar
import org.json.JSONObject

class MobileAppBridge @JvmOverloads constructor(
    private val activity: Activity?,
    private val webView: WebView?,
    private val onCartChanged: (CoreCartModel) -> Unit = {},
    private val onActivityDetailsBridgeData: (BridgeDataModel) -> Unit = {},
) {

    @JavascriptInterface
    fun setCartStr(cartStr: String) {
        CoreManager.gson.fromJson(cartStr, OldCartResponseModel::class.java)?.let { response ->
            if (response.errors.isEmpty()) {
                // A response without a cart is ignored; otherwise the cart takes its pin from the
                // response before it is stored.
                response.cart?.let { cart ->
                    cart.cartPin = response.getCartPin()

                    // JavaScript interface calls arrive on a WebView background thread, so the
                    // cart update and callback are posted to the main thread.
                    CoreManager.executors.mainThread().execute {
                        CartManager.setCart(cart)
                        onCartChanged(cart)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun setWebViewStatusJSON(bridgeJson: String) {
        val bridgeData = CoreManager.gson.fromJson(bridgeJson, BridgeDataModel::class.java)
        // Runs on the bridge thread rather than being posted to the main thread, unlike the cart
        // callbacks.
        onActivityDetailsBridgeData(bridgeData)
    }
    @JavascriptInterface
    fun delete(deleteCartStr: String) {
        CoreManager.gson.fromJson(deleteCartStr, OldCartResponseModel::class.java)?.let { response ->
            if (response.errors.isEmpty() && CartManager.cart.totalItems != 0) {
                CartManager.cart.totalItems--

                CoreManager.executors.mainThread().execute {
                    onCartChanged(CartManager.cart)
                }
            }
        }
    }

    @JavascriptInterface
    fun sessionFromCartToWeb(sessionUser: String, sessionToken: String, callback: (String) -> Unit){
        // JSON-encode the values and escape them for the single-quoted JS string literal
        val session = JSONObject().put("user", sessionUser).put("token", sessionToken).toString()
            .replace("\\", "\\\\").replace("'", "\\'")
        // The page's result string is handed to callback once the script has run.
        webView?.evaluateJavascript("javascript:window.actions.sessionFromCartToWeb('$session')") {
            callback(it)
        }
    }

    @JavascriptInterface
    fun print(){
        if(activity != null && webView != null) {
            // Printing uses the WebView, so the work runs on the UI thread.
            activity.runOnUiThread {
                val manager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager?
                if (manager != null) {
                    val printAdapter = webView.createPrintDocumentAdapter(webView.title ?: "")
                    manager.print(webView.title ?: "", printAdapter, PrintAttributes.Builder().build())
                } else {
                    CustomSnackBar.make(webView, R.string.error_print, 0).show()
                }
            }
        }
    }

    companion object {
        const val BRIDGE_NAME = "mobileApp"
    }
}
