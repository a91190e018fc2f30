/*
 * Forwards WebViewClient navigation events to lambda listeners and checks CoreManager.networkUtils
 * connectivity on each page start and finish. When online it reports the page event plus
 * onSuccessInternet; when offline it stops loading and calls onErrorInternet instead.
 * isPageLoadFinished follows start and finish whatever the connectivity. getCookie reads one
 * cookie value from the shared CookieManager.
 */
package com.braririo.core.app.presentation.web_views.abs

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.braririo.core.app.CoreManager

abstract class AbsWebViewClient : WebViewClient() {

	var isPageLoadFinished = false

	/**
	 * The setters get renamed JVM names so they do not clash with the explicit setOn functions at
	 * the end of the class.
	 */
	@set:JvmName("assignOnShouldOverrideUrlLoading")
	var onShouldOverrideUrlLoading: (view: WebView, url: String) -> Boolean = { w, url -> false }
	@set:JvmName("assignOnUrlPageStarted")
	var onUrlPageStarted: (url: String) -> Unit = {}
	@set:JvmName("assignOnUrlPageFinished")
	var onUrlPageFinished: (url: String) -> Unit = {}
    @set:JvmName("assignOnSuccessInternet")
    var onSuccessInternet: () -> Unit = {}
    @set:JvmName("assignOnErrorInternet")
    var onErrorInternet: () -> Unit = {}

	/**
	 * Both overloads feed one listener. Its default of false lets WebView load the URL itself, and
	 * a null view throws at the !! assertion.
	 */
	override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean { return onShouldOverrideUrlLoading(view!!, url) }

	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean { return onShouldOverrideUrlLoading(view!!, request.url.toString()) }

	override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
		isPageLoadFinished = false

		if (CoreManager.networkUtils.isInternetAvailable()) {
			onSuccessInternet()
			onUrlPageStarted(url)
		} else {
			onErrorInternet()
			view?.stopLoading()
		}
	}

    override fun onPageFinished(view: WebView?, url: String) {
		isPageLoadFinished = true

		if (CoreManager.networkUtils.isInternetAvailable()) {
			onUrlPageFinished(url)
            onSuccessInternet()
        } else {
            view?.stopLoading()
			onErrorInternet()
        }

        super.onPageFinished(view, url)
    }

	open fun getCookie(siteName: String, cookieName: String): String {
		val cookieManager = CookieManager.getInstance()
		val cookies = cookieManager.getCookie(siteName)
		var cookieValue: String? = ""

		// Splits the header on ";" and matches the trimmed text before "=". For example, "a=1;
		// sid=x=y" with name sid gives "x=y", because limit 2 keeps later "=" characters. No
		// cookies or no match yields "".
		if (!cookies.isNullOrEmpty()) cookieValue = cookies.split(";").map { it.trim() }.firstOrNull { it.substringBefore("=").trim() == cookieName }?.split("=", limit = 2)?.get(1)

		return cookieValue ?: ""
	}


    /**
     * Setter forms of the listeners above, as their callers set them.
     */
    fun setOnShouldOverrideUrlLoading(listener: (view: WebView, url: String) -> Boolean) { onShouldOverrideUrlLoading = listener }
    fun setOnUrlPageStarted(listener: (url: String) -> Unit) { onUrlPageStarted = listener }
    fun setOnUrlPageFinished(listener: (url: String) -> Unit) { onUrlPageFinished = listener }
    fun setOnSuccessInternet(listener: () -> Unit) { onSuccessInternet = listener }
    fun setOnErrorInternet(listener: () -> Unit) { onErrorInternet = listener }
}
