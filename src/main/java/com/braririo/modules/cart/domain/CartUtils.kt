package com.braririo.modules.cart.domain

import com.braririo.app.data.GsonManager

object CartUtils {

    /**
     * The cart saved as JSON in the old preferences; null when nothing is saved.
     */
    fun parseCartInfoString(cartInfo: String?): CartResponseModel? =
        if (cartInfo.isNullOrEmpty()) null else GsonManager.gson!!.fromJson(cartInfo, CartResponseModel::class.java)
}
