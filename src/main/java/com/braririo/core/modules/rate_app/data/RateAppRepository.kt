/*
 * Reads the rate-app settings from Firebase Remote Config as LiveData of
 * CoreResource<RateAppModel>. It chooses a release or debug key by build type.
 * RemoteConfigBoundResource does the work on CoreManager.executors and passes the model through
 * unchanged.
 */
package com.braririo.core.modules.rate_app.data

import androidx.lifecycle.LiveData
import com.braririo.core.BuildConfig
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.remote_config.CoreApiRemoteConfigImpl
import com.braririo.core.app.data.bound_resources.RemoteConfigBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.rate_app.data.models.RateAppModel
import com.braririo.kosmo.then

class RateAppRepository : CoreNewBaseRepositoryImpl() {
    companion object {
        const val KEY_RATE_APP = "android_braririo_rate_app"
        const val KEY_RATE_APP_DEBUG = "android_braririo_rate_app_debug"
    }

    private val remoteConfig = CoreApiRemoteConfigImpl()

    fun getRateApp(): LiveData<CoreResource<RateAppModel>> {
        return object : RemoteConfigBoundResource<RateAppModel, RateAppModel>(CoreManager.executors) {
            override fun loadRequest(): LiveData<CoreResource<RateAppModel>> =
                remoteConfig.getValue(key, RateAppModel::class.java)

            override fun transformResultFromFirebase(model: RateAppModel): RateAppModel {
                // The Remote Config value is already parsed as RateAppModel, so it is returned as
                // is.
                return model
            }

        }.asLiveData()
    }

    /**
     * Release builds (DEBUG false) use KEY_RATE_APP. Otherwise then yields null and the elvis
     * falls back to KEY_RATE_APP_DEBUG.
     */
    private val key: String
        get() = (!BuildConfig.DEBUG).then(KEY_RATE_APP) ?: KEY_RATE_APP_DEBUG

}
