/*
 * Shows the cart as a web page in a WebView and switches between that page, an empty-cart
 * container and loading indicators, driven by the cart view model's URL and toolbar-title flows.
 * setupLayout wires everything once, in order: the dialog message, the flow collectors (which then
 * hand the view model its data), the JavaScript bridge, the start button and the user observer.
 * The bridge keeps CartManager in step with cart changes reported by the page and sends the
 * signed-in user's email and token to it. URL interception sends booking confirmation URLs to
 * native booking screens and clears the cart, and sends empty-checkout URLs to the empty state.
 * isWebLoading stops overlapping loads across visibility changes and activity results.
 */
package com.braririo.core.modules.cart.presentation.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.extensions.toRandomPin
import com.braririo.core.app.commons.string_utils.isBookingSummaryBeforePayment
import com.braririo.core.app.commons.string_utils.isCheckoutInformation
import com.braririo.core.app.commons.string_utils.isCheckoutPayment
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.bridges.MobileAppBridge
import com.braririo.core.app.presentation.dialogs.CoreDefaultDialog
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.app.presentation.web_views.abs.AbsWebChromeClient
import com.braririo.core.app.presentation.web_views.abs.AbsWebView
import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView
import com.braririo.core.modules.cart.presentation.CoreOldCartViewModel
import com.braririo.core.modules.cart.presentation.activity.CoreCartActivity
import com.braririo.core.modules.user.data.api.models.CoreCartSessionRequest
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newApp.presentation.loading.CoreLoadingDialog
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.google.android.material.button.MaterialButton
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Subclasses supply the auth view model and the loading dialog. The setOn callbacks must be set
 * before setupLayout runs, because actionBack is read only once there.
 */
abstract class CoreCartFragment : CoreAbsCartFragment() {

    abstract val authViewModel: CoreAuthViewModel

    companion object {
        const val KEY_URL = "KEY_URL"
    }

    protected abstract val cartLoadingDialog: CoreLoadingDialog

    private val containerEmptyCart: ViewGroup by lazy { R.id.containerEmptyCart.of(this) }

    override val containerView: Int
        get() = R.layout.content_cart

    override val defaultWebView: CoreDefaultWebView by lazy {
        R.id.defaultWebView.of(
            this
        )
    }
    override val webView: AbsWebView<AbsWebViewClient, AbsWebChromeClient>
        get() = defaultWebView as AbsWebView<AbsWebViewClient, AbsWebChromeClient>
    
    private val btnStartCart: MaterialButton by lazy { R.id.btnStartCart.of(this) }
    
    private lateinit var bridge: MobileAppBridge
    
    private var isSetCartSession = false
    
    private var session: CoreCartSessionRequest? = null
    
    /**
     * Cleared to an empty string by emptyUrl once a booking confirmation URL has been handled.
     */
    var url = getArgumentString(KEY_URL, "")

    var actionBack: ((Toolbar) -> Unit)? = null

    var actionNavigateToSearch: () -> Unit = {}

    var startCartPayment: (String) -> Unit = {}

    /**
     * Built lazily because it needs a context. Its confirm action opens the log-in screen.
     */
    private val askLogInDialog: CoreDefaultDialog by lazy {
        CoreDefaultDialog(
            requireContext(),
            string(requireContext(), R.string.MENSAJE_CART_SESSION_TITLE),
            string(requireContext(), R.string.MENSAJE_CART_SESSION),
            {
                CoreManager.newNavigator.navigateLogIn(baseActivity)
            }
        )
    }

    override fun setupLayout(
        view: View,
        layoutInflater: LayoutInflater,
        permissionsReady: Boolean
    ) {
        super.setupLayout(
            view,
            layoutInflater,
            permissionsReady
        )
        setupCartLoadingDialog()
        collectInitialUrl()
        collectToolbarTitle()
        // initBridge must come before setJavascriptInterface, because bridge is lateinit and
        // reading it earlier throws.
        initBridge()
        setJavascriptInterface()
        initButtonStartCart()
        initAuthViewModel()

        // Runs only when a back action was registered. If the toolbar views can't be found, the
        // error is logged with the current page URL and recorded instead of crashing the screen.
        actionBack?.let { actionBack ->
            try {
                val toolbar: Toolbar = R.id.toolbar.on(view)
                R.id.toolbarTitleCenter.on<TextView>(view).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                actionBack(toolbar)
            } catch (e: Exception) {
                CoreManager.crashlytics.log("Url from defaultWebView is ${defaultWebView.getUrl()}")
                CoreManager.crashlytics.recordException(e)
            }
        }
    }

