/*
 * Shows cancellation text from the launching intent as HTML in a web view, under a toolbar whose
 * icon goes back. setup reads the text into a field before loading it. Links tapped in the page
 * open in a web screen, and relative ones are first resolved against the CDN URL.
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
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView
import com.braririo.kosmo.of
import org.jetbrains.anko.sdk27.coroutines.onClick

internal class CancellationInformationActivity : DefaultActivity() {

    private val iconToolbar: ImageView by lazy { of(R.id.iconToolbar, this) }
    private val tvToolbarTitle: TextView by lazy { of(R.id.tvToolbarTitle, this) }
    private val webViewCancellationInformation: BraririoActivityDetailsHtmlWebView by lazy { of(R.id.webViewCancellationInformation, this) }

    /**
     * Set only by obtainArgs; reading it earlier throws, so setup must call obtainArgs before
     * initWebView.
     */
    private lateinit var cancellationInformation: String

    companion object {
        private const val KEY_CANCELLATION_INFORMATION = "KEY_CANCELLATION_INFORMATION"

        fun getCallingIntent(context: Context, cancellationInformation: String): Intent {

            val intent = Intent(context, CancellationInformationActivity::class.java)
            intent.putExtra(KEY_CANCELLATION_INFORMATION, cancellationInformation)

            return intent
        }
    }

    override val activityLayout = R.layout.activity_cancellation_information

    override fun setup() {
        initToolbar()
        obtainArgs()
        initWebView()
    }

    private fun initToolbar() {
        tvToolbarTitle.setText(R.string.cancellations)
        iconToolbar.onClick { onBackPressed() }
    }

    private fun obtainArgs() {
        // Throws if the extra is absent, so the activity has to be started with the intent from
        // getCallingIntent.
        cancellationInformation = getExtraString(KEY_CANCELLATION_INFORMATION)!!
    }

    private fun initWebView() {
        // Using the CDN URL as the base lets relative links and resources in the built HTML
        // resolve against it; the null last argument sets no history URL.
        webViewCancellationInformation
            .loadDataWithBaseURL(
                coreUrlUtils.getUrlCdn(),
                CoreHtmlBuilder().build(cancellationInformation),
                "text/html",
                "UTF-8",
                null
            )
        // Link taps reported by the web view are handed to clickUrl, which opens them through the
        // navigator.
        webViewCancellationInformation.setLinkWebViewCallback { clickUrl(it) }

        webViewCancellationInformation.isScrollbarFadingEnabled = true
    }

    private fun clickUrl(url: String) {
        // Links without the CDN URL anywhere in them and without a scheme are treated as relative
        // and prefixed with it, for example "/terms" becomes urlCdn + "/terms". Links that already
        // contain it, or lead to another site, are passed through unchanged.
        coreNavigator.navigateToDefaultWeb(baseContext,
            if (!url.contains(coreUrlUtils.getUrlCdn()) && !url.startsWith("http")) coreUrlUtils.getUrlCdn() + url
            else url)
    }
}
