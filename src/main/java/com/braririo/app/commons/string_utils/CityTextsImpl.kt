/*
 * Maps a language code to the ES, IT, FR, PT or EN constants in Texts. All three lookups share the
 * same lowercased `when` and fall back to the EN set for any other code, including an empty
 * string.
 */
package com.braririo.app.commons.string_utils

import java.util.Locale

class CityTextsImpl : CityTexts {


    override fun getUrlCity(language: String): String {
        return when(language.lowercase(Locale.getDefault())){
            "es" -> Texts.ES.GUIDE_URL
            "it" -> Texts.IT.GUIDE_URL
            "fr" -> Texts.FR.GUIDE_URL
            "pt" -> Texts.PT.GUIDE_URL
            else -> Texts.EN.GUIDE_URL
        }
    }

    // The activities URL ends with the localized city name
    override fun getUrlActivities(language: String): String {
        // For "PT", lowercasing selects the pt branch, so the result is PT.ACTIVITIES_URL, then a
        // slash, then PT.CITY_NAME.
        return  when(language.lowercase(Locale.getDefault())){
            "es" -> "${Texts.ES.ACTIVITIES_URL}/${Texts.ES.CITY_NAME}"
            "it" -> "${Texts.IT.ACTIVITIES_URL}/${Texts.IT.CITY_NAME}"
            "fr" -> "${Texts.FR.ACTIVITIES_URL}/${Texts.FR.CITY_NAME}"
            "pt" -> "${Texts.PT.ACTIVITIES_URL}/${Texts.PT.CITY_NAME}"
            else -> "${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}"
        }
    }

    /**
     * Any unlisted code such as "de" returns EN.CITY_NAME, the same fallback getUrlCity uses.
     */
    override fun getCityName(language: String): String {
        return  when(language.lowercase(Locale.getDefault())){
            "es" -> Texts.ES.CITY_NAME
            "it" -> Texts.IT.CITY_NAME
            "fr" -> Texts.FR.CITY_NAME
            "pt" -> Texts.PT.CITY_NAME
            else -> Texts.EN.CITY_NAME
        }
    }

}
