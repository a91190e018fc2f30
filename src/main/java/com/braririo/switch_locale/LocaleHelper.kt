package com.braririo.switch_locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the locale chosen in the app (stored in its own preferences) and applies it to contexts.
 * Until a locale is chosen, the device's locale is used.
 */
object LocaleHelper {
    private const val PREFS_NAME = "switch_locale"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_COUNTRY = "country"

    private val systemLocale: Locale = Locale.getDefault()

    fun getLocale(context: Context): Locale {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return systemLocale
        return Locale(language, prefs.getString(KEY_COUNTRY, "") ?: "")
    }

    /**
     * Stores the locale and makes it the JVM default; the contexts already created keep theirs.
     */
    fun setLocale(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .apply()
        Locale.setDefault(locale)
    }

    /**
     * Returns the context itself when it already carries the chosen locale, else a context
     * configured with it.
     */
    fun onAttach(context: Context): Context {
        val locale = getLocale(context)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        if (configuration.locales[0] == locale) return context
        val newConfiguration = Configuration(configuration)
        newConfiguration.setLocale(locale)
        return context.createConfigurationContext(newConfiguration)
    }

    /**
     * Updates the resources of the given context in place, for contexts that can't be replaced.
     */
    @Suppress("DEPRECATION")
    fun applyToResources(context: Context) {
        val locale = getLocale(context)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
