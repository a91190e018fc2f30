/*
 * Exposes the app data kept in shared preferences as LiveData wrapped in CoreResource through
 * DbBoundResource, and writes new data back to the same store.
 */
package com.braririo.modules.app_data.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.app.commons.executors
import com.braririo.app.domain.repositories.BaseRepository
import com.braririo.core.app.data.bound_resources.DbBoundResource
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.app_data.data.models.AppDataModel
import com.braririo.modules.app_data.data.shared_preferences.AppDataSharedPreferences

class AppDataRepository: BaseRepository() {

    private val appDataSharedDataSore: AppDataSharedPreferences = AppDataSharedPreferences()

    /**
     * get app data
     */
    fun appData(): LiveData<CoreResource<AppDataModel>> {
        return object : DbBoundResource<AppDataModel, AppDataModel>(executors) {
            override fun loadRequestDataFromDb(): LiveData<AppDataModel> {
                val result: MutableLiveData<AppDataModel> = MutableLiveData()
                // The value is read from preferences once, when the resource loads. A later
                // setAppData does not update a LiveData that was already returned.
                result.value = appDataSharedDataSore.obtain()
                return result
            }

            /**
             * The stored type and the returned type are the same, so the model passes through
             * unchanged.
             */
            override fun transformResultFromDb(model: AppDataModel): AppDataModel {
                return model
            }
        }.asLiveData()
    }

    fun setAppData(newAppData: AppDataModel) {
        appDataSharedDataSore.persist(newAppData)
    }
}
