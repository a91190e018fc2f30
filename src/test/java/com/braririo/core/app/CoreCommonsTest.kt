/*
 * Checks core helpers against fixed inputs: the content language a default locale maps to, how API
 * dates are read and written, the phone prefix cut from a country entry, and the state and
 * equality of CoreResource. Each test's change to the default locale is undone afterwards.
 */
package com.braririo.core.app

import android.app.Application
import com.braririo.core.app.commons.gson.CoreLocalDateGsonAdapter
import com.braririo.core.app.commons.language.CoreLanguageUtilsImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.modules.change_language.presentation.CustomLocale
import com.braririo.kosmo.prefix
import com.google.gson.GsonBuilder
import java.util.Locale
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The core rules that the screens rest on: the language the content is asked in, the dates the
 * API sends, the phone prefix of a country entry and the resource states.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreCommonsTest {

    /**
     * Captured when the test instance is made, before the test changes it, and put back after the
     * test.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun dialectsOfSpainAskForSpanishAndUnsupportedLanguagesForTheDefault() {
        Locale.setDefault(Locale("ca", "ES"))
        val utils = CoreLanguageUtilsImpl()
        // Catalan in Spain maps to es.
        assertEquals("es", utils.currentLanguage)
        assertEquals(CustomLocale.LOCALE_SPANISH, utils.customLocale)

        Locale.setDefault(Locale.GERMANY)
        // The same instance follows the new default, so the language is worked out on each call
        // rather than kept from construction.
        assertEquals("en", utils.getCurrentLanguage())
        assertEquals(CustomLocale.LOCALE_ENGLISH, utils.customLocale)
    }

    @Test
    fun apiDatesDropTheirTimeAndAreWrittenBackAsDays() {
        val gson = GsonBuilder().registerTypeAdapter(LocalDate::class.java, CoreLocalDateGsonAdapter()).create()
        // The time part is dropped: 10:00 on 2020-05-01 reads as that day alone.
        val date = gson.fromJson("\"2020-05-01T10:00:00\"", LocalDate::class.java)
        assertEquals(LocalDate(2020, 5, 1), date)
        assertEquals("\"2020-05-01\"", gson.toJson(date))
    }

    @Test
    fun phonePrefixIsTheLastBracketedPartOfACountryEntry() {
        assertEquals("+34", "Spain (+34)".prefix)
        // With no brackets, the prefix is empty rather than the whole text.
        assertEquals("", "Spain".prefix)
    }

    @Test
    fun resourcesCarryTheirStateAndCompareByIt() {
        assertEquals(Status.SUCCESS, CoreResource.success("x").status)
        assertEquals(Status.ERROR_UNKNOWN, CoreResource.errorUnknown<String>(Exception("boom")).status)
        assertEquals("boom", CoreResource.errorUnknown<String>(Exception("boom")).message)
        assertNull(CoreResource.loading<String>().data)
        // A success and an error built from the same strings compare unequal.
        assertNotEquals(CoreResource.success("x"), CoreResource.error("x", "x"))
    }
}
