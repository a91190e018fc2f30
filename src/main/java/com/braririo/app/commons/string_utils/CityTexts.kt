/*
 * Supplies city and activities strings for a language code, where implementers provide the three
 * lookups and the default properties feed them either the default supported language or
 * languageUtils.currentLanguage.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl
import com.braririo.app.commons.languageUtils

interface CityTexts {
    val defaultCityNameSearch: String get() = Texts.Default.CITY_NAME_SEARCH
    val defaultCountryNameSearch: String get() = Texts.Default.COUNTRY_NAME_SEARCH

    val defaultUrlActivities: String get() = getUrlActivities(SupportedLanguagesImpl().getDefaultLanguage())
    /**
     * A custom getter, so each read uses the language that languageUtils reports at that moment
     * rather than a cached value.
     */
    val currentUrlActivities: String get() = getUrlActivities(languageUtils.currentLanguage)

    val currentUrlCity: String get() = getUrlCity(languageUtils.currentLanguage)
    val currentCityName: String get() = getCityName(languageUtils.currentLanguage)

    fun getUrlActivities(language: String): String

    fun getUrlCity(language: String): String

    fun getCityName(language: String): String
}
