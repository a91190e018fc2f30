/*
 * Adds one boolean flag to the core preferences manager, kept under its own key in the
 * PrefsBraririo file and read as false until set.
 */
package com.braririo.app.commons.preferences

import com.braririo.core.app.commons.preferences.CoreSharedPreferencesManager

/**
 * The app's settings: the core ones, and the app's own keys, in the PREF_NAME file.
 */
class SharedPreferencesManagerImpl : CoreSharedPreferencesManager(PREF_NAME) {

    companion object {
        const val PREF_NAME = "PrefsBraririo"
        private const val KEY_TOOLTIP_MAP_SHOWN = "KEY_TOOLTIP_MAP_SHOWN"
    }

    /** Whether the map's tooltip was shown already; it shows once. */
    fun isTooltipMapShown(): Boolean = get(KEY_TOOLTIP_MAP_SHOWN, false)

    /**
     * Only ever writes true; nothing here sets the flag back to false.
     */
    fun setTooltipMapShown() = put(KEY_TOOLTIP_MAP_SHOWN, true)
}
