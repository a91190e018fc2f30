/*
 * Shows a block of HTML passed as a string extra in a web view, under a toolbar titled "additional
 * information". Callers launch it with getCallingIntent. setup turns loading on, sets up the
 * toolbar, reads the extra and then loads the HTML, wrapped by CoreHtmlBuilder, with the CDN URL
 * as its base. The web client's callbacks hide the loader when a page finishes, show a network
 * error on connectivity failure and reload on a later success. Tapped links go through clickUrl,
 * which makes relative links absolute and opens them in the default web screen.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.braririo.core.R
import com.braririo.core.app.commons.coreNavigator
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.html.CoreHtmlBuilder
import com.braririo.core.app.presentation.web_views.link_web_view.LinkWebViewClient
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView
import com.braririo.kosmo.of

class CoreAdditionalInformationActivity : DefaultActivity() {


    companion object {
        private const val KEY_ADDITIONAL_INFORMATION = "KEY_ADDITIONAL_INFORMATION"

        /**
         * The string goes into the extra unchanged and is later rendered as HTML.
         */
        fun getCallingIntent(context: Context, additionalInformation: String): Intent {
            return Intent(context, CoreAdditionalInformationActivity::class.java).apply {
                putExtra(KEY_ADDITIONAL_INFORMATION, additionalInformation)
            }
        }
    }

    private lateinit var additionalInformation: String

    override val activityLayout: Int = R.layout.activity_additional_information

    private val iconToolbar by lazy { R.id.iconToolbar.of<ImageView>(this) }
    private val tvToolbarTitle by lazy { R.id.tvToolbarTitle.of<TextView>(this) }
    private val webViewAdditionalInformation by lazy { R.id.webViewAdditionalInformation.of<BraririoActivityDetailsHtmlWebView>(this) }

    /**
     * Starts true and is set to false by the internet-error callback; the success callback reloads
     * only while it is false.
     */
    private var isSuccessInternet = true

    override fun setup() {
        // Loading is shown before anything loads and is cleared by the page-finished callback.
        setLoading(true)
        initToolbar()
        obtainArgs()
        initWebView()
    }

    private fun initToolbar() {
        tvToolbarTitle.setText(R.string.additional_information)

        iconToolbar.setOnClickListener { view -> if (view is ImageView) onBackPressed() }

    }

    private fun obtainArgs() {
        // A missing extra becomes an empty string, so the web view still loads a page.
        additionalInformation = getExtraString(KEY_ADDITIONAL_INFORMATION) ?: ""
    }

    private fun initWebView() {
        // Using the CDN URL as the base lets relative references inside the HTML resolve against
        // it.
        webViewAdditionalInformation.loadDataWithBaseURL(
          coreUrlUtils.getUrlCdn(),
          CoreHtmlBuilder().build(additionalInformation),
          "text/html",
          "UTF-8",
          null
        )

        // Link taps are routed to clickUrl rather than being followed inside this view.
        webViewAdditionalInformation.setLinkWebViewCallback {
            clickUrl(it)
        }

        webViewAdditionalInformation.isScrollbarFadingEnabled = true

        (webViewAdditionalInformation.webClient as LinkWebViewClient).setOnUrlPageStarted {
            setLoading(true)
        }

        (webViewAdditionalInformation.webClient as LinkWebViewClient).setOnUrlPageFinished {
            setLoading(false)
        }

        (webViewAdditionalInformation.webClient as LinkWebViewClient).setOnErrorInternet {
            isSuccessInternet = false
            showNetworkError()
        }

        (webViewAdditionalInformation.webClient as LinkWebViewClient).setOnSuccessInternet {
            if (!isSuccessInternet) {
                // Reloads only after an earlier failure, so an ordinary successful load does not
                // trigger a reload.
                webViewAdditionalInformation.reload()
            }
        }
    }

    private fun clickUrl(url: String) {
        // Links without the CDN base and without a scheme are treated as relative and prefixed with
        // it. For example, "/a.html" becomes getUrlCdn() + "/a.html"; a link to another site stays.
        val urlFull = if (!url.contains(coreUrlUtils.getUrlCdn()) && !url.startsWith("http")) {
            coreUrlUtils.getUrlCdn() + url
        } else url

        // The resolved URL is opened in a separate web screen, using the base context.
        coreNavigator.navigateToDefaultWeb(baseContext, urlFull)
    }
}
