/*
 * Declares the hooks an activity forwards to a locale delegate. The context it attaches and its
 * application context go in and come back wrapped, a new locale can be set, and create, resume and
 * pause let the delegate notice a locale chosen on another screen.
 */
package com.braririo.switch_locale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * What an activity hands to LocaleHelper from its own life cycle, so that its resources follow
 * the chosen locale and it is recreated when the locale changes.
 */
interface LocaleHelperActivityDelegate {
    fun setLocale(activity: Activity, newLocale: Locale)
    fun attachBaseContext(newBase: Context): Context
    fun getApplicationContext(applicationContext: Context): Context
    fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate
    fun onCreate(activity: Activity)
    fun onResumed(activity: Activity)
    fun onPaused()
}
