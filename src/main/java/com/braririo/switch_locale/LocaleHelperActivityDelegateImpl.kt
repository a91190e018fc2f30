package com.braririo.switch_locale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * Remembers the locale the activity was created with; an activity that comes back after the
 * locale was changed elsewhere is recreated.
 */
class LocaleHelperActivityDelegateImpl : LocaleHelperActivityDelegate {
    private var locale: Locale? = null

    override fun attachBaseContext(newBase: Context): Context = LocaleHelper.onAttach(newBase)

    override fun getApplicationContext(applicationContext: Context): Context =
        LocaleHelper.onAttach(applicationContext)

    override fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate = delegate

    override fun onCreate(activity: Activity) {
        locale = LocaleHelper.getLocale(activity)
    }

    override fun onResumed(activity: Activity) {
        val current = LocaleHelper.getLocale(activity)
        if (locale != null && locale != current) {
            locale = current
            activity.recreate()
        }
    }

    override fun onPaused() {}

    override fun setLocale(activity: Activity, locale: Locale) {
        LocaleHelper.setLocale(activity, locale)
        LocaleHelper.applyToResources(activity)
        this.locale = locale
    }
}