    private fun setupCartLoadingDialog() {
        cartLoadingDialog.setMessage(string(requireContext(), R.string.UPDATING_THE_CART))
    }

    fun setOnActionSearch(actionSearch: () -> Unit = {}) {
        actionNavigateToSearch = actionSearch
    }

    fun setOnActionBack(actionBack: (Toolbar) -> Unit = {}) {
        this.actionBack = actionBack
    }

    fun setOnStartCartPayment(startCartPayment: (String) -> Unit = {}) {
        this.startCartPayment = startCartPayment
    }

    override fun collectInitialUrl() {
        // Each cart state sets which of the web view and the empty container is visible. Every
        // state except ShowLoading also ends the isWebLoading guard.
        collect(cartViewModel.urlState) { state ->
            when {
                state == CoreOldCartViewModel.CartState.ShowLoading -> {
                    hideEmptyCart()
                    showLoading()
                }

                state == CoreOldCartViewModel.CartState.HideLoading -> {
                    isWebLoading = false
                    hideLoading()
                    hideEmptyCart()
                }

                state == CoreOldCartViewModel.CartState.Empty -> {
                    isWebLoading = false
                    // An empty cart from the view model also drops the locally stored cart.
                    CartManager.removeCart()
                    hideLoading()
                    showEmptyCart()
                }

                state is CoreOldCartViewModel.CartState.UrlState -> {
                    isWebLoading = false
                    hideEmptyCart()
                    loadInitialUrl(state.url)
                }

                state == CoreOldCartViewModel.CartState.UnknownErrorState -> {
                    isWebLoading = false
                    showUnknownError()
                }
            }
        }
        
        // The flag is raised before setInitialData so that onBecomesVisible won't start a second
        // load while the first URL is still being worked out. The collector is registered first,
        // so it is in place before the view model receives the stored cart and URL argument.
        isWebLoading = true
        cartViewModel.setInitialData(
            CartManager.getCart(),
            getArgumentString(KEY_URL, "")
        )
    }

    private fun collectToolbarTitle() {
        collect(cartViewModel.toolbarTitleState) { state ->
            when {
                state == CoreOldCartViewModel.ToolbarTitleState.BookingConfirmation -> {
                    setTitleToolbar(R.string.booking_details)
                }

                state == CoreOldCartViewModel.ToolbarTitleState.Home -> {
                    // The home state clears the title rather than leaving the previous one.
                    setTitleToolbar("")
                }

                state == CoreOldCartViewModel.ToolbarTitleState.Payment -> {
                    setTitleToolbar(R.string.payment)
                }
            }
        }
    }

    override fun onBecomesVisible() {
        // Does nothing while a load is in progress, so becoming visible mid-load doesn't restart
        // it.
        if(!isWebLoading) {
            showLoading()
            super.onBecomesVisible()
            cartViewModel.checkCanLoadInitialUrl()
        }
    }

    private fun initAuthViewModel() {
        // Only SUCCESS results count. A user with data sends the session to the page. A successful
        // result without data shows the log-in prompt, but only when no session was sent yet and
        // the page is the checkout information step.
        authViewModel.user.observe(this) {
            it.takeIf { it.status == Status.SUCCESS }?.let {
                it.data?.let {
                    onGetUserSuccess(it)
                } ?: run {
                    if (session == null && defaultWebView.url?.isCheckoutInformation() == true)
                        showUserLogInDialog()
                }
            }
        }
    }

