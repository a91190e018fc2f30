/*
 * Holds the fixed strings sent to Firebase Analytics as event names, parameter keys and parameter
 * values. Most nested enums wrap a value string that AnalyticsImpl puts into a Bundle, for example
 * Login becomes the METHOD parameter and ViewItem.Category becomes ITEM_CATEGORY. EventKey values
 * name custom events for logEvent and user-property keys for setUserProperty. The Purchase and
 * CustomHome objects are plain string constants, not enums. These strings are sent verbatim, so
 * changing one changes the key or name that reports receive, and it no longer matches data already
 * collected.
 */
package com.braririo.core.app.commons.analytics

import com.google.firebase.analytics.FirebaseAnalytics

interface Params {
    /**
     * The value is what is sent as the login METHOD, for example EMAIL sends "email".
     */
    enum class Login(val value: String) {
        EMAIL("email"),
        GOOGLE("google"),
        FACEBOOK("facebook")
    }

    /**
     * Only EMAIL exists, and logSignUpEvent always sends it, so sign-up events carry no other
     * method.
     */
    enum class SignUp(val value: String) {
        EMAIL("email")
    }

    interface SelectContent {
        enum class ContentType(val value: String) {
            ACTIVITY_SELECT("activity-select")
        }
    }

    interface Share {
        enum class ContentType(val value: String) {
            APP("app"),
            ACTIVITY("activity")
        }
    }

    interface AddToCart {
        enum class Category(val value: String) {
            ACTIVITY("activity"),
            TRANSFER("transfer")
        }
    }

    interface AddToWishlist {
        enum class Category(val value: String) {
            ACTIVITY("activity"),
            PAGE("page"),
            TRANSFER("transfer")
        }
    }

    interface BeginCheckout {
        enum class ContentType(val value: String) {
            CHECKOUT_CART("checkout-cart")
        }
    }

    /**
     * These are custom parameter keys that logPurchase adds next to Firebase's standard keys. Keys
     * match exactly as written, including case, so USER_ID sends "userID".
     */
    object Purchase {
        const val USER_ID = "userID"
        const val USER_AGENT = "user_agent"
        const val AFFILIATE_ID = "affiliate_id"
        const val AGENCY_ID = "agency_id"
        const val PROMOTION_ID = "promotion_id"
        const val PROMOTION_NAME = "promotion_name"
    }

    interface ViewItem {
        enum class ContentType(val value: String) {
            ACTIVITY_DETAIL("activity-detail"),
            ACTIVITY_BOOKING_DETAIL("activity-booking-detail"),
            TRANSFER_DETAIL("transfer-detail"),
            TRANSFER_BOOKING_DETAIL("transfer-booking-detail")
        }

        /**
         * The sent value, not the constant name, is what reports show. ACTIVITY sends
         * "bookings-pending-city-activity", and ACTIVITY_DETAIL shares its string with
         * ContentType.ACTIVITY_DETAIL.
         */
        enum class Category(val value: String) {
            ACTIVITY_DETAIL("activity-detail"),
            ACTIVITY("bookings-pending-city-activity"),
            TRANSFER_DETAIL("transfer-detail"),
            TRANSFER("bookings-pending-city-transfer")
        }
    }

    interface ViewItemList {
        enum class Category(val value: String) {
            BOOKINGS_PENDING_CITY("bookings-pending-city"),
            BOOKINGS_PAST_CITY("bookings-past-city")
        }
    }

    /**
     * These are event or parameter name strings kept as constants rather than an enum, so callers
     * pass them as raw Strings.
     */
    object CustomHome {
        const val SHOW_CUSTOM_HOME = "show_custom_home"
        const val CLICK_CITY_ITEM_CUSTOM_HOME = "click_city_item_custom_home"
        const val REMOVE_ITEM_CUSTOM_HOME = "remove_item_custom_home"
        const val UNDO_REMOVE_ITEM_CUSTOM_HOME = "undo_remove_item_custom_home"
        const val CLICK_BOOKING_ITEM_CUSTOM_HOME = "booking_click_custom_home"
        const val CLICK_POPULAR_ACTIVITY_ITEM_CUSTOM_HOME = "pop_activity_click_custom_home"
        const val CLICK_SUGGESTED_ACTIVITY_ITEM_CUSTOM_HOME = "sug_activity_click_custom_home"
        const val CLICK_POPULAR_TRANSFER_ITEM_CUSTOM_HOME = "pop_transfer_click_custom_home"
        const val CLICK_SUGGESTED_TRANSFER_ITEM_CUSTOM_HOME = "sug_transfer_click_custom_home"
        const val SLIDE_UP_CUSTOM_HOME = "slide_up_custom_home"
        const val SLIDE_DOWN_CUSTOM_HOME = "slide_down_custom_home"
    }

