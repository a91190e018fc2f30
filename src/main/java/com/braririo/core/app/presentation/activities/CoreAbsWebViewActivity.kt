/*
 * Shows a web page under a toolbar. setupLayout nests the subclass's container view inside the
 * shared layout, and setup then shows the loader, sets the toolbar title, wires the web view and
 * attaches retry and back handlers. Web client callbacks feed back into this class: URL checks can
 * divert navigation, page start records lastUrlLoaded and shows loading, and page finish hides it.
 * Connectivity reports from both the web client and the activity toggle the optional no-internet
 * container. Before the first load, the cart id is sent as a cookie unless the URL is a transfer
 * page.
 */
package com.braririo.core.app.presentation.activities

import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.presentation.web_views.abs.AbsWebChromeClient
import com.braririo.core.app.presentation.web_views.abs.AbsWebView
import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.of
import com.braririo.kosmo.optional
import com.braririo.kosmo.string

/**
 * Activity donde se van a visualizar los diferentes endpoints de la web.
 * */
abstract class CoreAbsWebViewActivity : DefaultActivity() {

    override val activityLayout = R.layout.abs_activity_web_view
    abstract fun getContainerView(): Int
    abstract fun getTitleToolbar(): String?
    abstract fun getInitialUrl(): String
    abstract fun getWebView(): AbsWebView<AbsWebViewClient, AbsWebChromeClient>
    abstract fun onCheckoutError()
    /**
     * Returns true only when none of the three URL checks match. Each match runs its own action
     * and returns false. The checks run in order, so a URL that is a checkout error never reaches
     * the home check.
     */
    protected open fun onShouldOverrideUrl(url: String): Boolean {
        if (CoreManager.getUrlUtils().isCheckoutError(url)) {
            onCheckoutError()
            return false
        } else if (CoreManager.getUrlUtils().isHome(url)) {
            showUnknownError()
            return false
        } else if (CoreManager.getUrlUtils().isPrintPdf(url)) {
            CoreManager.getNavigator().navigateToExternalWeb(this, url)
            return false
        }

        return true
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization. The first access must come after
     * setContentView so that the ids can be found in the view hierarchy.
     */
    private val tvToolbarTitle by lazy(LazyThreadSafetyMode.NONE) { R.id.tvToolbarTitle.of<TextView>(this) }
    private val iconToolbar by lazy(LazyThreadSafetyMode.NONE) { R.id.iconToolbar.of<ImageView>(this) }
    /**
     * These two views are looked up with optional, so a subclass layout may leave them out. Every
     * use goes through ?., so a missing view is simply skipped.
     */
    private val btnRetry by lazy(LazyThreadSafetyMode.NONE) { R.id.btnRetry.optional<Button>(this) }
    private val containerWithoutInternet by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerWithoutInternet.optional<ViewGroup>(this)
    }
    /**
     * Starts empty and is overwritten on every page start before onPageStarted reads it.
     */
    protected var lastUrlLoaded = ""

    /**
     * initToolbar runs before initWebView, so any title listener from getTitleFromWeb is already
     * set when loadUrl starts the first page.
     */
    override fun setup() {
        showLoading()
        initToolbar()
        initWebView()
        initButtonRetry()
        iconToolbar.setOnClickListener {
            if (it is ImageView) {
                onBackPressed()
            }
        }
    }

    override fun setupLayout() {
        // The shared frame is inflated first so that the subclass view can be added into its
        // containerWebView before it becomes the content view.
        val container = layoutInflater.inflate(activityLayout, null)
        val containerWeb = layoutInflater.inflate(getContainerView(), null)
        container.findViewById<FrameLayout>(R.id.containerWebView).addView(containerWeb)
        setContentView(container)
    }

