/*
 * Defines crash-reporting calls whose default bodies only write to CoreManager.logger: exceptions
 * go out as warnings, and the user id and custom keys as info lines. Implementers must supply
 * init, log and handledGeofenceException, and may override the rest to also forward elsewhere.
 */
package com.braririo.core.app.commons.crashlytics

import com.braririo.core.app.CoreManager

interface Crashlytics {

    fun init(isTest: Boolean, isDebug: Boolean)
    fun log(message: String)
    fun recordException(throwable: Throwable) {
        CoreManager.logger.w(throwable)
    }

    /**
     * A null message becomes an Exception with the text Unknown error.
     */
    fun recordException(msg: String?) {
        CoreManager.logger.w(Exception(msg ?: "Unknown error"))
    }

    fun setUserId(identifier: String) {
        CoreManager.logger.i("Analytics User id: $identifier")
    }

    fun setCustomKey(key: String, value: Boolean) {
        showLog(key, value)
    }

    fun setCustomKey(key: String, value: Double) {
        showLog(key, value)
    }

    fun setCustomKey(key: String, value: Float) {
        showLog(key, value)
    }

    fun setCustomKey(key: String, value: Int) {
        showLog(key, value)
    }

    fun setCustomKey(key: String, value: Long) {
        showLog(key, value)
    }

    fun setCustomKey(key: String, value: String) {
        showLog(key, value)
    }

    /**
     * Shared by every setCustomKey overload, so each value type logs as key -> value.
     */
    private fun showLog(key: String, value: Any?) {
        CoreManager.logger.i("Custom key: $key -> $value")
    }

    fun handledGeofenceException(e: Exception, geofenceName: String? = null)

}
