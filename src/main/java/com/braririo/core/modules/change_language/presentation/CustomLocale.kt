/*
 * Maps each supported language to a java.util.Locale; the Italian entry sets a language but no
 * country.
 */
package com.braririo.core.modules.change_language.presentation

import java.util.Locale

enum class CustomLocale(val value: Locale) {
    LOCALE_ENGLISH(Locale.UK),
    LOCALE_SPANISH(Locale("es", "ES")),
    LOCALE_FRENCH(Locale.FRANCE),
    LOCALE_ITALIAN(Locale.ITALIAN),
    LOCALE_PORTUGUESE(Locale("pt", "PT"))
}
