/*
 * Opens a URL in the core's default web view screen, started through the intent that
 * getCallingIntent builds. The overrides give the base class its container layout, toolbar title,
 * first URL and web view, all read from the intent extras or the container layout. The web view is
 * looked up once and kept.
 */
package com.braririo.core.app.presentation.activities

import android.content.Context
import android.content.Intent
import com.braririo.core.R
import com.braririo.core.app.presentation.web_views.abs.AbsWebChromeClient
import com.braririo.core.app.presentation.web_views.abs.AbsWebView
import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView
import com.braririo.kosmo.of

/**
 * Shows the page of the KEY_URL extra under the KEY_TITLE_TOOLBAR title (the page's own title
 * when none is given).
 */
open class CoreDefaultWebViewActivity : CoreAbsWebViewActivity() {

    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_TITLE_TOOLBAR = "KEY_TITLE_TOOLBAR"

        /**
         * A null title is stored as it is; getTitleToolbar then gives null, as it does for an
         * empty one.
         */
        fun getCallingIntent(context: Context, url: String, title: String?): Intent =
            Intent(context, CoreDefaultWebViewActivity::class.java).apply {
                putExtra(KEY_URL, url)
                putExtra(KEY_TITLE_TOOLBAR, title)
            }
    }

    /**
     * This is not synchronized: it is built on first access, which must be on the main thread once
     * the container layout holds R.id.defaultWebView.
     */
    protected val defaultWebView: CoreDefaultWebView by lazy(LazyThreadSafetyMode.NONE) {
        of<CoreDefaultWebView>(R.id.defaultWebView, this)
    }

    protected val webView: CoreDefaultWebView get() = defaultWebView

    override fun getContainerView(): Int = R.layout.container_default_web_view

    override fun getTitleToolbar(): String? = getExtraString(KEY_TITLE_TOOLBAR)?.takeIf { it.isNotEmpty() }

    /**
     * A missing URL becomes the empty string, never null.
     */
    override fun getInitialUrl(): String = getExtraString(KEY_URL).orEmpty()

    override fun getWebView(): AbsWebView<AbsWebViewClient, AbsWebChromeClient> = defaultWebView

    /**
     * A failed checkout shows the unknown error, as the base does for the home page.
     */
    override fun onCheckoutError() {
        showUnknownError()
    }
}
