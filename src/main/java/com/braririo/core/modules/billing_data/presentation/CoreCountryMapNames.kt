/*
 * Pairs two string arrays from the resources by index and answers name-to-code and
 * code-to-position lookups. Code matching ignores case and name matching does not. Example: a code
 * at index 0 gives position 1, and an unknown code gives -1 + 1 = 0, the hint row.
 */
package com.braririo.core.modules.billing_data.presentation

import com.braririo.core.R
import com.braririo.kosmo.Kosmo

/**
 * The app's countries as its forms list them (countries_names) with their ISO codes
 * (countries_iso_codes, in the same order). Positions given to a hint spinner count the hint row as 0.
 */
class CoreCountryMapNames {

    /**
     * zip stops at the shorter array, so any extra names or codes are dropped. The resources are
     * read once, at construction, through Kosmo's context.
     */
    private val countries: List<Pair<String, String>> = Kosmo.context().resources.let {
        it.getStringArray(R.array.countries_names).zip(it.getStringArray(R.array.countries_iso_codes))
    }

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
