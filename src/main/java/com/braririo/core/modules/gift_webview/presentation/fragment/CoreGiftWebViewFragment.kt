/*
 * Hosts a gift-purchase web page inside the cart fragment and links it to native cart and user
 * state. During layout setup it starts collecting the cart view model's URL state, then seeds that
 * model with the stored cart and the gift URL, and the URL it emits is loaded. It then builds a
 * JavaScript bridge, exposes it to the page and subscribes to the auth user, whose email and token
 * are sent to the page through the bridge. Cart changes reported by the page are written to
 * CartManager, or clear it when null. Back, search and payment actions are lambda fields set by
 * the host.
 */
package com.braririo.core.modules.gift_webview.presentation.fragment

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.customLocale
import com.braririo.core.app.commons.string_utils.getGiftBraririoConfirmedUrl
import com.braririo.core.app.commons.string_utils.getGiftBraririoUrl
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.bridges.MobileAppBridge
import com.braririo.core.app.presentation.web_views.abs.AbsWebChromeClient
import com.braririo.core.app.presentation.web_views.abs.AbsWebView
import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView
import com.braririo.core.modules.cart.presentation.CoreOldCartViewModel
import com.braririo.core.modules.cart.presentation.fragment.CoreAbsCartFragment
import com.braririo.core.modules.user.data.api.models.CoreCartSessionRequest
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.kosmo.of
import com.braririo.kosmo.on

abstract class CoreGiftWebViewFragment : CoreAbsCartFragment() {

    /**
     * Resolved on first access and cached; the lazy uses no locking, so access stays on one
     * thread.
     */
    override val defaultWebView: CoreDefaultWebView by lazy(LazyThreadSafetyMode.NONE) { R.id.defaultWebView.of(this) }

    abstract fun getAuthViewModel(): CoreAuthViewModel

    private lateinit var bridge: MobileAppBridge
    private var isSetCartSession = false
    var url: String = ""
    /**
     * Computed once at construction from url's value at that moment, so later assignments to url
     * do not change it.
     */
    private val confirmationUrl = customLocale.getGiftBraririoConfirmedUrl(url)
    var actionBack: ((toolbar: Toolbar) -> Unit)? = null
    var actionNavigateToSearch = { }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        super.setupLayout(view, layoutInflater, permissionsReady)

        // The bridge must be built before it is added as the JavaScript interface, and before a
        // user result tries to use it; lateinit throws if it is read first.
        collectInitialUrl()
        initBridge()
        setJavascriptInterface()
        initAuthViewModel()

        // Runs only when the host set a back action: the centred title is left-aligned, then the
        // toolbar is handed over. Any failure is recorded together with the current page URL.
        actionBack?.let {
            try {
                val toolbar: Toolbar = R.id.toolbar.on(view)
                val toolbarTitle: TextView = R.id.toolbarTitleCenter.on(view)

                toolbarTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                it.invoke(toolbar)
            } catch (e: Exception) {
                CoreManager.crashlytics.log("Url from defaultWebView is ${defaultWebView.url}")
                CoreManager.crashlytics.recordException(e)
            }
        }
    }

    override fun collectInitialUrl() {
        collect(cartViewModel.urlState) {
            // Any state other than UrlState shows a generic error whose action presses back, and
            // nothing is loaded.
            val state = if (it is CoreOldCartViewModel.CartState.UrlState) it else {
                showUnknownError { onBackPressed() }
                return@collect
            }

            loadInitialUrl(state.url)
        }

        // Runs after the collector is registered, so the URL produced from this cart and the
        // base-URL gift address reaches it.
        cartViewModel.setInitialData(
            CartManager.getCart(),
            customLocale.getGiftBraririoUrl(CoreManager.buildConfig.baseUrl)
        )
    }

    private fun initAuthViewModel() {
        getAuthViewModel().user.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success with no data records an error and skips sending a session.
                    val user = it.data ?: onGetUserError().run { return@observe }
                    onGetUserSuccess(user)
                }

                else -> Unit
            }
        }
    }

    override fun onPageFinished(url: String) {
        super.onPageFinished(url)
        // Each finished page registers the user observer again, so a successful user result is
        // sent to the page through the bridge.
        initAuthViewModel()
    }

    private fun onGetUserSuccess(user: CoreUserModel) {
        val requestBody = CoreCartSessionRequest(user.email, user.token)
        bridge.sessionFromCartToWeb(requestBody.user, requestBody.token) {
            CoreManager.logger.d("sessionFromCartToWeb -> $it")
        }
    }

    private fun onGetUserError() {
        CoreManager.crashlytics.recordException("Error on get user to set bridge on web view")
    }

    override val containerView get() = R.layout.content_gift_webview

    @Suppress("UNCHECKED_CAST")
    override val webView: AbsWebView<AbsWebViewClient, AbsWebChromeClient>
        get() = defaultWebView as AbsWebView<AbsWebViewClient, AbsWebChromeClient>

    private fun initBridge() {
        bridge = MobileAppBridge(
            activity as Activity,
            defaultWebView,
            onCartChanged = { cart: CoreCartModel -> onCartChanged(cart) }
        )
    }

    private fun onCartChanged(it: CoreCartModel?) {
        if (it != null) {
            CartManager.setCart(it)
        } else {
            CartManager.removeCart()
        }
    }

    private fun setJavascriptInterface() {
        // Page scripts reach the bridge under the name mobileApp.
        defaultWebView.addJavascriptInterface(bridge, "mobileApp")
    }

    fun goBack() {
        val lastUrlLoaded = cartViewModel.lastUrlLoaded
        // Once any loaded URL contains the confirmation URL, back closes the whole activity.
        // Otherwise it steps back in web history, and it does nothing when there is no history.
        if (lastUrlLoaded != null && lastUrlLoaded.contains(confirmationUrl)) {
            baseActivity.finish()
        } else if (defaultWebView.canGoBack()) {
            defaultWebView.goBack()
        }
    }

    override fun canGoBack() = defaultWebView.canGoBack()

    /**
     * False for a null or empty URL, so the URL utility only sees a non-empty string.
     */
    fun isBookingConfirmationDetails() = !defaultWebView.url.isNullOrEmpty() &&
        CoreManager.urlUtils.isBookingConfirmationDetails(defaultWebView.url ?: "")

    fun resetCart() = CartManager.removeCart()

    override fun showWebView() {
        defaultWebView.visibility = View.VISIBLE
        // Making the view visible also shows the loading indicator, which is cleared elsewhere.
        showLoading()
    }

    fun setOnActionSearch(actionSearch: () -> Unit = { }) {
        this.actionNavigateToSearch = actionSearch
    }

    fun setOnActionBack(actionBack: (toolbar: Toolbar) -> Unit = {}) {
        this.actionBack = actionBack
    }

    var startCartPayment: (uuid: String?) -> Unit = { }

    fun setOnStartCartPayment(startCartPayment: (uuid: String?) -> Unit = {}) {
        this.startCartPayment = startCartPayment
    }

    override fun onPageStarted(url: String) {
        super.onPageStarted(url)
        // Marks loading before telling the view model that a page started.
        isWebLoading = true
        cartViewModel.onPageStarted()
    }

    override fun onCheckoutError() {
    }
}
