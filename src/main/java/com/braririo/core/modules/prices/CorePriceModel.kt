/*
 * Holds one price per supported currency, read by Gson from keys named after currency codes, with
 * each defaulting to UNDEFINED. Lookups by symbol or by code pick the matching field and use the
 * euro field for any unmatched input. When the picked field is still UNDEFINED, they store EUR as
 * the selected currency and return eur. currentPrice resolves through the currently selected
 * currency code.
 */
package com.braririo.core.modules.prices

import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.currency.CoreCurrenciesCodes
import com.braririo.core.app.commons.currency.CoreCurrenciesSymbols
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.upperCase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CorePriceModel : CoreBaseModel() {

    companion object {
        /**
         * Marks a price missing from the payload; it is checked with exact equality against -1.0.
         */
        const val UNDEFINED = -1.0
    }

    @SerializedName("EUR") @Expose var eur = UNDEFINED
    @SerializedName("USD") @Expose var usd = UNDEFINED
    @SerializedName("GBP") @Expose var gbp = UNDEFINED
    @SerializedName("BRL") @Expose var brl = UNDEFINED
    @SerializedName("MXN") @Expose var mxn = UNDEFINED
    @SerializedName("ARS") @Expose var ars = UNDEFINED
    @SerializedName("COP") @Expose var cop = UNDEFINED
    @SerializedName("CLP") @Expose var clp = UNDEFINED
    @SerializedName("PEN") @Expose var pen = UNDEFINED

    open val currentPrice: Double
        get() = getPriceByCurrencyCode(coreCurrencyUtils.getCurrentCurrencyCode())

    open fun getPriceByCurrencySymbol(currencySymbol: String): Double {

        // The euro symbol has no branch of its own, so it reaches eur through else, like any
        // unknown symbol.
        val price = when (currencySymbol) {
            CoreCurrenciesSymbols.USD_SYMBOL.value -> usd
            CoreCurrenciesSymbols.GBP_SYMBOL.value -> gbp
            CoreCurrenciesSymbols.BRL_SYMBOL.value -> brl
            CoreCurrenciesSymbols.MXN_SYMBOL.value -> mxn
            CoreCurrenciesSymbols.ARS_SYMBOL.value -> ars
            CoreCurrenciesSymbols.COP_SYMBOL.value -> cop
            CoreCurrenciesSymbols.CLP_SYMBOL.value -> clp
            CoreCurrenciesSymbols.PEN_SYMBOL.value -> pen
            else -> eur
        }

        // Example: usd is UNDEFINED and eur is 9.99, so the USD symbol returns 9.99 and the stored
        // selection becomes EUR, and later currentPrice reads use eur. If eur is also UNDEFINED,
        // -1.0 is returned.
        if (price == UNDEFINED) {
            CoreManager.getSharedPreferences().setCurrencyCodeSelected(CoreCurrenciesCodes.EUR_CODE.value)
            return eur
        }

        return price

    }

    open fun getPriceByCurrencyCode(currencyCode: String): Double {

        // The input is upper-cased before it is compared with the code constants.
        val price = when (currencyCode.upperCase()) {
            CoreCurrenciesCodes.USD_CODE.value -> usd
            CoreCurrenciesCodes.GBP_CODE.value -> gbp
            CoreCurrenciesCodes.BRL_CODE.value -> brl
            CoreCurrenciesCodes.MXN_CODE.value -> mxn
            CoreCurrenciesCodes.ARS_CODE.value -> ars
            CoreCurrenciesCodes.COP_CODE.value -> cop
            CoreCurrenciesCodes.CLP_CODE.value -> clp
            CoreCurrenciesCodes.PEN_CODE.value -> pen

            else -> eur
        }

        // Same EUR fallback as the symbol lookup, including the side effect on the stored
        // selection.
        if (price == UNDEFINED) {
            CoreManager.getSharedPreferences().setCurrencyCodeSelected(CoreCurrenciesCodes.EUR_CODE.value)
            return eur
        }

        return price

    }

}
