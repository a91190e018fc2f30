/*
 * Defines the analytics contract: implementers supply setUserProperty, logEvent and the typed log*
 * calls, and the interface's default methods build Bundles of item id, name, content type or
 * category and pass them through those two primitives. Each default sender sets the device locale
 * as a user property before logging, most often under SELECT_CONTENT, and several also leave a
 * text breadcrumb in CoreManager.crashlytics. Most senders catch any Exception and record it to
 * crashlytics so a failing implementation does not reach the caller. send routes CustomType values
 * to the private senders, and the top-level extension logs an EventKey carrying only an item id
 * through CoreManager.analytics.
 */
package com.braririo.core.app.commons.analytics

import android.os.Bundle
import com.braririo.core.app.CoreManager
import java.util.Locale
import com.braririo.core.app.commons.analytics.Params.EventKey
import com.braririo.core.app.commons.analytics.Params.EventType

interface Analytics {

    /**
     * Together with logEvent, this is one of the two primitives every default method below relies
     * on, so an implementation's handling of these two calls decides what all of the senders
     * actually record.
     */
    fun setUserProperty(key: Params.EventKey, value: String)
    fun enable()
    fun disable()

    fun logViewItem(contentType: Params.ViewItem.ContentType, url: String, itemName: String, category: Params.ViewItem.Category, currency: String, value: Double)
    fun logViewItemList(category: Params.ViewItemList.Category)
    fun logBeginCheckout(currency: String, contentType: Params.BeginCheckout.ContentType, cartId: String)
    fun logAddToCart(itemCategory: Params.AddToCart.Category, itemName: String, url: String)
    fun logPurchase(earning: Double, currency: String, contentType: Params.BeginCheckout.ContentType, cartId: String, userId: Int?, userAgent: String, affiliateId: String?, agencyId: String?, promotionId: String?, promotionName: String?)
    fun logAddToWishlist(itemCategory: Params.AddToWishlist.Category, itemName: String, url: String, price: Double, currency: String)
    fun logEvent(key: Params.EventKey, params: Bundle)
    fun logQuery(searchTerm: String?)
    fun logSelectContent(url: String, contentType: Params.SelectContent.ContentType)
    fun logAddPaymentInfo()
    fun logShare(url: String?, contentType: Params.Share.ContentType)
    fun logSignUpEvent()
    fun logLoginEvent(method: Params.Login)
    fun logTutorialBegin()
    fun logTutorialComplete()

    /**
     * Logs SELECT_CONTENT with ITEM_ID fixed to VERSION_CHECKER and the caller's value as
     * ITEM_NAME; anything thrown while building the Bundle or inside the implementation is caught
     * and recorded rather than rethrown.
     */
    fun sendVersionEvent(value: String) {
        try {
            val params = Bundle()
            params.putString(Params.EventType.ITEM_ID.value, Params.EventKey.VERSION_CHECKER.value)
            params.putString(Params.EventType.ITEM_NAME.value, value)
            // Set on every call, not once, so the property follows whatever Locale.getDefault() is
            // at that moment, for example "en_US" after the user switches to US English.
            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            logEvent(Params.EventKey.SELECT_CONTENT, params)
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }
    }

    /**
     * Same shape as sendVersionEvent but with ITEM_ID set to GEOFENCES; send does not reach this
     * method, since its WELCOME_CITY_NOTIFICATION_SHOW branch calls
     * sendShowWelcomeCityGeofenceEvent instead.
     */
    fun sendShowWelcomeCityNotification(value: String) {
        try {
            val params = Bundle()
            params.putString(Params.EventType.ITEM_ID.value, Params.EventKey.GEOFENCES.value)
            params.putString(Params.EventType.ITEM_NAME.value, value)
            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            logEvent(Params.EventKey.SELECT_CONTENT, params)
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }
    }