    protected open fun initToolbar() {
        // A null title makes the page supply the title through the chrome client, and the two-line
        // ellipsized styling below is then not applied.
        val toolbarTitle = getTitleToolbar() ?: return getTitleFromWeb()

        tvToolbarTitle.apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 2
            text = toolbarTitle.capitalize()
        }
    }

    private fun getTitleFromWeb() {
        getWebView().getChromeClient().setOnTitleChanged {
            tvToolbarTitle.text = it
        }
    }

    protected open fun initWebView() {
        loadUrl()
        setOnShouldOverrideUrlLoading()
        setOnUrlPageStarted()
        setOnUrlPageFinished()
        setOnErrorInternetConnection()
    }

    private fun initButtonRetry() {
        btnRetry?.setOnClickListener {
            if (it is Button) {
                getWebView().reload()
            }
        }
    }

    private fun loadUrl() {
        // Transfer pages are loaded without the cart cookie
        if (!getInitialUrl().contains(string(R.string.transfers).lowerCase(), true)) {
            prepareCartCookie()
        }
        getWebView().loadUrl(getInitialUrl())
    }

    private fun setOnShouldOverrideUrlLoading() {
        getWebView().getWebClient().setOnShouldOverrideUrlLoading{ _, url ->
            if (onShouldOverrideUrl(url)) {
                // Runs only for URLs that may load. Cart URLs and information-cart URLs set a
                // fixed title; any other URL keeps the current title.
                if (CoreManager.getUrlUtils().isInCart(url)) {
                    setTitleToolbar(getString(R.string.bookings_summary))
                } else if (CoreManager.getUrlUtils().isInformationCartUrl(url)) {
                    setTitleToolbar(getString(R.string.introduce_your_personal_information))
                }
                true
            } else {
                false
            }
        }
    }

    private fun setOnUrlPageStarted() {
        getWebView().getWebClient().setOnUrlPageStarted {
            // Stored before onPageStarted runs, so overrides see the URL of the page that is
            // starting.
            lastUrlLoaded = it
            CoreManager.logger.d(it)
            showLoading()
            onPageStarted(it)
        }
    }

    protected open fun onPageStarted(url: String) {
        // Reaching the home page clears the toolbar title.
        if (CoreManager.getUrlUtils().isHome(lastUrlLoaded)) {
            setTitleToolbar("")
        }
    }

    private fun setOnUrlPageFinished() {
        getWebView().getWebClient().setOnUrlPageFinished {
            hideLoading()
        }
    }

    private fun setOnErrorInternetConnection() {
        // These web client reports and the activity's connectivity callbacks both end in the same
        // two open methods.
        getWebView().getWebClient().setOnSuccessInternet {
            onSuccessInternetConnection()
        }

        getWebView().getWebClient().setOnErrorInternet {
            onErrorInternetConnection()
        }
    }

    /**Override it if you need*/
    protected open fun onSuccessInternetConnection() {
        containerWithoutInternet?.isVisible = false
    }

    /**Override it if you need*/
    protected open fun onErrorInternetConnection() {
        containerWithoutInternet?.isVisible = true
    }

    override fun onInternetAvailable() {
        super.onInternetAvailable()
        onSuccessInternetConnection()
    }

    override fun onInternetNotAvailable() {
        super.onInternetNotAvailable()
        onErrorInternetConnection()
    }

    override fun onBackPressed() {
        // Back first walks the web history; the activity's own back handling runs only when there
        // is no page left to return to.
        if (getWebView().canGoBack()) {
            getWebView().goBack()
        } else {
            super.onBackPressed()
        }
    }

    protected open fun setTitleToolbar(titleRes: Int) {
        setTitleToolbar(getString(titleRes))
    }

    protected open fun setTitleToolbar(title: String) {
        tvToolbarTitle.text = title
    }

    /**
     * Clears every cookie in the shared CookieManager before setting a new one, so with an empty
     * cart id no cart cookie is left behind. A cart id of abc yields the cookie cart=abc for
     * urlHome.
     */
    private fun prepareCartCookie() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        val cart = CartManager.cart.cartId
        if (cart.isNotEmpty()) {
            cookieManager.setCookie(CoreManager.buildConfig.urlHome, "cart=$cart")
        }
    }
}
