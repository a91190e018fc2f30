/*
 * A non-empty string needs GsonManager.gson to be set, or the !! throws; malformed JSON makes Gson
 * throw as well.
 */
package com.braririo.modules.cart.domain

import com.braririo.app.data.GsonManager

@Deprecated("")
object CartUtils {

    /**
     * The cart stored by PrefManagerOld, read back with the same legacy Gson; an empty string
     * (nothing stored) gives null.
     */
    fun parseCartInfoString(cartInfo: String?): CartResponseModel? =
        if (cartInfo.isNullOrEmpty()) null
        else GsonManager.gson!!.fromJson(cartInfo, CartResponseModel::class.java)
}