    /**
     * Unlike the other senders this has no try/catch, so an exception from the Bundle or the
     * implementation propagates to the caller.
     */
    fun sendDownloadDestinations() {
        val params = Bundle()

        params.putString(Params.EventType.ITEM_ID.value, Params.EventKey.DOWNLOAD_DESTINATIONS.value)
        params.putString(Params.EventType.CONTENT_TYPE.value, Params.EventKey.DOWNLOAD_DESTINATIONS.value)
        params.putString(Params.EventType.ITEM_NAME.value, "Start DownloadDestinationsService")

        setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
        // The same Bundle instance is logged twice, first under SELECT_CONTENT and then under
        // DOWNLOAD_DESTINATIONS, so both events carry identical ITEM_ID, CONTENT_TYPE and
        // ITEM_NAME values.
        logEvent(Params.EventKey.SELECT_CONTENT, params)
        logEvent(Params.EventKey.DOWNLOAD_DESTINATIONS, params)
    }

    /**
     * Single entry point that routes a CustomType to its sender. value and numericValue are read
     * only by the branches that take them; the others ignore them. A CustomType without a
     * branch (CUSTOM_HOME, or a new enum constant) falls to else and is dropped.
     */
    fun send(type: Params.CustomType, value: String = "", numericValue: Long = 0L) {
        when (type) {
            Params.CustomType.VERSION -> sendVersionEvent(value)
            Params.CustomType.NOTIFICATION -> sendNotificationEvent(value)
            Params.CustomType.DEEP_LINK -> sendDeepLinkEvent(value)
            // LOG and NAVIGATE_TO_CART are the only branches that use numericValue; every other
            // branch drops it.
            Params.CustomType.LOG -> sendLogEvent(value, numericValue)
            Params.CustomType.NAVIGATE_TO_CART -> sendNavigateToCartEvent(value, numericValue)
            Params.CustomType.DOWNLOAD -> sendDownloadEvent(value)
            // LANGUAGE reads neither value nor numericValue; the locale and app language are
            // looked up inside sendLanguage.
            Params.CustomType.LANGUAGE -> sendLanguage()
            Params.CustomType.WELCOME_CITY_NOTIFICATION_SHOW -> sendShowWelcomeCityGeofenceEvent(value)
            Params.CustomType.TICKET_ACTIVITY_NOTIFICATION_SHOW -> sendShowTicketActivityGeofenceEvent(value)
            Params.CustomType.NOTIFICATION_WELCOME_CITY_CLICK -> sendClickWelcomeCityGeofenceEvent(value)
            Params.CustomType.NOTIFICATION_TICKET_ACTIVITY_CLICK -> sendClickTicketActivityGeofenceEvent(value)
            // These six notification branches ignore both value and numericValue, because every
            // field they log is fixed inside the sender.
            Params.CustomType.NOTIFICATION_OPEN_APP_SHOW -> sendShowOpenAppEvent()
            Params.CustomType.NOTIFICATION_OPEN_APP_CLICK -> sendClickOpenAppEvent()
            Params.CustomType.NOTIFICATION_SHOW_REMINDER_BOOKING -> sendShowReminderBookingEvent()
            Params.CustomType.NOTIFICATION_CLICK_REMINDER_BOOKING -> sendClickReminderBookingEvent()
            Params.CustomType.NOTIFICATION_SHOW_REMINDER_BOOKING_GIVE_OPINION -> sendShowReminderBookingGiveOpinionEvent()
            Params.CustomType.NOTIFICATION_CLICK_REMINDER_BOOKING_GIVE_OPINION -> sendClickReminderBookingGiveOpinionEvent()
            else -> Unit
        }
    }

    /**
     * Widens an Int count to Long. A call such as send(LOG, "yes", 3) resolves here, while
     * send(LOG, "yes", 3L) or a call that omits numericValue resolves to the Long version.
     */
    fun send(type: Params.CustomType, value: String, numericValue: Int) = send(type, value, numericValue.toLong())

