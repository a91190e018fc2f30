/*
 * Installs a single handler on the base client's onShouldOverrideUrlLoading when the client is
 * constructed.
 */
package com.braririo.core.app.presentation.web_views.link_web_view

import android.webkit.WebView
import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient

/**
 * A client for web views that show HTML text: every link the user taps goes to onLinkClicked and
 * is not loaded in the view.
 */
open class LinkWebViewClient(var onLinkClicked: (String) -> Unit = {}) : AbsWebViewClient() {

    init {
        // Returning true stops the WebView from loading the URL. onLinkClicked is read on every
        // call, so reassigning it later takes effect.
        onShouldOverrideUrlLoading = { _: WebView, url: String ->
            onLinkClicked(url)
            true
        }
    }
}
