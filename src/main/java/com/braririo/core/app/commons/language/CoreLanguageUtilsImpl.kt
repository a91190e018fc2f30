/*
 * Resolves the app language from the device's default locale on every call, with no caching, so a
 * change of system locale is seen at once. Galician, Basque and Catalan are folded into Spanish. A
 * language missing from the supported list falls back to CoreSupportedLanguagesImpl's default. The
 * language code feeds the string and locale answers, while the region code feeds only the
 * Argentina check.
 */
package com.braririo.core.app.commons.language

import android.os.Build
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.COUNTRY_AR
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.LANG_BASQUE
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.LANG_CATALAN
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.LANG_EN
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.LANG_ES
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.LANG_FR
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.LANG_GALICIAN
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.LANG_IT
import com.braririo.core.app.commons.language.CoreLanguageUtils.Companion.LANG_PT
import com.braririo.core.modules.change_language.presentation.CustomLocale
import com.braririo.core.modules.change_language.presentation.CustomLocale.LOCALE_ENGLISH
import com.braririo.core.modules.change_language.presentation.CustomLocale.LOCALE_FRENCH
import com.braririo.core.modules.change_language.presentation.CustomLocale.LOCALE_ITALIAN
import com.braririo.core.modules.change_language.presentation.CustomLocale.LOCALE_PORTUGUESE
import com.braririo.core.modules.change_language.presentation.CustomLocale.LOCALE_SPANISH
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.upperCase
import java.util.Locale

open class CoreLanguageUtilsImpl(
    private val supportedLanguages: CoreSupportedLanguagesImpl = CoreSupportedLanguagesImpl()
) : CoreLanguageUtils() {

    /**
     * From API 24 this reads the display-category default, which is the locale used for showing
     * text. Older versions have only the single default.
     */
    private val languageLocale: String
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Locale.getDefault(Locale.Category.DISPLAY).language.lowerCase()
            else -> Locale.getDefault().language.lowerCase()
        }

    private val languageRegion: String
        get() = when {
            // The two branches return different case. isCurrentCountryArgentina compares while
            // ignoring case, so either form matches.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Locale.getDefault(Locale.Category.DISPLAY).country.upperCase()
            else -> Locale.getDefault().country.lowerCase()
        }

    /**
     * ignoreCase is false, so the match is exact: "en" matches but "EN" does not.
     */
    override fun isEnglishLanguage(lang: String) = lang.equals(LANG_EN, false)
    override fun isSpanishLanguage(lang: String) = lang.equals(LANG_ES, false)
    override fun isFrenchLanguage(lang: String) = lang.equals(LANG_FR, false)
    override fun isItalianLanguage(lang: String) = lang.equals(LANG_IT, false)
    override fun isPortugueseLanguage(lang: String) = lang.equals(LANG_PT, false)

    /**
     * Example: a "ca" device becomes "es", which is kept only if "es" is in the supported list. A
     * "de" device stays "de" and is replaced by the default unless "de" is supported.
     */
    override fun getCurrentLanguage(): String {
        val currentLanguage = if (isDialectForSpain) LANG_ES else languageLocale
        return if(!supportedLanguages.getSupportedLanguages().contains(currentLanguage))
            supportedLanguages.getDefaultLanguage() else currentLanguage
    }

    /**
     * Checks the raw device language without the dialect mapping, so a "ca" device gets
     * Locale.ENGLISH unless "ca" itself is supported. A match returns the full default locale,
     * region included.
     */
    override fun getCurrentLocale() =
        if (getSupportedLanguages().contains(languageLocale)) Locale.getDefault() else Locale.ENGLISH

    /**
     * The first match wins, and the dialect check comes first. The supported list is not
     * consulted, so an unlisted "de" yields LOCALE_ENGLISH.
     */
    override fun getCustomLocale() : CustomLocale {
        return when {
            isDialectForSpain -> LOCALE_SPANISH
            languageLocale.uppercase() == LANG_ES.uppercase() -> LOCALE_SPANISH
            languageLocale.uppercase() == LANG_FR.uppercase() -> LOCALE_FRENCH
            languageLocale.uppercase() == LANG_IT.uppercase() -> LOCALE_ITALIAN
            languageLocale.uppercase() == LANG_PT.uppercase() -> LOCALE_PORTUGUESE
            else -> LOCALE_ENGLISH
        }
    }

    // Galician, Basque and Catalan are treated as Spanish
    private val isDialectForSpain
        get() = languageLocale in listOf(LANG_GALICIAN, LANG_BASQUE, LANG_CATALAN)

    override fun getSupportedLanguages() = supportedLanguages.getSupportedLanguages()

    override fun isCurrentEnglish(): Boolean = getCurrentLanguage().equals(LANG_EN, true)
    /**
     * The dialect term makes this true for "gl", "eu" or "ca" even when getCurrentLanguage fell
     * back to the default.
     */
    override fun isCurrentSpanish(): Boolean = getCurrentLanguage().equals(LANG_ES, true) || isDialectForSpain

    override fun isCurrentCountryArgentina(): Boolean = languageRegion.equals(COUNTRY_AR, true)
    override fun isCurrentFrench(): Boolean = getCurrentLanguage().equals(LANG_FR, true)
    override fun isCurrentItalian(): Boolean = getCurrentLanguage().equals(LANG_IT, true)
    override fun isCurrentPortuguese(): Boolean = getCurrentLanguage().equals(LANG_PT, true)


}
