package com.braririo.switch_locale

import android.content.Context

/**
 * Applies the chosen locale to the application: to its base context when attached, and again
 * after each configuration change, which brings back the device's locale.
 */
class LocaleHelperApplicationDelegate {

    fun attachBaseContext(base: Context): Context = LocaleHelper.onAttach(base)

    fun onConfigurationChanged(context: Context) {
        LocaleHelper.applyToResources(context)
    }
}
