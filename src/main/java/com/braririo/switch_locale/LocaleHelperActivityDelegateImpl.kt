/*
 * Implements the activity hooks on top of LocaleHelper, keeping in locale the locale the activity
 * was last built with. onCreate records it, setLocale saves a new one and recreates the activity,
 * and onResumed recreates the activity when the saved locale no longer matches the recorded one.
 */
package com.braririo.switch_locale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

class LocaleHelperActivityDelegateImpl : LocaleHelperActivityDelegate {

    /**
     * The locale the activity was built with; null until onCreate.
     */
    private var locale: Locale? = null

    override fun setLocale(activity: Activity, newLocale: Locale) {
        LocaleHelper.setLocale(activity, newLocale)
        // Recorded together with the save, so a later onResumed on this delegate finds both equal
        // and does not recreate a second time.
        locale = newLocale
        activity.recreate()
    }

    override fun attachBaseContext(newBase: Context): Context = LocaleHelper.onAttach(newBase)

    override fun getApplicationContext(applicationContext: Context): Context =
        LocaleHelper.onAttach(applicationContext)

    /**
     * The AppCompat delegate is passed through unchanged.
     */
    override fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate = delegate

    override fun onCreate(activity: Activity) {
        locale = LocaleHelper.getLocale(activity)
    }

    /**
     * An activity left while another one changed the locale is recreated when it comes back.
     */
    override fun onResumed(activity: Activity) {
        val current = LocaleHelper.getLocale(activity)
        // The null check keeps a resume before onCreate from recreating. For example, with es
        // recorded and en saved, en is recorded and the activity is rebuilt.
        if (locale != null && locale != current) {
            locale = current
            activity.recreate()
        }
    }

    override fun onPaused() = Unit
}
