/*
 * Exposes the stored app data as LiveData and writes changes back through AppDataRepository.
 */
package com.braririo.modules.app_data.domain

import androidx.lifecycle.LiveData
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.app_data.data.models.AppDataModel
import com.braririo.modules.app_data.data.repositories.AppDataRepository

class AppDataViewModel : BaseKtViewModel() {

    /**
     * Created with the view model and shared by the appData read and by every saveAppData write.
     */
    private val repository = AppDataRepository()

    /**
     * Read once when the view model is created; a later saveAppData is not emitted here.
     */
    val appData: LiveData<CoreResource<AppDataModel>> = repository.appData()

    fun saveAppData(appData: AppDataModel) {
        repository.setAppData(appData)
    }
}
