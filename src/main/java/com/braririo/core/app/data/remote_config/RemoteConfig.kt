/*
 * Holds the id of the defaults resource, which code may set.
 */
package com.braririo.core.app.data.remote_config

/**
 * The app's remote config settings: the XML resource that holds the default values.
 */
interface RemoteConfig {
    var remoteConfigId: Int
}
