/*
 * Adds activities or transfers to the shared cart held by CartManager, calling the authenticated
 * API inside orchestrate blocks whose outcome goes to the caller's callback. Each call first loads
 * the stored auth token, refreshing and saving it when needed, then posts to the existing cart
 * when CartManager holds a cart id, otherwise to a new cart. On a successful response, the result
 * is turned into a CoreCartModel, stored back in CartManager, and an add-to-cart tracking event is
 * sent.
 */
package com.braririo.core.modules.cart.data

import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.coreApi
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.data.bound_resources.AuthTokenBoundResource
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.data.track_events.AdjustTrackEventManagerImpl
import com.braririo.core.app.data.track_events.TrackEventManager
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.cart.data.api.CoreNewCartResponseModel
import com.braririo.core.modules.cart.data.models.api.CoreAddItemCartRequestModel
import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.core.modules.transfers.data.api.CoreAddTransferCartRequestModel
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.then
import kotlinx.coroutines.delay
import retrofit2.Response

class CoreCartRepository : CoreBaseOrchestralRepository() {

    private val trackerEvent: TrackEventManager = AdjustTrackEventManagerImpl()
    private val authTokenDao = coreDatabase.authTokenDao
    /**
     * Same client as coreApi.coreApiAuth, which some calls below still use directly.
     */
    private val api = coreApi.coreApiAuth

    /**
     * Añadir actividad al carrito
     */
    fun addActivityCart(request: CoreAddItemCartRequestModel, callback: (CoreResource<CoreCartModel?>) -> Unit) {
        orchestrate {
            var authToken = authTokenDao.getAuthTokenSuspend()

            // The fetched token is saved before use, so the next call can reuse it from the
            // database until it needs a refresh again.
            if (shouldFetchAuthToken(authToken)) {
                authToken = api.getTokenSuspend(CoreAuthTokenRequestModel(AuthTokenBoundResource.PARAM_1, AuthTokenBoundResource.PARAM_2))
                authTokenDao.insertToken(authToken)
            }

            // Reading CartManager.cart.cartId here decides between extending the current cart and
            // creating one.
            val response: Response<CoreNewCartResponseModel> =
                if (CartManager.cart.cartId.isNotEmpty())
                    // The non-null assertion here smart-casts authToken, so later uses in this
                    // block need no further assertion.
                    coreApi.coreApiAuth.suspendAddActivityCartToExistingCart(authToken!!.token, CartManager.cart.cartId, request)
                else
                    coreApi.coreApiAuth.suspendAddActivityCart(authToken!!.token, request)

            return@orchestrate when {
                // Any code from 400 to 404 drops the cart and retries once without a cart id; for
                // example, a 404 on a stored cart leads to a fresh cart if the retry succeeds.
                response.code() in 400..404 -> {
                    // The stored cart is no longer valid: drop it and add the item to a new cart
                    CartManager.removeCart()
                    coreApi.coreApiAuth.suspendAddActivityCart(authToken.token, request).let { responseAux ->
                        if (responseAux.isSuccessful)
                            buildCartModel(responseAux.body()!!).also { model ->
                                CartManager.cart = model
                                trackerEvent.sendAddToCartEvent()
                            }
                        else
                            null
                    }
                }
                // A 422 yields null without clearing the cart.
                response.code() == 422      -> null
                response.isSuccessful       -> {
                    buildCartModel(response.body()!!).also { model ->
                        CartManager.cart = model
                        trackerEvent.sendAddToCartEvent()
                    }
                }
                else                        -> null
            }

        }.result(callback)
    }

    /**
     * Añadir traslados al carrito
     */
    fun addTransferCart(requests: List<CoreAddTransferCartRequestModel>, callback: (CoreResource<CoreCartModel?>) -> Unit) {
        orchestrate {
            var authToken = authTokenDao.getAuthTokenSuspend()

            if (shouldFetchAuthToken(authToken)) {
                authToken = api.getTokenSuspend(CoreAuthTokenRequestModel(AuthTokenBoundResource.PARAM_1, AuthTokenBoundResource.PARAM_2))
                authTokenDao.insertToken(authToken)
            }

            // Each loop pass overwrites this value, so only the last request's outcome reaches the
            // callback; with three transfers where the last gets a 422, the result is null even if
            // the first two succeeded.
            var lastModel: CoreCartModel? = null

            // Requests run one after another, and the cart id is read again on each pass, so once
            // the first transfer creates a cart, later transfers go to that cart.
            requests.forEach { model ->
                val response: Response<CoreNewCartResponseModel> =
                    if (CartManager.cart.cartId.isNotEmpty())
                        api.addTransferCartToExistingCart(authToken!!.token, CartManager.cart.cartId, model)
                    else
                        api.addTransferCart(authToken!!.token, model)

                lastModel = when {
                    response.code() in 400..404 -> {
                        // The stored cart is no longer valid: drop it and add the transfer to a new cart
                        CartManager.removeCart()
                        coreApi.coreApiAuth.addTransferCart(authToken!!.token, model)
                            .let { responseAux ->
                                if (responseAux.isSuccessful)
                                    buildCartModel(responseAux.body()!!).also { cartModel ->
                                        CartManager.cart = cartModel
                                        trackerEvent.sendAddToCartEvent()
                                    }
                                else {
                                    response.assertResponse()
                                    null
                                }
                            }
                    }
                    response.code() == 422      -> null
                    response.isSuccessful       -> {
                        buildCartModel(response.body()!!).also { cartModel ->
                            trackerEvent.sendAddToCartEvent()
                            CartManager.cart = cartModel
                        }
                    }
                    else                        -> {
                        response.assertResponse()
                        null
                    }
                }

                // The two-second pause follows every transfer, including the last; three requests
                // add about six seconds.
                delay(2000)
            }

            lastModel

        }.result(callback)
    }

    /**
     * setupCart is evaluated before then is called, because Kotlin evaluates arguments first; the
     * default CoreCartModel() is used only when then returns null.
     */
    private fun buildCartModel(cart: CoreNewCartResponseModel) =
        isInvalidCart(cart).then(setupCart(cart)) ?: CoreCartModel()

    /**
     * Both the cart id and the item list must pass isNotEmptyKosmo for the response to be turned
     * into a populated cart.
     */
    private fun isInvalidCart(cart: CoreNewCartResponseModel) = cart.cartId.isNotEmptyKosmo() && cart.items.isNotEmptyKosmo()

    /**
     * The pin is left empty here, and the count is the number of items in the response.
     */
    private fun setupCart(cart: CoreNewCartResponseModel) = CoreCartModel(cart.cartId, "", cart.items.size)

    /**
     * A token is fetched when none is stored, or when CoreDateUtilsImpl().isBeforeNow returns true
     * for its expiresIn value.
     */
    private fun shouldFetchAuthToken(authToken: CoreAuthTokenModel?) = authToken == null || CoreDateUtilsImpl().isBeforeNow(authToken.expiresIn)

}
