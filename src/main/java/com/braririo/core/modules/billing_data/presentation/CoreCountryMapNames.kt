package com.braririo.core.modules.billing_data.presentation

import java.util.Locale

/**
 * The countries by name in the device language, sorted by name, and their ISO codes. Positions
 * given to a hint spinner count the hint row as 0.
 */
class CoreCountryMapNames(locale: Locale = Locale.getDefault()) {

    private val countries: List<Pair<String, String>> = Locale.getISOCountries()
        .map { code -> Locale("", code).getDisplayCountry(locale) to code }
        .sortedBy { it.first }

    val countryNames: List<String> = countries.map { it.first }

    /**
     * The ISO code of a country name, or an empty string for a name not in the list.
     */
    fun getCountryCode(name: String): String = countries.firstOrNull { it.first == name }?.second ?: ""

    /**
     * The spinner position of an ISO code (hint row 0), or 0 when the code is unknown.
     */
    fun findCountry(code: String): Int =
        countries.indexOfFirst { it.second.equals(code, ignoreCase = true) } + 1
}
