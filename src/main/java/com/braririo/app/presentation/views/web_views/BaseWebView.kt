/*
 * Configures a WebView as soon as it is constructed: JavaScript on, a fixed user agent, and web
 * and chrome clients supplied by the subclass. Each constructor calls setup, which asks the
 * abstract getWebClient and getChromeClient for clients and keeps them in fields. The listener
 * setters then store callbacks on that kept web client, so they take effect only when getWebClient
 * returned a client.
 */
package com.braririo.app.presentation.views.web_views

import android.content.Context
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

abstract class BaseWebView : WebView {

    private var chromeClient: BaseWebViewChromeClient? = null
    private var webViewClient: BaseWebViewClient? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * Runs from every constructor, so subclass overrides of getWebClient and getChromeClient
     * execute before the subclass's own property initializers. getChromeClient must return a
     * non-null client, because the !! below throws otherwise.
     */
    protected open fun setup() {
        enabledJavaScript()
        setAppUserAgent()
        // The web client is stored and installed on the WebView, so the listener setters below
        // configure the client in use.
        obtainWebViewClient()
        obtainChromeClient()
        setChromeClient(this.chromeClient!!)
        enableDebugMode()
    }

    @Deprecated("")
    fun init(client: BaseWebViewClient) {
        this.enabledJavaScript()
        this.setAppUserAgent()
        this.enableDebugMode()
    }


    private fun enabledJavaScript() {
        settings.javaScriptEnabled = true
        // Lets page scripts open windows without a user gesture.
        settings.javaScriptCanOpenWindowsAutomatically = true
    }

    private fun setAppUserAgent() {
        settings.userAgentString = "example-android-app/4.2.8-build.711/com.example.cityguide"
    }

    private fun obtainWebViewClient() {
        // A null client is neither installed nor stored, which leaves the WebView's default client
        // in place and makes every listener setter a no-op.
        webViewClient = getWebClient()?.also { setWebViewClient(it) }
    }

    private fun obtainChromeClient() {
        chromeClient = getChromeClient()
    }

    private fun setChromeClient(chromeClient: BaseWebViewChromeClient) {
        setWebChromeClient(chromeClient)
    }

    protected abstract fun getWebClient(): BaseWebViewClient?
    protected abstract fun getChromeClient(): BaseWebViewChromeClient?

    fun setShouldOverrideUrlLoadingListener(overrideUrlLoading: ((webView: WebView, url: String) -> Boolean)) {
        (webViewClient)?.let {
            it.overrideUrlLoading = overrideUrlLoading
        }
    }

    fun setOnPageStartedListener(pageStarted: ((webView: WebView?, url: String) -> Unit)) {
        (webViewClient)?.let {
            it.pageStarted = pageStarted
        }
    }

    fun setOnPageFinishedListener(pageFinished: ((webView: WebView?, url: String?) -> Unit)) {
        (webViewClient)?.let {
            it.pageFinished = pageFinished
        }
    }

    fun setOnReceiveSslErrorListener(receivedSslError: ((sslErrorHandler: SslErrorHandler?, sslError: SslError?) -> Unit)) {
        (webViewClient)?.let {
            it.receivedSslError = receivedSslError
        }
    }

    fun setOnReceiveErrorListener(receivedError: ((request: WebResourceRequest?, error: WebResourceError?) -> Unit)) {
        (webViewClient)?.let {
            it.receivedError = receivedError
        }
    }


    private fun enableDebugMode() {
    }

}
