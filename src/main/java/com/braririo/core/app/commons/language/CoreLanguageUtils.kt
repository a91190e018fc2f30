package com.braririo.core.app.commons.language

import com.braririo.core.modules.change_language.presentation.CustomLocale
import java.util.Locale

/**
 * Language codes are compared against the lowercase constants below. Country codes are compared
 * against the uppercase constants.
 */
interface CoreLanguageUtils {

    fun isEnglishLanguage(lang: String): Boolean

    fun isSpanishLanguage(lang: String): Boolean

    fun isFrenchLanguage(lang: String): Boolean

    fun isItalianLanguage(lang: String): Boolean

    fun isPortugueseLanguage(lang: String): Boolean


    fun getCurrentLanguage(): String
    fun getCurrentLocale() : Locale
    fun getCustomLocale() : CustomLocale

    fun getSupportedLanguages():List<String>

    fun isCurrentEnglish(): Boolean
    fun isCurrentSpanish(): Boolean

    fun isCurrentCountryArgentina(): Boolean

    fun isCurrentFrench(): Boolean
    fun isCurrentItalian(): Boolean
    fun isCurrentPortuguese(): Boolean

    companion object {

        /**
         * Two-letter lowercase codes, as returned by Locale.getLanguage().
         */
        const val LANG_EN = "en"
        const val LANG_ES = "es"
        const val LANG_FR = "fr"
        const val LANG_IT = "it"
        const val LANG_PT = "pt"
        const val COUNTRY_ES = "ES"
        const val COUNTRY_AR = "AR"
        const val COUNTRY_GB = "GB"

        /**
         * The implementation resolves these three regional languages to LANG_ES.
         */
        const val LANG_GALICIAN = "gl"
        const val LANG_BASQUE="eu"
        const val LANG_CATALAN="ca"
    }
}
