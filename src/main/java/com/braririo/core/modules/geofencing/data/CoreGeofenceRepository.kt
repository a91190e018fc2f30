/*
 * Reads the geofence destination list from remote config under a single key, either as observable
 * LiveData through a bound resource or through a background callback. Both paths share one remote
 * config client. The LiveData path hands the parsed model on unchanged. The background path posts
 * successes to the callback and sends failures to Crashlytics.
 */
package com.braririo.core.modules.geofencing.data

import androidx.lifecycle.LiveData

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.remote_config.CoreAbsApiRemoteConfig
import com.braririo.core.app.data.api.remote_config.CoreApiRemoteConfigImpl
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.data.bound_resources.RemoteConfigBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.geofencing.data.models.ParentGeofenceModel

class CoreGeofenceRepository : CoreNewBaseRepositoryImpl() {

    private val remoteConfig = CoreApiRemoteConfigImpl()

    fun getGeofences(): LiveData<CoreResource<ParentGeofenceModel>> {
        // The bound resource is given CoreManager.executors; loadRequest supplies the remote
        // config result, and the transform below maps it to the exposed type.
        return object : RemoteConfigBoundResource<ParentGeofenceModel, ParentGeofenceModel>(CoreManager.executors) {
            override fun loadRequest(): LiveData<CoreResource<ParentGeofenceModel>> {
                return remoteConfig.getValue(KEY_GEOFENCES_DESTINATIONS, ParentGeofenceModel::class.java)
            }

            /**
             * The source and exposed types are both ParentGeofenceModel, so the model passes
             * through as is.
             */
            override fun transformResultFromFirebase(model: ParentGeofenceModel): ParentGeofenceModel {
                return model
            }
        }.asLiveData()
    }

    fun getGeofencesBackground(callback: CallbackBackground<ParentGeofenceModel>) {
        remoteConfig.getValueBackground(
            KEY_GEOFENCES_DESTINATIONS,
            ParentGeofenceModel::class.java,
            object : CoreAbsApiRemoteConfig.Listener {
                override fun <T> addCompleteListener(resource: CoreResource<T>) {
                    // The generic data is cast back to ParentGeofenceModel, the class requested
                    // above, and is always wrapped as a success.
                    callback.postValue(CoreResource.success(resource.data as ParentGeofenceModel))
                }

                override fun <T> addErrorListener(data: CoreResource<T>) {
                    // On error the callback is not called; the message is only recorded to
                    // Crashlytics.
                    CoreManager.crashlytics.recordException(data.message)
                }
            }
        )
    }

    companion object {
        /**
         * Remote config key that both read paths use.
         */
        const val KEY_GEOFENCES_DESTINATIONS = "geofences_destinations_android"
    }
}
