/*
 * Turns a Double price into display text: a whole value prints as a plain integer, any other value
 * goes through the default locale's number format with at least two fraction digits, and a
 * currency symbol is appended after a space. The code-based and current-currency variants look up
 * a symbol through CoreCurrencyUtilsImpl and then pass it to formatPriceWithCurrencySymbol.
 * newFormatPriceWithCurrencySymbol instead uses the platform currency formatter with a Currency
 * object.
 */
package com.braririo.core.app.commons.price

import android.os.Build
import com.braririo.core.app.commons.currency.CoreCurrencyUtils
import com.braririo.core.app.commons.currency.CoreCurrencyUtilsImpl
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CorePriceUtilsImpl : CorePriceUtils {

    private val currencyUtils: CoreCurrencyUtils = CoreCurrencyUtilsImpl()

    override fun formatPrice(price: Double): String {
        return when {
            // For example, 12.0 prints as "12", while 12.5 falls through and gives "12.50" in an
            // English locale.
            Math.floor(price) == price -> price.toInt().toString()
            else -> {
                // Locale.Category only exists from API 24, so older devices fall back to the plain
                // default locale.
                val range = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NumberFormat.getInstance(Locale.getDefault(Locale.Category.DISPLAY))
                } else {
                    NumberFormat.getInstance(Locale.getDefault())
                }
                range.minimumFractionDigits = 2
                range.format(price)
            }
        }
    }

    override fun formatPriceWithCurrentCurrencyCode(price: Double): String {
        return formatPriceWithCurrencyCode(price, currencyUtils.getCurrentCurrencyCode())
    }

    override fun formatPriceWithCurrencyCode(price: Double, currencyCode: String): String {
        return formatPriceWithCurrencySymbol(price, currencyUtils.getSymbolForCurrencyCode(currencyCode))
    }

    override fun formatPriceWithCurrentCurrencySymbol(price: Double): String {
        return formatPriceWithCurrencySymbol(price, currencyUtils.getCurrentCurrencySymbol())
    }

    @Deprecated("Replace by newFormatPriceWithCurrencySymbol(price: Double, currencyCode: String): String")
    override fun formatPriceWithCurrencySymbol(price: Double, currencySymbol: String): String {
        val number = when {
            Math.floor(price) == price -> price.toInt().toString()
            else -> {
                val range = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NumberFormat.getInstance(Locale.getDefault(Locale.Category.DISPLAY))
                } else {
                    NumberFormat.getInstance(Locale.getDefault())
                }
                range.minimumFractionDigits = 2
                range.format(price)
            }
        }
        return "$number $currencySymbol"
    }

    override fun newFormatPriceWithCurrencySymbol(price: Double, currency: Currency): String {
        return  NumberFormat.getCurrencyInstance().apply {
           // Decimals are shown only when there is a fraction, so 5.0 prints with none and 5.25
           // keeps both digits; 5.257 is rounded to two.
           maximumFractionDigits = if (price.hasDecimals()) 2 else 0
           this.currency = currency
        }.format(price)
    }
}

/**
 * True for any value with a fractional part, including negative ones, whose remainder is negative
 * but still nonzero.
 */
fun Double.hasDecimals() = (this % 1) != 0.0
