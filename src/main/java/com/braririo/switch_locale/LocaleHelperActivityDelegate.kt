package com.braririo.switch_locale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * What an activity calls from its lifecycle so that it shows the locale chosen in the app.
 */
interface LocaleHelperActivityDelegate {
    fun attachBaseContext(newBase: Context): Context
    fun getApplicationContext(applicationContext: Context): Context
    fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate
    fun onCreate(activity: Activity)
    fun onResumed(activity: Activity)
    fun onPaused()

    /**
     * Stores the locale and applies it to the activity's resources.
     */
    fun setLocale(activity: Activity, locale: Locale)
}
