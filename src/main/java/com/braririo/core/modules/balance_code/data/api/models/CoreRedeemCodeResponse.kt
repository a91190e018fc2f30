/*
 * Holds the redeem-code reply parsed by Gson: error and message lists plus an optional wallet
 * amount as a string, a currency, and a currency-to-value map. hasErrors is true when the errors
 * list holds at least one entry.
 */
package com.braririo.core.modules.balance_code.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreRedeemCodeResponse(
    @Expose @SerializedName("errors") val errors: List<String>,
    @Expose @SerializedName("messages") val messages: List<String>,
    @Expose @SerializedName("walletAmount") val walletAmount: String?,
    @Expose @SerializedName("walletCurrency") val walletCurrency: String?,
    @Expose @SerializedName("walletCurrencies") val walletCurrencies: Map<String, Double>?
): CoreBaseModel() {

    fun hasErrors(): Boolean {
        return errors.isNotEmpty()
    }
}
