/*
 * Hosts a web view inside a shared fragment layout and ties its client callbacks to the loading
 * indicator, the no-internet panel and URL-handling hooks. setupLayout shows loading, inflates the
 * subclass's containerView into containerWebView, then registers the callbacks and the retry
 * button. Subclasses supply the web view, the cart view model, initial URL collection, showWebView
 * and checkout-error handling. Before a load, the cookie store is reset to carry only the cart
 * cookie. isWebLoading keeps repeated reload requests from reaching cartViewModel.reload until
 * onPageFinished clears it.
 */
package com.braririo.core.app.presentation.fragments

import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.presentation.web_views.abs.AbsWebChromeClient
import com.braririo.core.app.presentation.web_views.abs.AbsWebView
import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView
import com.braririo.core.modules.cart.presentation.CoreOldCartViewModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.of
import com.braririo.kosmo.showFastAnimated
import com.braririo.kosmo.visible
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class CoreAbsWebViewFragment : CoreBaseFragment() {

    /**
     * Set by reload and reloadFromActivityResult and cleared only in onPageFinished; while it is
     * true, further reload requests are ignored.
     */
    protected var isWebLoading: Boolean = false

    protected val containerWebView: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerWebView.of(this)
    }

    /**
     * Layout resource inflated into containerWebView during setupLayout.
     */
    abstract val containerView: Int

    private val btnRetry: Button by lazy(LazyThreadSafetyMode.NONE) {
        R.id.btnRetry.of(this)
    }
    private val defaultWebView: CoreDefaultWebView by lazy(LazyThreadSafetyMode.NONE) {
        R.id.defaultWebView.of(this)
    }
    private val containerWithoutInternet: RelativeLayout by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerWithoutInternet.of(this)
    }

    abstract val cartViewModel: CoreOldCartViewModel

    abstract val webView: AbsWebView<AbsWebViewClient, AbsWebChromeClient>

    override fun onCreateFragment() {
        withViews(R.layout.abs_fragment_web_view)
    }

    override fun setupLayout(
        view: View,
        layoutInflater: LayoutInflater,
        permissionsReady: Boolean
    ) {
        showLoading()
        // Inflation runs before initWebView, so the subclass layout is in place when the callbacks
        // are attached to webView.
        layoutInflater.inflate(containerView, containerWebView)
        initWebView()
        initButtonRetry()
    }

    override fun showLoading() {
        setLoading(true)
    }

    override fun hideLoading() {
        setLoading(false)
    }

    abstract fun collectInitialUrl()

    protected open fun initWebView() {
        setOnShouldOverrideUrlLoading()
        setOnUrlPageStarted()
        setOnUrlPageFinished()
        setOnErrorInternetConnection()
    }

    protected open fun loadInitialUrl(url: String) {
        showLoading()
        showWebView()
        // With an empty url the loading state and web view are still shown, but nothing is loaded
        // and the cookies are left untouched.
        if (url.isNotEmpty()) {
            prepareCartCookie()
            webView.loadUrl(url)
        }
    }

    private fun initButtonRetry() {
        btnRetry.onClick {
            // Retry reloads defaultWebView, not the abstract webView.
            defaultWebView.reload()
        }
    }

    private fun setOnShouldOverrideUrlLoading() {
        webView.getWebClient().setOnShouldOverrideUrlLoading { _, url ->
            onShouldOverrideUrl(url)
        }
    }

    private fun setOnUrlPageStarted() {
        // The container is revealed when the callbacks are registered, not when each page starts.
        containerWebView.showFastAnimated()
        // Each page start stores its URL in cartViewModel.lastUrlLoaded before loading is shown
        // and the hook runs.
        webView.getWebClient().setOnUrlPageStarted { url ->
            cartViewModel.lastUrlLoaded = url

            CoreManager.logger.d(url)
            showLoading()
            onPageStarted(url)
        }
    }

    private fun setOnUrlPageFinished() {
        // Loading is hidden here before onPageFinished runs, so an override that skips super still
        // clears the indicator.
        webView.getWebClient().setOnUrlPageFinished { url ->
            hideLoading()
            onPageFinished(url)
        }
    }

    abstract fun showWebView()

    protected open fun onPageStarted(url: String) {}

    protected open fun onPageFinished(url: String) {
        isWebLoading = false
        containerWebView.visible()
        hideLoading()
    }

    private fun setOnErrorInternetConnection() {
        webView.getWebClient().setOnSuccessInternet {
            onSuccessInternetConnection()
        }

        webView.getWebClient().setOnErrorInternet {
            onErrorInternetConnection()
        }
    }

    protected open fun onSuccessInternetConnection() {
        // The no-internet panel is toggled only while the current page has not finished loading;
        // if the view lookup throws, the error is sent to crashlytics with the default web view
        // URL when it can be read.
        if (!webView.getWebClient().isPageLoadFinished) {
            try {
                containerWithoutInternet.gone()
            } catch (e: Exception) {
                try {
                    if (defaultWebView.isNotNull) {
                        CoreManager.crashlytics.log("Url from defaultWebView is ${defaultWebView.url}")
                    } else {
                        CoreManager.crashlytics.log("defaultWebView is null")
                    }
                    CoreManager.crashlytics.recordException(e)
                } catch (e: Exception) {
                    CoreManager.crashlytics.log("defaultWebView is null")
                    CoreManager.crashlytics.recordException(e)
                }
            }
        }
    }

    protected open fun onErrorInternetConnection() {
        if (!webView.getWebClient().isPageLoadFinished) {
            try {
                containerWithoutInternet.visible()
            } catch (e: Exception) {
                CoreManager.crashlytics.log("Url from defaultWebView is ${runCatching { defaultWebView.url }.getOrNull()}")
                CoreManager.crashlytics.recordException(e)
            }
        }
        // Loading is hidden on any connectivity error, whether or not the page had finished.
        hideLoading()
    }

    protected open fun onShouldOverrideUrl(url: String): Boolean {
        // A checkout-error URL triggers onCheckoutError; home and all other URLs fall through, and
        // the method returns false in every case.
        when {
            coreUrlUtils.isCheckoutError(url) -> {
                onCheckoutError()
            }
            coreUrlUtils.isHome(url) -> {
                // Home urls are loaded normally
            }
        }

        return false
    }

    abstract fun onCheckoutError()

    private fun prepareCartCookie() {
        val cookieMngr = CookieManager.getInstance()
        // All cookies are cleared first, so an empty cart id leaves the store with no cookies; a
        // cart id of abc produces the cookie cart=abc for the base URL.
        cookieMngr.removeAllCookie()
        val cartId = CartManager.cart.cartId

        if (cartId.isNotEmpty()) {
            val cartCookie = ("cart=$cartId")
            cookieMngr.setCookie(CoreManager.buildConfig.baseUrl, cartCookie)
        }
    }

    /**
     * Runs synchronously on the caller's thread; a second call before a page finishes does
     * nothing.
     */
    fun reload() {
        if (!isWebLoading) {
            isWebLoading = true
            cartViewModel.reload()
        }
    }

    open fun reloadFromActivityResult() {
        // Same guard as reload, but launched in the fragment's lifecycleScope, so it runs on the
        // main thread and is cancelled once the fragment is destroyed.
        lifecycleScope.launch {
            if (!isWebLoading) {
                isWebLoading = true
                cartViewModel.reload()
            }
        }
    }
}
