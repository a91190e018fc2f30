/*
 * Display symbols for euro, pound and US dollar, kept in value.
 */
package com.braririo.app.commons.currency_utils

enum class CurrenciesSymbols(val value: String) {
    EUR_SYMBOL("€"),
    GBP_SYMBOL("£"),
    USD_SYMBOL("US$")
}
