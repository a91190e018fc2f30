/*
 * Declares the queries used to resolve the app's display language from the device locale, along
 * with the language and country codes they compare against. CoreLanguageUtilsImpl supplies the
 * abstract methods, and the two properties only call them.
 */
package com.braririo.core.app.commons.language

import com.braririo.core.modules.change_language.presentation.CustomLocale
import java.util.Locale

abstract class CoreLanguageUtils {

    /**
     * Property forms of getCurrentLanguage() and getCustomLocale(), as most callers read them.
     */
    val currentLanguage: String
        /**
         * JvmName gives the getter a JVM name other than getCurrentLanguage, which would otherwise
         * clash with the abstract method of the same signature.
         */
        @JvmName("currentLanguage") get() = getCurrentLanguage()

    val customLocale: CustomLocale
        @JvmName("customLocale") get() = getCustomLocale()

    abstract fun isEnglishLanguage(lang: String): Boolean

    abstract fun isSpanishLanguage(lang: String): Boolean

    abstract fun isFrenchLanguage(lang: String): Boolean

    abstract fun isItalianLanguage(lang: String): Boolean

    abstract fun isPortugueseLanguage(lang: String): Boolean


    abstract fun getCurrentLanguage(): String
    abstract fun getCurrentLocale(): Locale
    abstract fun getCustomLocale(): CustomLocale

    abstract fun getSupportedLanguages(): List<String>

    abstract fun isCurrentEnglish(): Boolean
    abstract fun isCurrentSpanish(): Boolean

    abstract fun isCurrentCountryArgentina(): Boolean

    abstract fun isCurrentFrench(): Boolean
    abstract fun isCurrentItalian(): Boolean
    abstract fun isCurrentPortuguese(): Boolean

    /**
     * Language codes are lowercase and country codes uppercase, matching what Locale returns.
     */
    companion object {

        const val LANG_EN = "en"
        const val LANG_ES = "es"
        const val LANG_FR = "fr"
        const val LANG_IT = "it"
        const val LANG_PT = "pt"
        const val COUNTRY_ES = "ES"
        const val COUNTRY_AR = "AR"
        const val COUNTRY_GB = "GB"

        /**
         * Regional languages that CoreLanguageUtilsImpl resolves to Spanish.
         */
        const val LANG_GALICIAN = "gl"
        const val LANG_BASQUE="eu"
        const val LANG_CATALAN="ca"
    }
}