    /**
     * Only writes the identifier to CoreManager.logger at info level; no user property or event is
     * sent to analytics.
     */
    fun setUniqueIdentifier(@Suppress("SameParameterValue") uniqueIdentifier: String) {
        CoreManager.logger.i("Analytics User unique identifier: $uniqueIdentifier")
    }

    /**
     * Builds ITEM_ID by concatenating RATE_APP's value, "_id_", the message, "-" and the number:
     * message "yes" with values 5 gives "<RATE_APP value>_id_yes-5". The same string is written to
     * the crashlytics log, and the number is also stored as a Long under VALUE.
     */
    private fun sendLogEvent(message: String, values: Long) {
        try {
            val params = Bundle()
            params.putString(Params.EventType.ITEM_ID.value, Params.EventKey.RATE_APP.value + "_id_" + message + "-" + values)
            params.putString(Params.EventType.ITEM_NAME.value, message) //nombre (string);
            params.putLong(Params.EventType.VALUE.value, values)
            params.putString(Params.EventType.CONTENT_TYPE.value, Params.EventKey.CONTENT_RATE_APP.value) //tipo (string);
            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            logEvent(Params.EventKey.SELECT_CONTENT, params)
            CoreManager.crashlytics.log(Params.EventKey.RATE_APP.value + "_id_" + message + "-" + values)
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }
    }

    /**
     * notificationName may be null: putString stores the null as-is, while the string
     * concatenation in the crashlytics log turns it into the text "null".
     */
    private fun sendNotificationEvent(notificationName: String?) {
        try {
            val params = Bundle()
            params.putString(Params.EventType.ITEM_ID.value, Params.EventKey.NOTIFICATION_WELCOME_CITY.value)
            params.putString(Params.EventType.CONTENT_TYPE.value, Params.EventKey.NOTIFICATION_WELCOME_CITY.value)
            params.putString(Params.EventType.ITEM_NAME.value, notificationName)
            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            logEvent(Params.EventKey.SELECT_CONTENT, params)
            CoreManager.crashlytics.log(Params.EventKey.NOTIFICATION_WELCOME_CITY.value + " " + notificationName)
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }
    }

    /**
     * ITEM_ID and CONTENT_TYPE both hold DEEP_LINK's value, so only ITEM_NAME tells one deep link
     * apart from another.
     */
    private fun sendDeepLinkEvent(message: String?) {
        try {
            val params = Bundle()
            params.putString(Params.EventType.ITEM_ID.value,Params.EventKey.DEEP_LINK.value)
            params.putString(Params.EventType.CONTENT_TYPE.value, Params.EventKey.DEEP_LINK.value)
            params.putString(Params.EventType.ITEM_NAME.value, message)
            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            logEvent(Params.EventKey.SELECT_CONTENT, params)
            CoreManager.crashlytics.log(Params.EventKey.DEEP_LINK.value + " " + message)
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }

    }

    /**
     * Puts the method under CONTENT rather than CONTENT_TYPE and sets no ITEM_NAME. With method
     * "banner" and itemCount 3, ITEM_ID and the crashlytics line both read
     * "navigate_to_cart_id_banner-3"; a null method appears as "null" in both.
     */
    private fun sendNavigateToCartEvent(method: String?, itemCount: Long) {
        try {
            val params = Bundle()
            params.putString(Params.EventType.ITEM_ID.value, "navigate_to_cart_id_$method-$itemCount")
            params.putString(Params.EventType.CONTENT.value, method)
            params.putLong(Params.EventType.VALUE.value, itemCount)
            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            logEvent(Params.EventKey.SELECT_CONTENT, params)
            CoreManager.crashlytics.log("navigate_to_cart_id_$method-$itemCount")
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }
    }

