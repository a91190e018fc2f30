/*
 * Entries follow the order of CoreCurrenciesCodes, so the same position gives a code and its
 * symbol. Only USD has a bare "$".
 */
package com.braririo.core.app.commons.currency

/**
 * The symbol shown for each currency of [CoreCurrenciesCodes]; each one is distinct, so a symbol
 * leads back to its code.
 */
enum class CoreCurrenciesSymbols(val value: String) {
    EUR_SYMBOL("€"),
    USD_SYMBOL("$"),
    GBP_SYMBOL("£"),
    BRL_SYMBOL("R$"),
    MXN_SYMBOL("MX$"),
    COP_SYMBOL("COL$"),
    ARS_SYMBOL("ARS$"),
    CLP_SYMBOL("CLP$"),
    PEN_SYMBOL("S/")
}
