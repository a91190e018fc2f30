/*
 * Chooses which url a cart web page should load and publishes the result as states on one
 * SharedBus, with toolbar titles on a second bus. setInitialData stores the cart and an optional
 * extras url, then calls reload. reload prefers the extras url; otherwise it re-reads the cart
 * from CartManager and collects urls from the use case. Every url it emits is recorded in
 * lastUrlLoaded, which checkCanLoadInitialUrl, shouldOverrideUrl, onPageStarted and
 * isInProcessOfPurchasing all read, so their answers depend on reload or resetUrl having run
 * first.
 */
package com.braririo.core.modules.cart.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.commons.string_utils.isBookingSummaryBeforePayment
import com.braririo.core.app.commons.string_utils.isCartWithoutParams
import com.braririo.core.app.commons.string_utils.isCheckoutPayment
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.core.newApp.presentation.flows.SharedBus
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNull
import kotlinx.coroutines.launch

open class CoreOldCartViewModel(
    private val getInitialUrlUseCase: CoreGetInitialUrlUseCase,
    private val crash: CoreCrash,
    ) : ViewModel() {

    companion object {
        /**
         * resetUrl stores this in lastUrlLoaded, so afterwards shouldOverrideUrl compares against
         * it rather than against null.
         */
        const val EMPTY_URL = ""
    }

    /**
     * Only checkCanLoadInitialUrl emits ShowLoading and HideLoading; Empty comes from
     * handledEmptyCart and resetUrl, and UrlState only from reload.
     */
    sealed interface CartState {
        object  Empty : CartState
        object ShowLoading: CartState
        object HideLoading : CartState
        data class UrlState(val url: String) : CartState
        object UnknownErrorState: CartState
    }

    sealed interface ToolbarTitleState {
        object Home : ToolbarTitleState
        object BookingConfirmation: ToolbarTitleState
        object Payment: ToolbarTitleState
    }

    val urlState = SharedBus<CartState>()
    val toolbarTitleState = SharedBus<ToolbarTitleState>()

    /**
     * reload overwrites this with CartManager.getCart() unless an extras url is present, so the
     * cart passed to setInitialData only survives on that early-return path.
     */
    var cartData: CoreCartModel? = null
    var lastUrlLoaded: String? = null
    var urlFromExtras: String? = null

    fun setInitialData(
        cartData: CoreCartModel,
        urlFromExtras: String?,
    ) {
        this.cartData = cartData
        this.urlFromExtras = urlFromExtras
        reload()
    }

    internal fun reload() {
        viewModelScope.launch {
            // A non-empty extras url is emitted as is, and the cart is neither fetched nor
            // validated.
            val urlFromExtrasNotEmpty = urlFromExtras.takeIf { it.isNotEmptyKosmo() }
            if (urlFromExtrasNotEmpty != null) {
                lastUrlLoaded = urlFromExtrasNotEmpty
                return@launch urlState.emit(CartState.UrlState(urlFromExtrasNotEmpty))
            }

            cartData = CartManager.getCart()
            cartData.let { cartData ->
                if (cartData != null) {
                    if (isValidCart(cartData, urlFromExtras)) {
                        // The flow may emit several urls; each one overwrites lastUrlLoaded and is
                        // checked on its own.
                        getInitialUrlUseCase.getInitialUrl(cartData).collect { cartUrl ->
                            CoreManager.logger.k("reload $cartUrl")
                            if (isValidUrlCart(cartUrl)) {
                                lastUrlLoaded = cartUrl
                                urlState.emit(CartState.UrlState(cartUrl))
                            } else {
                                // Cleared so that onPageStarted falls back to the Payment title
                                // and shouldOverrideUrl no longer matches a rejected url.
                                lastUrlLoaded = null
                                crash.sendMessage("cartUrl $cartUrl")
                                handledEmptyCart()
                            }
                        }
                    } else {
                        urlFromExtras?.let {
                            crash.sendMessage("urlFromExtras $it")
                        }
                        handledEmptyCart()
                    }
                } else {
                    handledEmptyCart()
                }
            }
        }
    }

    /**
     * Empty is always emitted first. A null cart is only recorded. A cart whose isEmptyCart is
     * false then also emits UnknownErrorState, so collectors see Empty followed by the error. A
     * cart that really is empty stops after Empty.
     */
    private suspend fun handledEmptyCart() {
        urlState.emit(CartState.Empty)

        try {
            if (cartData.isNull()) {
                crash.recordException("Empty cart with cartData null")
            } else if (cartData?.isEmptyCart == false) {
                urlState.emit(
                    CartState.UnknownErrorState
                )
                crash.recordException("Empty cart with cartData $cartData")
            }
        } catch (e: Exception) {
            crash.recordException(e)
        }
    }

    // A cart is valid when it has items, or when there is no extras url or it isn't an empty checkout
    private fun isValidCart(cartData: CoreCartModel?, urlFromExtras: String?): Boolean {
        return cartData?.isNotEmptyCart == true || urlFromExtras?.let{
            coreUrlUtils.isCheckoutEmpty(it)
        } != true
    }

    private fun isValidUrlCart(url: String): Boolean {
        return !coreUrlUtils.isCheckoutEmpty(url)
    }

    /**
     * Emits ShowLoading and reloads when canLoadInitialUrl allows it; otherwise it only emits
     * HideLoading and keeps the current page.
     */
    fun checkCanLoadInitialUrl() {
        viewModelScope.launch {
            if (!canLoadInitialUrl()) {
                urlState.emit(CartState.HideLoading)
            } else {
                urlState.emit(CartState.ShowLoading)
                reload()
            }
        }
    }

    private fun canLoadInitialUrl(): Boolean {
        // The cart is re-read here rather than taken from cartData, so an empty cart always
        // triggers a reload.
        val isCartEmpty = CartManager.getCart().isEmptyCart
        if (isCartEmpty) {
            return true
        }
        val lastUrl = lastUrlLoaded.takeIf { it.isNotEmptyKosmo() } ?: return true

        // With items in the cart, a reload happens only while the last url is a checkout payment,
        // a booking summary before payment or a bare cart page.
        return lastUrl.isCheckoutPayment() ||
                lastUrl.isBookingSummaryBeforePayment() ||
                lastUrl.isCartWithoutParams(
                    CoreApplication.coreApplication
                )
    }

    /**
     * The comparison is exact, so any other url, including the same page with different
     * parameters, returns true.
     */
    fun shouldOverrideUrl(url: String): Boolean {
        return url != lastUrlLoaded
    }

    fun onPageStarted() {
        viewModelScope.launch {
            lastUrlLoaded?.let { lastUrl ->
                when {
                    // Home is checked before booking confirmation, and anything else, including no
                    // url at all, gets the Payment title.
                    coreUrlUtils.isHome(lastUrl) -> {
                        toolbarTitleState.emit(ToolbarTitleState.Home)
                    }
                    coreUrlUtils.isBookingConfirmationDetails(lastUrl) -> {
                        toolbarTitleState.emit(ToolbarTitleState.BookingConfirmation)
                    }
                    else -> {
                        toolbarTitleState.emit(ToolbarTitleState.Payment)
                    }
                }
            } ?: run {
                toolbarTitleState.emit(ToolbarTitleState.Payment)
            }
        }
    }

    fun contextException() {
        val crashlytics = CoreManager.crashlytics
        crashlytics.log("context null in $lastUrlLoaded")
        crashlytics.recordException(Throwable("Context null"))
    }

    fun isInProcessOfPurchasing(isWebViewVisible: Boolean, partial: String): Boolean {
        // Example: visible web view, lastUrlLoaded containing partial gives true; a hidden web
        // view gives false whatever the url.
        return isWebViewVisible && lastUrlLoaded.isNotEmptyKosmo() && lastUrlLoaded?.contains(partial) == true
    }

    fun resetUrl() {
        lastUrlLoaded = EMPTY_URL
        viewModelScope.launch {
            urlState.emit(CartState.Empty)
        }
    }
}