    /**
     * ITEM_ID, CONTENT_TYPE and the crashlytics prefix are written as string literals here, not
     * taken from Params.EventKey.
     */
    private  fun sendDownloadEvent(message: String?) {
        try {
            val params = Bundle()
            params.putString(Params.EventType.ITEM_ID.value, "download_destinations")
            params.putString(Params.EventType.CONTENT_TYPE.value, "download_destinations")
            params.putString(Params.EventType.ITEM_NAME.value, message)
            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            logEvent(Params.EventKey.SELECT_CONTENT, params)
            CoreManager.crashlytics.log("download_destinations $message")
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }
    }

    /**
     * Sets no ITEM_ID. It records two separate user properties, the device locale and
     * languageUtils.currentLanguage, which can differ when the app's language is chosen
     * independently of the device.
     */
    private fun sendLanguage() {
        try {
            val params = Bundle()
            params.putString(Params.EventType.ITEM_NAME.value, Locale.getDefault().toString()) //nombre (string);
            params.putString(Params.EventType.CONTENT_TYPE.value, Params.EventKey.DISPLAY_LAGUANGE.value) //tipo (string);

            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            setUserProperty(Params.EventKey.APP_LANGUAGE_PROPERTY, CoreManager.languageUtils.currentLanguage)
            logEvent(Params.EventKey.SELECT_CONTENT, params)
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }
    }

    /**
     * The four geofence senders differ only in item id (welcome city or ticket activity), item
     * name (show or click) and the extra key (DESTINATION or ACTIVITY_NAME). Each passes its
     * pre-filled Bundle to sendEvent, which adds the common fields and logs under GEOFENCES
     * instead of SELECT_CONTENT.
     */
    private fun sendShowWelcomeCityGeofenceEvent(cityName: String) {
        val itemCategory = Params.ItemCategory.NOTIFICATIONS.value
        val itemId = Params.EventKey.NOTIFICATION_WELCOME_CITY.value
        val itemName = Params.ItemName.SHOW.value
        val key = Params.EventKey.GEOFENCES

        val bundle = Bundle().apply {
            putString(Params.EventType.DESTINATION.value, cityName)
        }

        sendEvent(itemCategory, itemId, itemName, key, bundle)
    }

    private fun sendShowTicketActivityGeofenceEvent(activityName: String) {
        val itemCategory = Params.ItemCategory.NOTIFICATIONS.value
        val itemId = Params.EventKey.NOTIFICATION_TICKET_ACTIVITY.value
        val itemName = Params.ItemName.SHOW.value
        val key = Params.EventKey.GEOFENCES

        val bundle = Bundle().apply {
            putString(Params.EventType.ACTIVITY_NAME.value, activityName)
        }

        sendEvent(itemCategory, itemId, itemName, key, bundle)
    }

    private fun sendClickWelcomeCityGeofenceEvent(cityName: String) {
        val itemCategory = Params.ItemCategory.NOTIFICATIONS.value
        val itemId = Params.EventKey.NOTIFICATION_WELCOME_CITY.value
        val itemName = Params.ItemName.CLICK.value
        val key = Params.EventKey.GEOFENCES

        val bundle = Bundle().apply {
            putString(Params.EventType.DESTINATION.value, cityName)
        }

        sendEvent(itemCategory, itemId, itemName, key, bundle)
    }

    private fun sendClickTicketActivityGeofenceEvent(activityName: String) {
        val itemCategory = Params.ItemCategory.NOTIFICATIONS.value
        val itemId = Params.EventKey.NOTIFICATION_TICKET_ACTIVITY.value
        val itemName = Params.ItemName.CLICK.value
        val key = Params.EventKey.GEOFENCES

        val bundle = Bundle().apply {
            putString(Params.EventType.ACTIVITY_NAME.value, activityName)
        }

        sendEvent(itemCategory, itemId, itemName, key, bundle)
    }

