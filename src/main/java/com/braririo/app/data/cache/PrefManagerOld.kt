package com.braririo.app.data.cache

import android.content.Context
import android.content.SharedPreferences
import com.braririo.app.commons.crashlytics
import com.braririo.app.data.GsonManager
import com.braririo.modules.cart.domain.CartResponseModel
import com.braririo.modules.cart.domain.CartUtils
import com.google.gson.Gson

@Deprecated("")
class PrefManagerOld(var _context: Context?) {

	lateinit var pref: SharedPreferences
	var editor: SharedPreferences.Editor? = null
	// shared pref mode
	var PRIVATE_MODE: Int = 0
	private val PREFERENCES_NAME = "Preferences_Guide_%s"

    /**
     * If the context is null or lookup fails, pref stays uninitialised and later reads throw.
     */
    init {
        try {
            pref = _context!!.getSharedPreferences(preferencesName, PRIVATE_MODE)
            editor = pref.edit()
        } catch (e: Exception) {
            crashlytics.setCustomKey("isContextNull", _context == null)
            crashlytics.recordException(e)
        }
    }

	/**
	 * Get preference name
	 */
	private val preferencesName: String
		get() = _context!!.packageName + ".CartPreferences"

	var isFirstTimeLaunch: Boolean
		get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)
		set(isFirstTime) {
			// commit writes synchronously, so the value is on disk before the setter returns.
			editor!!.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime)
			editor!!.commit()
		}

	/**
	 * Divisa
	 * @return String. Default EUR
	 */
	var divisa: String?
		get() = pref.getString(DIVISA, "EUR")
		set(divisa) {
			editor!!.putString(DIVISA, divisa)
			editor!!.commit()
		}

	/**
	 * Stored as JSON through the legacy Gson, which drops fields without the Expose annotation.
	 */
	@Deprecated("")
	var cartInfo: CartResponseModel?
		get() {
			return CartUtils.parseCartInfoString(cartInfoStr)
		}
		set(cartResponse) {
			val gson: Gson = GsonManager.gson!!
			editor!!.putString(CART_INFO, gson.toJson(cartResponse))
			editor!!.commit()
		}

	@Deprecated("")
	val numberOfCartItems: Int
		get() = cartInfo?.getNumberOfCartItems() ?: 0

	/**
	 * An absent entry reads as an empty string rather than null.
	 */
	private val cartInfoStr: String
		get() = pref.getString(CART_INFO, "")!!

	companion object {
		private val TAG: String = PrefManagerOld::class.java.canonicalName!!
		private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
		private const val DIVISA = "divisa"
		private const val CART_INFO = "CART_INFO"
	}
}
