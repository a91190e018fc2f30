/*
 * Formats a Double price with its currency symbol, using the current currency unless one is
 * passed. The spannable variant finds currency.symbol in the formatted text and, through iff on
 * the negated isSymbol check, applies a relative size span to it.
 */
package com.braririo.core.newApp.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.currency.isSymbol
import com.braririo.kosmo.iff
import java.util.Currency

fun Double.formatPriceCurrency(
    currency: Currency = coreCurrencyUtils.getCurrentCurrency()
): String = CoreManager.priceUtils.newFormatPriceWithCurrencySymbol(this, currency)

fun Double.formatPriceCurrencySpannable(
    currency: Currency = coreCurrencyUtils.getCurrentCurrency()
): SpannableString {
    val priceString = formatPriceCurrency(currency)
    val spannable = SpannableString(priceString)

    val startSymbolIndex = priceString.indexOf(currency.symbol)
    // The end index is exclusive: a 3-character symbol starting at 0 covers indices 0 to 3.
    val endSymbolIndex = startSymbolIndex + currency.symbol.length

    iff(!currency.isSymbol()) {
        // At 0.7f the symbol draws at 70% of the surrounding size. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spannable.setSpan(RelativeSizeSpan(0.7f), startSymbolIndex, endSymbolIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
}
