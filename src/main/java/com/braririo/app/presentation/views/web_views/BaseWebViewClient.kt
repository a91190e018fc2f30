/*
 * Adapts WebViewClient so its behaviour is set by assigning function properties instead of
 * overriding methods. Each callback forwards to its property, and both URL-loading overloads feed
 * the single overrideUrlLoading with the URL as a string. The page, SSL and resource-error
 * callbacks run the base implementation before calling their property.
 */
package com.braririo.app.presentation.views.web_views

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient : WebViewClient() {

    /**
     * The default returns false, which lets the WebView load the URL itself; returning true tells
     * the WebView that the host has handled the URL.
     */
    var overrideUrlLoading: (view: WebView, url: String) -> Boolean = { _, _ -> false }
    var pageStarted: (view: WebView, url: String) -> Unit = { _, _ -> }
    var pageFinished: (view: WebView, url: String) -> Unit = { _, _ -> }
    var receivedSslError: (handler: SslErrorHandler, error: SslError) -> Unit = { _, _ -> }
    var receivedError: (request: WebResourceRequest, error: WebResourceError) -> Unit = { _, _ -> }


    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return overrideUrlLoading(view, url)
    }

    /**
     * The request form converts request.url to a string, so one lambda serves both overloads.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return overrideUrlLoading(view, request.url.toString())
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageStarted(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        pageFinished(view, url)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The base WebViewClient implementation cancels the load through the handler, and it runs
        // before receivedSslError is called.
        super.onReceivedSslError(view, handler, error)
        receivedSslError(handler, error)
    }

    override fun onReceivedError(
        view: WebView, request: WebResourceRequest, error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        receivedError(request, error)
    }
}
