/*
 * Shows a cart page from a deep link in a web view and closes itself on checkout outcomes. Setup
 * reads the deep_link_uri extra and installs a URL-loading hook on the web view client. It then
 * loads the page, wires the close icon and drops the deep-link extras. The hook closes the screen
 * on an empty-checkout URL. On a purchased URL it shows a success dialog that closes the screen
 * when dismissed. Any other URL is loaded in the same web view.
 */
package com.braririo.core.modules.cart.presentation.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.CoreSuccessDialog
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView
import com.braririo.core.app.presentation.web_views.default_web_view.DefaultWebViewClient
import com.braririo.kosmo.of

class CoreDeepLinkCartActivity : DefaultActivity() {

    private val cartWebView: CoreDefaultWebView by lazy { R.id.cartWebView.of(this) }
    private val imgClose: ImageView by lazy { R.id.imgClose.of(this) }

    override val activityLayout: Int = R.layout.fragment_new_cart

    override fun setup() {
        val url = getExtraString("deep_link_uri")

        (cartWebView.webClient as DefaultWebViewClient).setOnShouldOverrideUrlLoading { view, url1 ->
            var result = false

            when {
                // Checked first, so a URL containing both patterns finishes the screen instead of
                // showing the dialog.
                url1.contains(getString(R.string.url_relative_checkout_empty)) -> finish()
                url1.contains(getString(R.string.url_pattern_cart_purchased_relative)) -> showSuccessDialog()
                else -> {
                    result = true
                    view.loadUrl(url1)
                }
            }

            result
        }

        cartWebView.loadUrl(url.orEmpty())

        imgClose.setOnClickListener { v: View ->
            if (v is ImageView) finish()
        }

        // Runs after the URL was read into a local, so clearing the extras does not affect the
        // page being loaded.
        removeExtras("is_deep_link_flag", Intent.EXTRA_REFERRER, "deep_link_uri")
    }

    private fun showSuccessDialog() {
        // A failure while building or showing the dialog is recorded to Crashlytics instead of
        // crashing, and nothing here finishes the screen.
        try {
            val dialog = CoreSuccessDialog(this)
            dialog.dismissListener = {
                finish()
            }
            dialog.setBody(getString(R.string.confirm_booking_in_your_email))
            dialog.show()
        } catch (e: Exception) {
            CoreManager.crashlytics.recordException(e)
        }
    }
}
