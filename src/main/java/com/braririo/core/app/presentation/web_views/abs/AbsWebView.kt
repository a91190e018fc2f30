/*
 * Base WebView that, while it is constructed, turns on JavaScript, sets the user agent and
 * installs the two clients built by the subclass, keeping typed references to them. Each loadUrl
 * overload logs the URL to CoreManager.crashlytics after the load has started.
 */
package com.braririo.core.app.presentation.web_views.abs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView
import com.braririo.core.app.CoreManager

abstract class AbsWebView<T: AbsWebViewClient, P: AbsWebChromeClient> : WebView {


	private fun userAgent(): String = CoreManager.userAgent

	/**
	 * The getter JVM names are changed so they do not clash with the explicit getWebClient and
	 * getChromeClient functions.
	 */
	@get:JvmName("webClient")
	lateinit var webClient: T
	@get:JvmName("chromeClient")
	lateinit var chromeClient: P

	/** Getter forms of the two clients, as their callers read them. */
	fun getWebClient(): T = webClient

	fun getChromeClient(): P = chromeClient

	constructor(context: Context) : super(context) { setup() }
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setup() }
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { setup() }

	/**
	 * This runs inside this class's constructor, before subclass property initializers, so
	 * getWebClientImpl and getChromeClientImpl must not depend on subclass state.
	 */
	private fun setup() {
		enabledJavaScript()
		setAppUserAgent()
		initWebViewClient()
		initWebChromeClient()
		enableDebugMode()
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun enabledJavaScript() {
		settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
	}

	private fun enableDebugMode() {
	}

	private fun setAppUserAgent() {
		// This replaces the whole default string; for example, a user agent "App" on SDK 30 gives
		// "App/sdk-30".
		settings.userAgentString = "${userAgent()}/sdk-${Build.VERSION.SDK_INT}"
	}

	private fun initWebViewClient() {
		webClient = getWebClientImpl()
		webViewClient = webClient
	}

	protected abstract fun getWebClientImpl(): T

	private fun initWebChromeClient() {
		chromeClient = getChromeClientImpl()
		webChromeClient = chromeClient
	}

	protected abstract fun getChromeClientImpl(): P


	override fun loadUrl(url: String) {
		super.loadUrl(url)
		CoreManager.crashlytics.log("webView load url --> $url")
	}

	override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
		super.loadUrl(url, additionalHttpHeaders)
		CoreManager.crashlytics.log("webView load url --> $url")
	}

}