    override fun onPageStarted(url: String) {
        super.onPageStarted(url)
        (baseActivity as? CoreCartActivity)?.onPageStarted()
        showLoading()
    }

    override fun onPageFinished(url: String) {
        super.onPageFinished(url)
        isWebLoading = false
        (baseActivity as? CoreCartActivity)?.onPageFinished()
        // The observer is registered again on every finished page, as well as in setupLayout.
        initAuthViewModel()
        hideLoading()
    }

    private fun onGetUserSuccess(user: CoreUserModel?) {
        // A null user gives empty email and token strings. onLogOut uses this to clear the page
        // session, and it leaves session non-null, so the log-in prompt won't appear afterwards.
        CoreCartSessionRequest(
            user = user?.email.orEmpty(),
            token = user?.token.orEmpty()
        ).let {
            session = it

            bridge.sessionFromCartToWeb(it.user, it.token) {
                CoreManager.logger.k("sessionFromCartToWeb -> $it")
            }
        }
    }

    private fun onGetUserError() {
        CoreManager.crashlytics.recordException("Error on get user to set bridge on web view")
    }

    private fun showUserLogInDialog() {
        askLogInDialog.show()
    }

    private fun initButtonStartCart() {
        btnStartCart.onClick {
            actionNavigateToSearch()
        }
    }

    private fun initBridge() {
        // When the page reports a cart change, the cart is stored or removed first and then the
        // loading dialog shown by showCartLoading is hidden.
        bridge = MobileAppBridge(
            activity,
            defaultWebView,
            { cart ->
                onCartChanged(cart)
                cartLoadingDialog.hide()
            }
        )
    }

    private fun onCartChanged(it: CoreCartModel?) {
        it?.let {
            CartManager.setCart(it)
        } ?: run {
            CartManager.removeCart()
        }
    }

    private fun setJavascriptInterface() {
        // The page reaches the bridge through the JavaScript global "mobileApp".
        defaultWebView.addJavascriptInterface(bridge, "mobileApp")
    }

    private fun emptyUrl() {
        url = ""
    }

    /**
     * Reads the cart and order ids from the query parameters. For example, the query
     * "cart=AB&p=77" gives cart "AB" and order "77". Text after a "?" inside the p value is cut
     * off.
     */
    private fun openDetailsBookingCompleted(url: String) {
        var cart = ""
        var order = ""
        URL(url).query.split("&").forEach {
            when {
                it.contains("cart=") -> {
                    cart = it.replace("cart=", "")
                }
                it.contains("p=") -> {
                    order = it.replace("p=", "").substringBefore("?")
                }
            }
        }

        CartManager.removeCart()
        emptyUrl()

        // Prefers the hosting CoreCartActivity. If the activity is of another type the cast
        // throws, the generic navigator opens the screen with REQUEST_CODE_FROM_CART, and the
        // exception is recorded.
        try {
            (activity as CoreCartActivity).navigateDetailsBookingCompleted(
                cart,
                order
            )
        } catch (e: Exception) {
            CoreManager.navigator.navigateDetailsBookingCompleted(
                baseActivity,
                cart,
                order,
                NavigatorRequestCode.REQUEST_CODE_FROM_CART
            )
            CoreManager.crashlytics.recordException(e)
        }
    }

    /**
     * The url's path must end in ".../{bookingId}/{bookingType}" with both parts numeric, a
     * trailing slash or query aside. Otherwise toInt or the index lookup throws. For example,
     * ".../123/2/" gives id 123 and type 2.
     */
    private fun openBooking(url: String) {
        val info = URL(url).path.trimEnd('/').split("/")

        val bookingId = info[info.size - 2].toInt()
        val bookingType = info.last().toInt()

        // The booking kind is chosen by whether the URL contains the lowercased localized
        // "activities" or "transfers" string. If it contains neither, nothing is opened, but the
        // activity still finishes.
        when {
            url.contains(getString(R.string.activities).lowercase(Locale.getDefault())) -> {
                CoreManager.navigator.navigateActivityBookingDetails(requireContext(), bookingId, bookingType)
            }

            url.contains(getString(R.string.transfers).lowercase(Locale.getDefault())) -> {
                CoreManager.navigator.navigateTransferBookingDetails(
                    requireContext(),
                    bookingId,
                    bookingType,
                    bookingId.toLong().toRandomPin().toInt()
                )
            }
        }

        emptyUrl()
        activity?.finish()
    }

