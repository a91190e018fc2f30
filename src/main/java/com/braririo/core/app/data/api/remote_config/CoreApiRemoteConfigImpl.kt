/*
 * Reads a value from Firebase Remote Config by key and parses its string with the shared Gson into
 * the requested class. The constructor initializes Firebase, sets the minimum fetch interval and
 * loads the XML defaults. Each read then runs fetchAndActivate before parsing. The outcome comes
 * back either as a LiveData emission or through the listener's complete or error callback.
 */
package com.braririo.core.app.data.api.remote_config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreRemoteConfig
import com.braririo.core.app.domain.models.CoreResource
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonParseException

class CoreApiRemoteConfigImpl(xmlConfigId: Int = coreRemoteConfig.remoteConfigId) : CoreAbsApiRemoteConfig() {

    private val remoteConfig: FirebaseRemoteConfig

    init {
        // Firebase is initialized with the context from CoreManager before getInstance, which
        // needs a default app to exist.
        FirebaseApp.initializeApp(CoreManager.contextLambda())
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val settings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).build()

        remoteConfig.setConfigSettingsAsync(settings)
        // Defaults come from the XML resource id, so getString falls back to them when a key has
        // no fetched value.
        remoteConfig.setDefaultsAsync(xmlConfigId)
    }

    override fun <T> getValue(key: String, clazzSuccessful: Class<T>): LiveData<CoreResource<T>> {
        // A fresh LiveData is made for each call. It stays empty until the fetch task completes
        // and then receives one CoreResource.
        val data = MediatorLiveData<CoreResource<T>>()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if(task.isSuccessful){
                val json = remoteConfig.getString(key)

                try {
                    val value = CoreManager.gson.fromJson(json, clazzSuccessful)

                    data.value = CoreResource.success(value)
                } catch (e: JsonParseException) {
                    // Only Gson parse failures become an error result here. A failed fetch instead
                    // reports the task's exception message.
                    data.value = CoreResource.errorUnknown(e.message?:unknownError)
                }
            }else{
                data.value = CoreResource.errorUnknown(task.exception?.message?:unknownError)
            }
        }
        return data
    }

    /**
     * This follows the same fetch-and-parse path as getValue, but results go to the listener, and
     * its error resources also carry clazzSuccessful.
     */
    override fun <T> getValueBackground(key: String, clazzSuccessful: Class<T>,listener: Listener) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if(task.isSuccessful){
                val json = remoteConfig.getString(key)

                try {
                    val value = CoreManager.gson.fromJson(json, clazzSuccessful)

                    listener.addCompleteListener(CoreResource.success(value))
                } catch (e: JsonParseException) {
                    listener.addErrorListener(CoreResource.errorUnknown(e.message?:unknownError,clazzSuccessful))
                }
            }else{
                listener.addErrorListener(CoreResource.errorUnknown(task.exception?.message?:unknownError,clazzSuccessful))
            }
        }
    }

}
