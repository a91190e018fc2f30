/*
 * Decides whether the app should force an update, offer one, or do nothing, by reading an update
 * record from remote config and comparing it with the running version code. A subclass supplies
 * the Int handed to CoreApiRemoteConfigImpl. getVersionChecker wraps the remote load and the
 * comparison in a RemoteConfigBoundResource and returns the outcome as LiveData.
 */
package com.braririo.core.modules.version_checker.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.remote_config.CoreApiRemoteConfigImpl
import com.braririo.core.app.data.bound_resources.RemoteConfigBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.version_checker.domain.models.VersionCheckerType
import com.braririo.kosmo.then

abstract class AbsVersionCheckerRepository: CoreNewBaseRepositoryImpl() {

    companion object {
        const val KEY_VERSION_UPDATE = "android_braririo_version_update"
        const val KEY_VERSION_UPDATE_DEBUG = "android_braririo_version_update_debug"
    }

    /**
     * getRemoteConfig() runs during base-class construction, before subclass initializers, so an
     * override must not read subclass fields.
     */
    private val remoteConfig = CoreApiRemoteConfigImpl(getRemoteConfig())

    abstract fun getRemoteConfig(): Int

    fun getVersionChecker(currentVersionCode: Int): LiveData<CoreResource<VersionCheckerType>> = object: RemoteConfigBoundResource<VersionUpdateDataModel, VersionCheckerType>(CoreManager.executors) {

        override fun transformResultFromFirebase(updateVersion: VersionUpdateDataModel): VersionCheckerType {

            // Both conditions must hold. For example, a remote versionCode of 120 against a
            // current 118 gives an update only once whenUpdateMillis is in the past; until then
            // the result is NOTHING.
            return if (updateVersion.versionCode > currentVersionCode && updateVersion.whenUpdateMillis <= System.currentTimeMillis()) {

                if (updateVersion.isForceUpdate) VersionCheckerType.FORCE_UPDATE else VersionCheckerType.ASK_UPDATE

            } else {

                VersionCheckerType.NOTHING
            }
        }

        override fun loadRequest() = remoteConfig.getValue(getKey(), VersionUpdateDataModel::class.java)

    }.asLiveData()

    private fun getKey() = true.then(KEY_VERSION_UPDATE) ?: KEY_VERSION_UPDATE_DEBUG

}