    fun goBack() {
        if(defaultWebView.canGoBack()) {
            defaultWebView.goBack()
        }
    }

    override fun canGoBack(): Boolean {
        // A null URL counts as not navigable. The booking-summary-before-payment page blocks going
        // back even when the WebView has history.
        return defaultWebView.url?.let {
            !it.isBookingSummaryBeforePayment() && defaultWebView.canGoBack()
        } ?: false
    }

    fun isBookingConfirmationDetails(): Boolean {
        // A null or empty URL is not passed to urlUtils and simply gives false.
        return defaultWebView.url.let {
            if (it.isNullOrEmpty())
                false
            else
                CoreManager.urlUtils.isBookingConfirmationDetails(it)
        }
    }

    fun resetCart() {
        CartManager.removeCart()
        // Clears the local cart and asks the view model to reset its URL state.
        cartViewModel.resetUrl()
    }

    override fun onCheckoutError() {
        showEmptyCart()
        hideLoading()
    }

    private fun showEmptyCart() {
        containerEmptyCart.visible()
        defaultWebView.gone()
    }

    private fun hideEmptyCart() {
        containerEmptyCart.gone()
        defaultWebView.visible()
    }

    override fun onShouldOverrideUrl(url: String): Boolean {
        return when {
            // A URL with "&" carries query ids and goes to the completed-booking details;
            // otherwise the ids are parsed from the path. Returning true keeps the WebView from
            // loading the URL itself.
            CoreManager.urlUtils.isBookingConfirmationDetails(url) -> {
                if (url.contains("&"))
                    openDetailsBookingCompleted(url)
                else
                    openBooking(url)
                CartManager.removeCart()
                emptyUrl()
                true
            }

            // Shows the empty state locally, but the view model decides whether the WebView still
            // loads the URL.
            CoreManager.urlUtils.isCheckoutEmpty(url) -> {
                cartViewModel.resetUrl()
                showEmptyCart()
                hideLoading()
                CartManager.removeCart()
                cartViewModel.shouldOverrideUrl(url)
            }

            // Returning false lets the WebView load cart information and checkout payment pages
            // itself.
            CoreManager.urlUtils.isInformationCartUrl(url) ||
            url.isCheckoutPayment() -> {
                false
            }

            else -> {
                super.onShouldOverrideUrl(url)
            }
        }
    }

    /**
     * Turns the web view back on and starts the loading indicator, which onPageFinished later
     * hides.
     */
    override fun showWebView() {
        defaultWebView.visibility = View.VISIBLE
        containerEmptyCart.visibility = View.GONE
        showLoading()
    }

    /**
     * Skipped while a load is running. Otherwise both containers are hidden behind the cart
     * loading dialog and the flag is raised, so repeated results can't start parallel reloads.
     */
    override fun reloadFromActivityResult() {
        lifecycleScope.launch {
            if(!isWebLoading) {
                showCartLoading()
                containerEmptyCart.gone()
                containerWebView.gone()
                isWebLoading = true
                cartViewModel.reload()
            }
        }
    }

    private fun showCartLoading() {
        cartLoadingDialog.show()
    }

    /**
     * The new session is sent to the page first. The page then reloads after a one-second pause,
     * with the cart loading dialog showing.
     */
    fun onLogInSuccess(user: CoreUserModel) {
        onGetUserSuccess(user)

        lifecycleScope.launch {
            showCartLoading()
            delay(1000)

            defaultWebView.reload()
        }
    }

    /**
     * Logging out sends empty credentials to the page, then reloads it the same way as after a
     * log-in.
     */
    fun onLogOut() {
        onGetUserSuccess(null)

        lifecycleScope.launch {
            showCartLoading()
            delay(1000)

            defaultWebView.reload()
        }
    }
}
