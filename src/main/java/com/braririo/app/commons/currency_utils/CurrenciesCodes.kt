/*
 * Three-letter currency codes for euro, US dollar and pound.
 */
package com.braririo.app.commons.currency_utils

enum class CurrenciesCodes(val value: String) {
    EUR_CODE("EUR"),
    USD_CODE("USD"),
    GBP_CODE("GBP")
}
