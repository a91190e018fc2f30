/*
 * A web view whose base AbsWebView gets its clients from the two factory overrides: a
 * LinkWebViewClient that handles links and a DefaultWebChromeClient.
 */
package com.braririo.core.modules.braririo_activity_details.presentation.web_view

import android.content.Context
import android.util.AttributeSet
import com.braririo.core.app.presentation.web_views.abs.AbsWebView
import com.braririo.core.app.presentation.web_views.default_web_view.DefaultWebChromeClient
import com.braririo.core.app.presentation.web_views.link_web_view.LinkWebViewClient

/**
 * Shows an activity's HTML texts (description, details, prices, comments, cancellations); a tapped
 * link is not loaded in the view but handed to the link callback.
 */
open class BraririoActivityDetailsHtmlWebView : AbsWebView<LinkWebViewClient, DefaultWebChromeClient> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getWebClientImpl(): LinkWebViewClient = LinkWebViewClient()

    override fun getChromeClientImpl(): DefaultWebChromeClient = DefaultWebChromeClient()

    /**
     * Assigns the client's onLinkClicked, so each call replaces the earlier callback; the details
     * screen sets it for every section it loads.
     */
    fun setLinkWebViewCallback(callback: (String) -> Unit) {
        webClient.onLinkClicked = callback
    }
}
