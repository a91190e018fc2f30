/*
 * Saves a chosen language and country in a private preferences file and wraps contexts so that
 * their resources use that locale. getLocale reads the saved pair. onAttach applies it to a
 * context being attached, and setLocale writes a new pair before applying it. Both go through
 * updateResources, which also sets the JVM default locale.
 */
package com.braririo.switch_locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the locale the user picked in the app, saved in its own preferences, and applies it to
 * every context that an activity or the application attaches.
 */
object LocaleHelper {

    private const val PREFERENCES = "switch_locale"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_COUNTRY = "country"

    /**
     * The saved locale, or the device default while none was saved.
     */
    fun getLocale(context: Context): Locale {
        val preferences = preferences(context)
        // Only the language decides whether a choice was saved. A missing country becomes an empty
        // one, so a saved "es" with no country gives Locale("es", "").
        val language = preferences.getString(KEY_LANGUAGE, null) ?: return Locale.getDefault()

        return Locale(language, preferences.getString(KEY_COUNTRY, null).orEmpty())
    }

    fun onAttach(context: Context): Context = updateResources(context, getLocale(context))

    /**
     * Saves the locale for the next contexts and returns this one with it applied.
     */
    fun setLocale(context: Context, locale: Locale): Context {
        // apply updates the in-memory preferences at once, so a getLocale right after already
        // returns the new pair.
        preferences(context).edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .apply()

        return updateResources(context, locale)
    }

    /**
     * A context whose configuration already holds the locale is returned as it is.
     */
    private fun updateResources(context: Context, locale: Locale): Context {
        // The default changes before the early return, so it is set even when the context comes
        // back unchanged.
        Locale.setDefault(locale)

        val configuration = Configuration(context.resources.configuration)
        // Compares only the first locale of the context's configuration. On a match, no new
        // context is created.
        if (configuration.locales.get(0) == locale) return context

        configuration.setLocale(locale)
        // The layout direction follows the locale, so a right-to-left language mirrors the
        // layouts.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