    /**
     * The category and item name are string literals rather than Params.ItemCategory or
     * Params.ItemName values. No Bundle is passed, so sendEvent starts from its default empty one
     * and logs under NOTIFICATION.
     */
    private fun sendShowOpenAppEvent(){
        val itemCategory = "bookingChats"
        val itemId = Params.EventKey.NOTIFICATION_OPEN_APP.value
        val itemName = "show"
        val key = Params.EventKey.NOTIFICATION
        sendEvent(itemCategory, itemId, itemName, key)
    }

    private fun sendClickOpenAppEvent(){
        val itemCategory = "bookingChats"
        val itemId = Params.EventKey.NOTIFICATION_OPEN_APP.value
        val itemName = "click"
        val key = Params.EventKey.NOTIFICATION
        sendEvent(itemCategory, itemId, itemName, key)
    }

    /**
     * The four reminder senders share this pattern: category "notifications", an id of either
     * NOTIFICATION_REMINDER_BOOKING or NOTIFICATION_REMINDER_GIVE_OPINION, a name of "show" or
     * "click", and the event NOTIFICATION.
     */
    private fun sendShowReminderBookingEvent(){
        val itemCategory = "notifications"
        val itemId = Params.EventKey.NOTIFICATION_REMINDER_BOOKING.value
        val itemName = "show"
        val key = Params.EventKey.NOTIFICATION
        sendEvent(itemCategory, itemId, itemName, key)
    }

    private fun sendClickReminderBookingEvent(){
        val itemCategory = "notifications"
        val itemId = Params.EventKey.NOTIFICATION_REMINDER_BOOKING.value
        val itemName = "click"
        val key = Params.EventKey.NOTIFICATION
        sendEvent(itemCategory, itemId, itemName, key)
    }

    private fun sendShowReminderBookingGiveOpinionEvent(){
        val itemCategory = "notifications"
        val itemId = Params.EventKey.NOTIFICATION_REMINDER_GIVE_OPINION.value
        val itemName = "show"
        val key = Params.EventKey.NOTIFICATION
        sendEvent(itemCategory, itemId, itemName, key)
    }

    private fun sendClickReminderBookingGiveOpinionEvent(){
        val itemCategory = "notifications"
        val itemId = Params.EventKey.NOTIFICATION_REMINDER_GIVE_OPINION.value
        val itemName = "click"
        val key = Params.EventKey.NOTIFICATION
        sendEvent(itemCategory, itemId, itemName, key)
    }

    /**
     * Writes into the caller's Bundle, so these three keys overwrite any same-named keys the
     * caller set. The default Bundle() is created fresh on each call, and every caller shown
     * passes eventName explicitly, so the SELECT_CONTENT default goes unused here.
     */
    private fun sendEvent(itemCategory: String, itemId: String, itemName: String, eventName: Params.EventKey = Params.EventKey.SELECT_CONTENT,  params: Bundle = Bundle()) {
        try {
            params.putString(Params.EventType.ITEM_CATEGORY.value,itemCategory)
            params.putString(Params.EventType.ITEM_ID.value,itemId)
            params.putString(Params.EventType.ITEM_NAME.value,itemName)
            setUserProperty(Params.EventKey.LANGUAGE_PROPERTY, Locale.getDefault().toString())
            logEvent(eventName, params)
        } catch (exception: Exception) {
            CoreManager.crashlytics.recordException(exception)
        }
    }

}

/**
 * Logs the receiver EventKey with a Bundle holding only ITEM_ID, so GEOFENCES.logEvent("abc") logs
 * GEOFENCES with ITEM_ID "abc". It goes through the CoreManager.analytics singleton, sets no
 * locale property and has no try/catch.
 */
fun EventKey.logEvent(eventIdName: String) {
    // Inside apply, this refers to the new Bundle, while the this passed as logEvent's first
    // argument is still the receiver EventKey.
    CoreManager.analytics.logEvent(this, Bundle().apply {
        this.putString(EventType.ITEM_ID.value, eventIdName)
    })
}
