/*
 * Holds a single shared RemoteConfig that is created on the first request.
 */
package com.braririo.core.app.data.remote_config

class RemoteConfigImpl : RemoteConfig {

    override var remoteConfigId: Int = 0

    companion object {
        private var instance: RemoteConfig? = null

        fun getInstance(remoteConfigId: Int): RemoteConfig {
            // Only the first call sets the id, so a later getInstance(7) keeps the first id.
            if (instance == null) {
                instance = RemoteConfigImpl()
                instance!!.remoteConfigId = remoteConfigId
            }
            return instance!!
        }
    }
}
