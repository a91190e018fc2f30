/*
 * Reads and writes a single AppDataModel under one fixed key in the app_data preferences file,
 * through the base preferences class. When nothing is stored yet, it falls back to a fresh model
 * whose launch count is 0.
 */
package com.braririo.modules.app_data.data.shared_preferences

import com.braririo.app.data.BaseSharedPreferences
import com.braririo.modules.app_data.data.models.AppDataModel

/**
 * Stores the app data as one entry of its own preferences file.
 */
class AppDataSharedPreferences : BaseSharedPreferences<AppDataModel>(FILE_NAME, MODE) {

    companion object {
        private const val FILE_NAME = "app_data"
        private const val KEY_APP_DATA = "KEY_APP_DATA"
    }

    /**
     * Before the app data is persisted once, a new one (no launches yet): the tutorial's end
     * counts the first launch on it and persists it.
     */
    fun obtain(): AppDataModel {
        // get hands back null for a missing key whatever its declared type.
        val stored: AppDataModel? = get(KEY_APP_DATA)
        return stored ?: AppDataModel()
    }

    fun persist(appData: AppDataModel): Boolean = put(KEY_APP_DATA, appData)
}
