/*
 * Reads and writes typed settings in one private SharedPreferences file. Every accessor goes
 * through the generic get and put, which pick the SharedPreferences call from the runtime type of
 * the value. Objects such as the cart and the geofence list are stored as JSON strings. The
 * preferences getter looks the file up on every access through CoreManager.contextLambda, so no
 * handle is kept between calls. Writes use apply, so later reads in the same process see them
 * before they reach disk. Every geofence change reads the whole stored list, edits it and writes
 * it back.
 */
package com.braririo.core.app.commons.preferences

import android.content.Context
import android.content.SharedPreferences
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.currency.CoreCurrenciesCodes
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.modules.geofencing.data.models.BraririoGeofenceModel
import com.google.gson.reflect.TypeToken

/**
 * The core's settings, kept in the app's SharedPreferences file of the given name; objects are
 * stored as JSON through CoreManager.gson. The app's manager extends it with its own keys.
 */
abstract class CoreSharedPreferencesManager(private val preferencesName: String) {

    /**
     * Each constant is the key of one stored entry, so changing a value here leaves data saved
     * under the old key unread.
     */
    companion object {
        private const val KEY_CURRENCY_CODE = "KEY_CURRENCY_CODE"
        private const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
        private const val KEY_LANG_APP = "KEY_LANG_APP"
        private const val KEY_DATE_UPDATE_DATABASE = "KEY_DATE_UPDATE_DATABASE"
        private const val KEY_INIT_DIDOMI = "KEY_INIT_DIDOMI"
        private const val KEY_TRACK_ADJUST = "KEY_TRACK_ADJUST"
        private const val KEY_TRACK_FACEBOOK = "KEY_TRACK_FACEBOOK"
        private const val KEY_TRACK_FIREBASE_ANALYTICS = "KEY_TRACK_FIREBASE_ANALYTICS"
        private const val KEY_ENABLED_LOCATION = "KEY_ENABLED_LOCATION"
        private const val KEY_ENABLED_NOTIFICATIONS = "KEY_ENABLED_NOTIFICATIONS"
        private const val KEY_ENABLED_REMINDER_NOTIFICATIONS = "KEY_ENABLED_REMINDER_NOTIFICATIONS"
        private const val KEY_ENABLED_REVIEW_NOTIFICATIONS = "KEY_ENABLED_REVIEW_NOTIFICATIONS"
        private const val KEY_ENABLED_NEWSLETTER_NOTIFICATIONS = "KEY_ENABLED_NEWSLETTER_NOTIFICATIONS"
        private const val KEY_FIRST_TIME_FAVOURITE = "KEY_FIRST_TIME_FAVOURITE"
        private const val KEY_NEW_CART = "KEY_NEW_CART"
        private const val KEY_GEOFENCES = "KEY_GEOFENCES"
    }

    protected val preferences: SharedPreferences
        get() = CoreManager.contextLambda().getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    /**
     * The stored value of the key, or the default when it is absent; the default's type picks the
     * kind of value read (Boolean, Int, Long, Float or String).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> preferences.getBoolean(key, default) as T
        is Int -> preferences.getInt(key, default) as T
        is Long -> preferences.getLong(key, default) as T
        is Float -> preferences.getFloat(key, default) as T
        is String -> (preferences.getString(key, default) ?: default) as T
        else -> throw IllegalArgumentException("Unsupported preference type for $key")
    }

    /**
     * Gives a raw editor for cases the generic put does not cover; nothing is stored until the
     * caller applies or commits it.
     */
    fun editor(): SharedPreferences.Editor = preferences.edit()

