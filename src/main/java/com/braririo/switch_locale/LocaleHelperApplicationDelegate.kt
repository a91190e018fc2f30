/*
 * Forwards the application's attach and configuration changes to LocaleHelper so that the
 * application context uses the saved locale.
 */
package com.braririo.switch_locale

import android.content.Context

/**
 * What the application hands to LocaleHelper, so that its context follows the chosen locale.
 */
class LocaleHelperApplicationDelegate {

    fun attachBaseContext(base: Context): Context = LocaleHelper.onAttach(base)

    /**
     * A configuration change from the system sets the device locale back; the chosen one is
     * applied again.
     */
    fun onConfigurationChanged(context: Context) {
        // The returned context is dropped; the call still sets the JVM default locale through
        // updateResources.
        LocaleHelper.onAttach(context)
    }
}
