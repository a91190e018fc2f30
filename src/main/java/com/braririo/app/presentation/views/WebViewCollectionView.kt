/*
 * Web view for one block of HTML text. setDataText loads the markup, and withUrlManager installs
 * link interception and the cached client. The callback is read at tap time, so it may be set
 * before or after withUrlManager.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import com.braririo.app.presentation.views.web_views.BaseWebView
import com.braririo.app.presentation.views.web_views.BaseWebViewChromeClient
import com.braririo.app.presentation.views.web_views.BaseWebViewClient

/**
 * Shows the HTML text of a guide page's text collection. With the URL manager on, a tapped link is
 * handed to the link callback instead of being opened inside the view.
 */
class WebViewCollectionView : BaseWebView {

    /**
     * A no-op default, so invoking it before a callback is set does nothing.
     */
    private var linkCallback: (String) -> Unit = {}
    private var client: BaseWebViewClient? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The client is built on first use and then reused, so every call returns the same one.
     */
    override fun getWebClient(): BaseWebViewClient =
        client ?: object : BaseWebViewClient() {}.also { client = it }

    override fun getChromeClient(): BaseWebViewChromeClient = object : BaseWebViewChromeClient() {}

    fun setDataText(text: String) {
        // A null base URL leaves relative links and images with no site to resolve against.
        loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
    }

    fun setLinkWebViewCallback(callback: (String) -> Unit) {
        linkCallback = callback
    }

    fun withUrlManager() {
        setShouldOverrideUrlLoadingListener { _, url ->
            linkCallback(url)
            true
        }
        webViewClient = getWebClient()
    }
}
