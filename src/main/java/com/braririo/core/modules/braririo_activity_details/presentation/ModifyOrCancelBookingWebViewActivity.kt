/*
 * Opens the manage page in the default web screen with this activity exposed to the page's script
 * as the bridge object, and closes the screen with a result once a known status arrives.
 */
package com.braririo.core.modules.braririo_activity_details.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.core.app.presentation.bridges.MobileAppBridge
import com.braririo.core.modules.booking_activity_detail.presentation.bridge.ModifyOrCancelBridgeStatus

/**
 * The booking's manage page. When the page reports through the "mobileApp" bridge that the booking
 * was modified or cancelled, the screen closes with RESULT_OK and the status ("modify" or
 * "cancel") under KEY_MODIFY_OR_CANCEL, for the booking detail screens to refresh.
 */
class ModifyOrCancelBookingWebViewActivity : CoreDefaultWebViewActivity() {

    override fun initWebView() {
        // Android exposes an added interface only to pages loaded after the call, so it is added
        // before super.initWebView.
        defaultWebView.addJavascriptInterface(this, MobileAppBridge.BRIDGE_NAME)
        super.initWebView()
    }

    @JavascriptInterface
    fun setModifyOrCancelStatus(status: String) {
        // Any other status keeps the page open.
        ModifyOrCancelBridgeStatus.values().find { it.value == status }?.let {
            // The bridge calls in on a WebView background thread, so setResult and finish run on
            // the UI thread.
            runOnUiThread {
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_MODIFY_OR_CANCEL, it.value))
                finish()
            }
        }
    }

    companion object {
        const val KEY_MODIFY_OR_CANCEL = "KEY_MODIFY_OR_CANCEL"

        /**
         * Fills the base screen's url and toolbar title extras.
         */
        fun getCallingIntent(context: Context, title: String, url: String): Intent =
            Intent(context, ModifyOrCancelBookingWebViewActivity::class.java).apply {
                putExtra(KEY_URL, url)
                putExtra(KEY_TITLE_TOOLBAR, title)
            }
    }
}
