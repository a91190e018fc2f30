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
     * Null until the app data has been persisted once.
     */
    fun obtain(): AppDataModel? = get(KEY_APP_DATA)

    fun persist(appData: AppDataModel): Boolean = put(KEY_APP_DATA, appData)
}
