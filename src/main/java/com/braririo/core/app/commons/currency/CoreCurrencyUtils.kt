package com.braririo.core.app.commons.currency

import com.braririo.core.app.CoreManager
import java.util.Currency

/**
 * Price formatting and conversion between currency codes and symbols, based on the currency the
 * user selected.
 */
interface CoreCurrencyUtils {

    /**
     * @param price the price to be formated.
     * @param currencyCode optional, if not passed, user selected currency code will be used
     *
     * @return priced formated (currency), for the scpecifed/selected currency.
     */
    fun formatPrice(price: Double, currencyCode: String  = CoreManager.sharedPreferences.currencyCodeSelectedByUser): String

    /**
     * @return true if current currency is EUR or GBP, false otherwise
     */
    fun isSymbol(): Boolean

    /**
     * @param currencyCode the code currency to be transformed
     * @return the symbol of the passed currency code
     */
    fun getSymbolForCurrencyCode(currencyCode: String): String

    /**
     * @param symbol the currency symbol to be transformed.
     * @return the code currency of the passed symbol
     */
    fun getCurrencyCodeForCurrencySymbol(symbol: String): String

    /**
     * @return current currency code selected by user
     */
    fun getCurrentCurrencyCode(): String

    /**
     * @return the symbol of the user's selected currency
     */
    fun getCurrentCurrencySymbol(): String

    /**
     * @return the Currency Object of the current currency code that user selected
     */
    fun getCurrentCurrency(): Currency
}
