/*
 * Defines what a remote config reader offers: a LiveData that reports the value as a CoreResource,
 * or a listener for work done off the main thread. Both share the fetch interval and error text
 * held here.
 */
package com.braririo.core.app.data.api.remote_config

import androidx.lifecycle.LiveData
import com.braririo.core.app.domain.models.CoreResource

/**
 * Reads remote config values, parsed from JSON into the requested class.
 */
abstract class CoreAbsApiRemoteConfig {

    /**
     * Minimum seconds between two fetches of the values: one hour.
     */
    protected val cacheExpiration: Long = 3600L

    /**
     * Shared message for subclasses to report when a fetch fails.
     */
    protected val unknownError: String = "Remote config could not be fetched"

    abstract fun <T> getValue(key: String, clazzSuccessful: Class<T>): LiveData<CoreResource<T>>

    /**
     * The type parameter sits on each listener method, so one listener can take values of any
     * type.
     */
    abstract fun <T> getValueBackground(key: String, clazzSuccessful: Class<T>, listener: Listener)

    /**
     * Receives the value read off the main thread, or the error that stopped it.
     */
    interface Listener {
        fun <T> addCompleteListener(resource: CoreResource<T>)

        fun <T> addErrorListener(data: CoreResource<T>)
    }
}
