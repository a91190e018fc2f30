package com.braririo.core.app.commons.price

import java.util.Currency

/**
 * Contract for turning a price into display text. Whole values print without decimals. Fractional
 * values use the display locale.
 */
interface CorePriceUtils {
    fun formatPrice(price: Double): String
    fun formatPriceWithCurrentCurrencyCode(price: Double): String
    fun formatPriceWithCurrencyCode(price: Double, currencyCode: String): String
    /**
     * Format price with current currency symbol
     */
    @Deprecated("Replace by newFormatPriceWithCurrencySymbol(price: Double, currency: Currency): String")
    fun formatPriceWithCurrentCurrencySymbol(price: Double): String

    /**
     * Format price with currency symbol
     */
    fun formatPriceWithCurrencySymbol(price: Double, currencySymbol: String): String

    /**
     * Format price with currency symbol
     */
    fun newFormatPriceWithCurrencySymbol(price: Double, currency: Currency): String
}
