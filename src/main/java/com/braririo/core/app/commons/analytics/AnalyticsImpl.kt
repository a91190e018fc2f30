/*
 * Sends app events to Firebase Analytics through the Analytics interface, using one shared
 * instance. getInstance builds that instance once and calls setup. setup creates the Firebase
 * client only when the app is neither in test nor debug mode and the stored analytics cookie flag
 * is on. Each log method then fills a Bundle with Firebase standard parameter keys and sends it.
 * It sends only if the cookie flag, read again from shared preferences on every call, is still on
 * and the client exists. Otherwise the call does nothing. If the flag was off when the instance
 * was built, the client is never created, and every method stays a no-op for the rest of the
 * process.
 */
package com.braririo.core.app.commons.analytics

import android.os.Bundle
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreSharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsImpl : Analytics {

    /**
     * Stays uninitialized when setup's conditions fail. Every method checks isInitialized before
     * touching it, so reading it unset never throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Runs once, from getInstance. The consent flag is read only at this moment to decide whether
     * the client is created at all.
     */
    private fun setup(isTest: Boolean, isDebug: Boolean) {
        if (!isTest && !isDebug && isAnalyticsEnabled()) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(CoreManager.contextLambda())
        }
    }

    /**
     * Reads preferences on each call rather than caching, so turning consent off stops the event
     * methods at once without rebuilding the instance.
     */
    private fun isAnalyticsEnabled(): Boolean {
        return coreSharedPreferences.isFirebaseAnalyticsCookieEnabled()
    }

    /**
     * Only changes the collection switch on an existing client. It cannot create the client if
     * setup skipped it, and it does not touch the stored cookie flag.
     */
    override fun enable() {
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        }
    }

    override fun disable() {
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        }
    }

    override fun setUniqueIdentifier(uniqueIdentifier: String) {
        super.setUniqueIdentifier(uniqueIdentifier)
        // Repeats the debug/test check through CoreManager here, even though setup already applied
        // it, and also requires current consent before attaching the user id.
        if (!CoreManager.isDebugOrTest() && isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.setUserId(uniqueIdentifier)
            }
        }
    }

    /**
     * For example, Params.Login.GOOGLE sends the LOGIN event with METHOD "google".
     */
    override fun logLoginEvent(method: Params.Login) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.METHOD, method.value)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
            }
        }
    }

    /**
     * Sends the standard SIGN_UP event name with method "email", separate from the LOGIN event.
     */
    override fun logSignUpEvent() {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.METHOD, Params.SignUp.EMAIL.value)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
            }
        }
    }

    /**
     * A null searchTerm is still put under SEARCH_TERM, so the event is sent with a null value for
     * that key.
     */
    override fun logQuery(searchTerm: String?) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
            }
        }
    }

    /**
     * The url is reported as the item id, so the same url always counts as the same item.
     */
    override fun logSelectContent(url: String, contentType: Params.SelectContent.ContentType) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, url)
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.value)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
        }
    }

    override fun logShare(url: String?, contentType: Params.Share.ContentType) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, url)
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.value)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
            }
        }
    }

    /**
     * Bundle.EMPTY is the shared immutable empty bundle, so no parameters are attached.
     */
    override fun logTutorialBegin() {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, Bundle.EMPTY)
            }
        }
    }

    override fun logTutorialComplete() {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, Bundle.EMPTY)
            }
        }
    }

    override fun logAddPaymentInfo() {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, Bundle.EMPTY)
            }
        }
    }

    override fun logAddToCart(itemCategory: Params.AddToCart.Category, itemName: String, url: String) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory.value)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, url)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
            }
        }
    }

    /**
     * Price is stored as a double and currency as given. No check is made that currency is a valid
     * code.
     */
    override fun logAddToWishlist(itemCategory: Params.AddToWishlist.Category, itemName: String, url: String, price: Double, currency: String) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory.value)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, url)
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle)
            }
        }
    }

    /**
     * The cart id is reported as ITEM_ID, the same key that logPurchase uses, so the checkout and
     * purchase events carry the same id.
     */
    override fun logBeginCheckout(currency: String, contentType: Params.BeginCheckout.ContentType, cartId: String) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.value)
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartId)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
            }
        }
    }

    /**
     * The contentType is typed as BeginCheckout.ContentType, so it reuses the checkout enum. The
     * earning is sent under PRICE.
     */
    override fun logPurchase(
        earning: Double,
        currency: String,
        contentType: Params.BeginCheckout.ContentType,
        cartId: String,
        userId: Int?,
        userAgent: String,
        affiliateId: String?,
        agencyId: String?,
        promotionId: String?,
        promotionName: String?
    ) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.value)
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, earning)
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartId)
                // VALUE carries the app's package name string, not a monetary amount.
                bundle.putString(FirebaseAnalytics.Param.VALUE, CoreManager.contextLambda().packageName)
                // For example, userId 42 becomes "42", while null or -1 becomes an empty string,
                // so the key is always present.
                bundle.putString(
                    Params.Purchase.USER_ID,
                    if (userId == null || userId == -1)
                        ""
                    else
                        userId.toString()
                )
                bundle.putString(Params.Purchase.USER_AGENT, userAgent)
                // Missing optional ids become empty strings, so every purchase event has the same
                // set of keys.
                bundle.putString(Params.Purchase.AFFILIATE_ID, affiliateId ?: "")
                bundle.putString(Params.Purchase.AGENCY_ID, agencyId ?: "")
                bundle.putString(Params.Purchase.PROMOTION_ID, promotionId ?: "")
                bundle.putString(Params.Purchase.PROMOTION_NAME, promotionName ?: "")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
            }
        }
    }

    override fun logViewItem(
        contentType: Params.ViewItem.ContentType,
        url: String,
        itemName: String,
        category: Params.ViewItem.Category,
        currency: String,
        value: Double
    ) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.value)
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, url)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category.value)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
                // The value goes in as text through Double.toString, for example 12.5 becomes
                // "12.5" and 3.0 becomes "3.0".
                bundle.putString(FirebaseAnalytics.Param.VALUE, value.toString())
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
            }
        }
    }

    override fun logViewItemList(category: Params.ViewItemList.Category) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category.value)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
            }
        }
    }

    /**
     * Unlike the event methods, this checks only that the client exists, not the current cookie
     * flag.
     */
    override fun setUserProperty(key: Params.EventKey, value: String) {
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.setUserProperty(key.value, value)
        }
    }

    /**
     * Sends a custom event named by the EventKey's value with the caller's bundle, unchanged.
     */
    override fun logEvent(key: Params.EventKey, params: Bundle) {
        if (isAnalyticsEnabled()) {
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(key.value, params)
            }
        }
    }

    companion object {
        private lateinit var instance: AnalyticsImpl

        /**
         * Only the first call's flags matter. For example, getInstance(true, false) followed by
         * getInstance(false, false) returns the same instance, still without a client.
         */
        fun getInstance(isTest: Boolean, isDebug: Boolean): Analytics {
            if (!::instance.isInitialized) {
                instance = AnalyticsImpl()
                instance.setup(isTest, isDebug)
            }
            return instance
        }
    }
}
