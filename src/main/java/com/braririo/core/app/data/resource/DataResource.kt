/*
 * Models a load as not started, loading, success with untyped data, or error.
 */
package com.braririo.core.app.data.resource

sealed class DataResource<out T> {
    object NotStarted : DataResource<Nothing>()
    object Loading : DataResource<Nothing>()
    data class Success<out T>(val data: Any?) : DataResource<T>()
    /**
     * The code is -1 unless one is given.
     */
    data class Error(val code: Int = -1, val exception: Throwable? = null) : DataResource<Nothing>()
}