    /**
     * Each value is used both as a custom event name in logEvent and as a user-property key in
     * setUserProperty. Renaming a value therefore affects both uses.
     */
    enum class EventKey(val value: String) {
        SELECT_CONTENT("select_content"),
        NOTIFICATION("notification"),
        NOTIFICATION_WELCOME_CITY("notification_welcome_city"),
        NOTIFICATION_TICKET_ACTIVITY("notification_ticket_activity"),
        NOTIFICATION_OPEN_APP("notification_open_app"),
        NOTIFICATION_REMINDER_GIVE_OPINION("notification_reminder_give_opinion"),
        NOTIFICATION_REMINDER_BOOKING("notification_reminder_coming_booking"),
        VERSION_CHECKER("version_checker"),
        CONTENT_RATE_APP("content_rate_app"),
        RATE_APP("rate_app"),
        LANGUAGE_PROPERTY("language_property"),
        APP_LANGUAGE_PROPERTY("app_language_property"),
        LANGUAGE("language"),
        DISPLAY_LAGUANGE("display_language"),
        DEEP_LINK("app_deep_link"),

        DOWNLOAD_DESTINATIONS("download_destinations"),

        GEOFENCES("geofences"),

        DIDOMI("didomi"),

        CUSTOM_HOME("custom_home")
    }

    //region CUSTOM PARAM TYPES
    enum class CustomType {
        /**
         * This enum has no value string, unlike the others here, so its only identifiers are the
         * constant names and their order.
         */
        VERSION,
        NOTIFICATION,
        DEEP_LINK,
        LOG,
        NAVIGATE_TO_CART,
        DOWNLOAD,
        LANGUAGE,

        WELCOME_CITY_NOTIFICATION_SHOW,
        TICKET_ACTIVITY_NOTIFICATION_SHOW,

        NOTIFICATION_WELCOME_CITY_CLICK,
        NOTIFICATION_TICKET_ACTIVITY_CLICK,
        NOTIFICATION_OPEN_APP_SHOW,
        NOTIFICATION_OPEN_APP_CLICK,
        NOTIFICATION_SHOW_REMINDER_BOOKING,
        NOTIFICATION_CLICK_REMINDER_BOOKING,
        NOTIFICATION_SHOW_REMINDER_BOOKING_GIVE_OPINION,
        NOTIFICATION_CLICK_REMINDER_BOOKING_GIVE_OPINION,

        CUSTOM_HOME
    }
    //endRegion

    enum class EventType(val value: String) {
        /**
         * This enum mixes Firebase standard parameter keys with custom keys. ACTIVITY_NAME sends
         * the upper-case string "ACTIVITY_NAME" as its key.
         */
        ITEM_ID(FirebaseAnalytics.Param.ITEM_ID),
        ITEM_NAME(FirebaseAnalytics.Param.ITEM_NAME),
        CONTENT_TYPE(FirebaseAnalytics.Param.CONTENT_TYPE),
        CONTENT("content"),
        DESTINATION("destination"),
        ACTIVITY_NAME("ACTIVITY_NAME"),
        ITEM_CATEGORY(FirebaseAnalytics.Param.ITEM_CATEGORY),
        VALUE(FirebaseAnalytics.Param.VALUE)
    }

    enum class ItemCategory(val value: String) {
        /**
         * The reported category is "bookingChats", not the constant's name.
         */
        NOTIFICATIONS("bookingChats")
    }

    enum class ItemName(val value: String) {
        /**
         * These values are short action labels, sent in lowercase.
         */
        SHOW("show"),
        REMOVE("remove"),
        CLICK("click")
    }
}
