/*
 * Turns currency codes into symbols and formatted prices, reading the user's selection from
 * CoreManager.sharedPreferences on every call rather than caching it. Code-to-symbol and
 * symbol-to-code lookups are mirrored `when` tables, and both fall back to euro values for
 * anything not listed. The current-currency getters feed isSymbol and the property forms, while
 * getCurrentCurrency goes through the shared coreCurrencyUtils instance instead of this object.
 */
package com.braririo.core.app.commons.currency

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.kosmo.upperCase

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

 open class CoreCurrencyUtilsImpl: CoreCurrencyUtils {

    /**
     * Property forms of the current-currency getters, as most callers read them.
     */
    val currentCurrencyCode: String
        @JvmName("currentCurrencyCode") get() = getCurrentCurrencyCode()

    val currentCurrencySymbol: String
        @JvmName("currentCurrencySymbol") get() = getCurrentCurrencySymbol()

    val currentCurrency: Currency
        @JvmName("currentCurrency") get() = getCurrentCurrency()

    /**
     * Uses the default locale's currency pattern with the given currency. FLOOR rounds toward
     * negative infinity, so 9.999 gives 9.99 and -9.991 gives -10, and with no minimum fraction
     * digits 12.0 prints no decimals. An unknown code makes Currency.getInstance throw
     * IllegalArgumentException.
     */
    override fun formatPrice(price: Double, currencyCode: String): String {
        val currencyFormat = NumberFormat.getCurrencyInstance()
        currencyFormat.currency = Currency.getInstance(currencyCode)
        currencyFormat.roundingMode = RoundingMode.FLOOR
        currencyFormat.minimumFractionDigits = 0
        currencyFormat.maximumFractionDigits = 2
        return currencyFormat.format(price)
    }

    /**
     * Compares the symbols case-insensitively, so a selection that is not listed also gives true,
     * because it maps to the euro symbol.
     */
    override  fun isSymbol(): Boolean {
        return getCurrentCurrencySymbol().equals(CoreCurrenciesSymbols.EUR_SYMBOL.value, true) || getCurrentCurrencySymbol().equals(CoreCurrenciesSymbols.GBP_SYMBOL.value, true)
    }

    /**
     * Matching is exact and case-sensitive, so any code that is not listed, EUR included, returns
     * the euro symbol.
     */
    override  fun getSymbolForCurrencyCode(currencyCode: String): String {

        return when (currencyCode) {
            CoreCurrenciesCodes.USD_CODE.value -> CoreCurrenciesSymbols.USD_SYMBOL.value
            CoreCurrenciesCodes.GBP_CODE.value -> CoreCurrenciesSymbols.GBP_SYMBOL.value
            CoreCurrenciesCodes.BRL_CODE.value -> CoreCurrenciesSymbols.BRL_SYMBOL.value
            CoreCurrenciesCodes.MXN_CODE.value -> CoreCurrenciesSymbols.MXN_SYMBOL.value
            CoreCurrenciesCodes.COP_CODE.value -> CoreCurrenciesSymbols.COP_SYMBOL.value
            CoreCurrenciesCodes.ARS_CODE.value -> CoreCurrenciesSymbols.ARS_SYMBOL.value
            CoreCurrenciesCodes.CLP_CODE.value -> CoreCurrenciesSymbols.CLP_SYMBOL.value
            CoreCurrenciesCodes.PEN_CODE.value -> CoreCurrenciesSymbols.PEN_SYMBOL.value
            else -> CoreCurrenciesSymbols.EUR_SYMBOL.value
        }
    }

    /**
     * The first matching branch wins if two symbol values are equal, and an unknown symbol gives
     * the euro code.
     */
    override fun getCurrencyCodeForCurrencySymbol(symbol: String): String {
        return when (symbol) {
            CoreCurrenciesSymbols.USD_SYMBOL.value -> CoreCurrenciesCodes.USD_CODE.value
            CoreCurrenciesSymbols.GBP_SYMBOL.value -> CoreCurrenciesCodes.GBP_CODE.value
            CoreCurrenciesSymbols.BRL_SYMBOL.value -> CoreCurrenciesCodes.BRL_CODE.value
            CoreCurrenciesSymbols.MXN_SYMBOL.value -> CoreCurrenciesCodes.MXN_CODE.value
            CoreCurrenciesSymbols.COP_SYMBOL.value -> CoreCurrenciesCodes.COP_CODE.value
            CoreCurrenciesSymbols.ARS_SYMBOL.value -> CoreCurrenciesCodes.ARS_CODE.value
            CoreCurrenciesSymbols.CLP_SYMBOL.value -> CoreCurrenciesCodes.CLP_CODE.value
            CoreCurrenciesSymbols.PEN_SYMBOL.value -> CoreCurrenciesCodes.PEN_CODE.value
            else -> CoreCurrenciesCodes.EUR_CODE.value
        }
    }

    override fun getCurrentCurrencyCode(): String {
        // Upper-casing lets Currency.getInstance accept a code that was stored in lower case.
        return CoreManager.sharedPreferences.currencyCodeSelectedByUser.upperCase()
    }

     override fun getCurrentCurrencySymbol(): String {
         // Reads the raw stored code without upper-casing it, so a code that differs in case from
         // the table values falls through to the euro symbol.
         val currencyCode = CoreManager.sharedPreferences.currencyCodeSelectedByUser

        return when (currencyCode) {
            CoreCurrenciesCodes.USD_CODE.value -> CoreCurrenciesSymbols.USD_SYMBOL.value
            CoreCurrenciesCodes.GBP_CODE.value -> CoreCurrenciesSymbols.GBP_SYMBOL.value
            CoreCurrenciesCodes.BRL_CODE.value -> CoreCurrenciesSymbols.BRL_SYMBOL.value
            CoreCurrenciesCodes.MXN_CODE.value -> CoreCurrenciesSymbols.MXN_SYMBOL.value
            CoreCurrenciesCodes.COP_CODE.value -> CoreCurrenciesSymbols.COP_SYMBOL.value
            CoreCurrenciesCodes.ARS_CODE.value -> CoreCurrenciesSymbols.ARS_SYMBOL.value
            CoreCurrenciesCodes.CLP_CODE.value -> CoreCurrenciesSymbols.CLP_SYMBOL.value
            CoreCurrenciesCodes.PEN_CODE.value -> CoreCurrenciesSymbols.PEN_SYMBOL.value
            else -> CoreCurrenciesSymbols.EUR_SYMBOL.value
        }
    }

    override fun getCurrentCurrency(): Currency {
        // Goes through the shared instance, so a subclass override of getCurrentCurrencyCode
        // applies only if that instance is the subclass.
        val currencyCode = coreCurrencyUtils.getCurrentCurrencyCode()
        return Currency.getInstance(currencyCode)
    }
}

/**
 * Checks the receiver's own symbol, and Currency.symbol renders that symbol for the default
 * locale, so the result can change with the locale.
 */
fun Currency.isSymbol(): Boolean =
    this.symbol.equals(CoreCurrenciesSymbols.EUR_SYMBOL.value, true) || this.symbol.equals(CoreCurrenciesSymbols.GBP_SYMBOL.value, true)
