/*
 * Each value is the code text to store or send; the entry names carry a _CODE suffix.
 */
package com.braririo.core.app.commons.currency

/**
 * The ISO 4217 codes of the currencies a user can pick.
 */
enum class CoreCurrenciesCodes(val value: String) {
    EUR_CODE("EUR"),
    USD_CODE("USD"),
    GBP_CODE("GBP"),
    BRL_CODE("BRL"),
    MXN_CODE("MXN"),
    COP_CODE("COP"),
    ARS_CODE("ARS"),
    CLP_CODE("CLP"),
    PEN_CODE("PEN")
}