    /**
     * The runtime type of the value selects the typed put, so put(key, 1) stores an Int and
     * put(key, 1L) a Long, and a later get must pass a default of the same type. Only a nullable
     * T, as in put<String?>(key, null), can reach the null branch, which removes the key. Any
     * other type throws inside the block, before apply is reached, so nothing is written.
     */
    fun <T> put(key: String, value: T) {
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                null -> remove(key)
                else -> throw IllegalArgumentException("Unsupported preference type for $key")
            }
        }.apply()
    }

    //region Currency
    /** The currency code the user picked, EUR until one is picked. */
    @get:JvmName("currencyCodeSelectedByUser")
    val currencyCodeSelectedByUser: String
        get() = get(KEY_CURRENCY_CODE, CoreCurrenciesCodes.EUR_CODE.value)

    /**
     * The property's getter is renamed with JvmName so that its JVM name does not clash with this
     * method's.
     */
    fun getCurrencyCodeSelectedByUser(): String = currencyCodeSelectedByUser

    fun setCurrencyCodeSelected(currencyCode: String) = put(KEY_CURRENCY_CODE, currencyCode)
    //endregion

    //region Push token and language
    val pushToken: String
        get() = get(KEY_PUSH_TOKEN, "")

    fun savePushToken(token: String) = put(KEY_PUSH_TOKEN, token)

    /** The language the push token was last sent with. */
    val langApp: String
        get() = get(KEY_LANG_APP, "")

    fun saveLangApp(language: String) = put(KEY_LANG_APP, language)
    //endregion

    /** When the local database was last updated, in epoch millis; 0 asks for a new update. */
    var dateUpdateDatabase: Long
        get() = get(KEY_DATE_UPDATE_DATABASE, 0L)
        set(value) = put(KEY_DATE_UPDATE_DATABASE, value)

    //region Consent
    fun isInitDidomi(): Boolean = get(KEY_INIT_DIDOMI, false)

    /**
     * With no argument it records that initialisation is done; pass false to clear the flag.
     */
    fun setInitDidomi(isInit: Boolean = true) = put(KEY_INIT_DIDOMI, isInit)

    fun enableTrackAdjust() = put(KEY_TRACK_ADJUST, true)

    fun disableTrackAdjust() = put(KEY_TRACK_ADJUST, false)

    fun enableTrackFacebook() = put(KEY_TRACK_FACEBOOK, true)

    fun disableTrackFacebook() = put(KEY_TRACK_FACEBOOK, false)

    fun enableTrackFirebaseAnalytics() = put(KEY_TRACK_FIREBASE_ANALYTICS, true)

    fun disableTrackFirebaseAnalytics() = put(KEY_TRACK_FIREBASE_ANALYTICS, false)

    /** Tracking stays off until the user consents to it. */
    fun isAdjustCookieEnabled(): Boolean = get(KEY_TRACK_ADJUST, false)

    fun isFacebookCookieEnabled(): Boolean = get(KEY_TRACK_FACEBOOK, false)

    fun isFirebaseAnalyticsCookieEnabled(): Boolean = get(KEY_TRACK_FIREBASE_ANALYTICS, false)
    //endregion

    //region User settings
    var enabledLocation: Boolean
        get() = get(KEY_ENABLED_LOCATION, true)
        set(value) = put(KEY_ENABLED_LOCATION, value)

    /**
     * Like the other switches in this region, it reads as true until something stores false.
     */
    var enabledNotifications: Boolean
        get() = get(KEY_ENABLED_NOTIFICATIONS, true)
        set(value) = put(KEY_ENABLED_NOTIFICATIONS, value)

    var enabledReminderNotifications: Boolean
        get() = get(KEY_ENABLED_REMINDER_NOTIFICATIONS, true)
        set(value) = put(KEY_ENABLED_REMINDER_NOTIFICATIONS, value)

    var enabledReviewNotifications: Boolean
        get() = get(KEY_ENABLED_REVIEW_NOTIFICATIONS, true)
        set(value) = put(KEY_ENABLED_REVIEW_NOTIFICATIONS, value)

    var enabledNewsletterNotifications: Boolean
        get() = get(KEY_ENABLED_NEWSLETTER_NOTIFICATIONS, true)
        set(value) = put(KEY_ENABLED_NEWSLETTER_NOTIFICATIONS, value)
    //endregion

    //region Favourites
    fun isFirstTimeFavourite(): Boolean = get(KEY_FIRST_TIME_FAVOURITE, true)

    /**
     * With no argument it stores false, so isFirstTimeFavourite returns false from then on.
     */
    fun setFirstFavourite(isFirstFavourite: Boolean = false) = put(KEY_FIRST_TIME_FAVOURITE, isFirstFavourite)
    //endregion

    //region Cart
    /** The saved cart, or an empty one when none is saved. */
    val newCart: CoreCartModel
        get() = preferences.getString(KEY_NEW_CART, null)
            ?.let { CoreManager.gson.fromJson(it, CoreCartModel::class.java) }
            ?: CoreCartModel()

    /**
     * newCart parses a new object on every read, so changes to a returned cart are kept only when
     * it is passed back here.
     */
    fun saveNewCart(cart: CoreCartModel) = put(KEY_NEW_CART, CoreManager.gson.toJson(cart))

    /**
     * The nullable type argument lets null reach put, whose null branch removes the key; newCart
     * then returns an empty CoreCartModel.
     */
    fun removeNewCart() = put<String?>(KEY_NEW_CART, null)
    //endregion

    //region Geofences
    private fun getGeofences(): MutableList<BraririoGeofenceModel> =
        preferences.getString(KEY_GEOFENCES, null)?.let {
            // The TypeToken keeps the element type, which a class literal would lose to erasure,
            // so the JSON array is read back as BraririoGeofenceModel objects.
            CoreManager.gson.fromJson<MutableList<BraririoGeofenceModel>>(
                it, object : TypeToken<MutableList<BraririoGeofenceModel>>() {}.type
            )
        } ?: mutableListOf()

    private fun saveGeofences(geofences: List<BraririoGeofenceModel>) =
        put(KEY_GEOFENCES, CoreManager.gson.toJson(geofences))

    /**
     * Parses the whole stored list on every call and returns null when no stored geofence has the
     * id.
     */
    fun getGeofence(id: String): BraririoGeofenceModel? = getGeofences().firstOrNull { it.id == id }

    /** Stores the geofence, in place of a stored one with the same id. */
    fun saveGeofence(geofence: BraririoGeofenceModel) =
        saveGeofences(getGeofences().filter { it.id != geofence.id } + geofence)

    /** Counts one more notification shown for the stored geofence. */
    fun plusTimeShowNotificationGeofence(geofence: BraririoGeofenceModel) {
        // The count comes from the stored copy, not from the argument, so only the argument's id
        // matters: a stored count of 2 becomes 3. A geofence that is not stored is not saved.
        getGeofence(geofence.id)?.let {
            it.timesShowNotification += 1
            saveGeofence(it)
        }
    }

    /**
     * Ids that are not stored are ignored, and the list is written back even when nothing matched.
     */
    fun removeGeofences(ids: List<String>) = saveGeofences(getGeofences().filter { it.id !in ids })

    /**
     * Removes the key instead of storing an empty list; getGeofences then falls back to a new
     * empty list.
     */
    fun removeAllGeofences() = put<String?>(KEY_GEOFENCES, null)
    //endregion
}
