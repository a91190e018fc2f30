/*
 * Wraps a value of type T with a Status and an optional message, built through companion factories
 * that each fix one Status so callers never pass it themselves.
 */
package com.braririo.app.domain.models

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status

class Resource<T> : CoreResource<T> {

    constructor(status: Status, data: T?, message: String?) : super(
        status,
        data,
        message
    )

    companion object {

        @JvmStatic
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        // Delegates to the one-argument overload with data set to null, so this loading state
        // carries no earlier value.
        @JvmStatic
        fun <T> loading(): Resource<T> {
            return loading(data = null)
        }

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        // Builds ERROR with no data; the two-argument overload keeps data, e.g. a cached list
        // shown next to the message.
        @JvmStatic
        fun <T> error(msg: String?): Resource<T> {
            return Resource<T>(Status.ERROR, null, msg)
        }

        @JvmStatic
        fun <T> error(msg: String?, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        @JvmStatic
        fun <T> errorUnknown(): Resource<T> {
            return errorUnknown(null, null)
        }

        // Factories from here on have no @JvmStatic, so Java callers reach them through
        // Resource.Companion rather than as static methods.
        fun <T> errorUnknown(msg: String?): Resource<T> {
            return errorUnknown(msg, null)
        }

        fun <T> errorUnknown(msg: String?, data: T?): Resource<T> {
            return Resource(Status.ERROR_UNKNOWN, data, msg)
        }

        fun <T> errorNetwork(msg: String?): Resource<T> {
            return errorNetwork(msg, null)
        }

        fun <T> errorNetwork(msg: String?, data: T?): Resource<T> {
            return Resource(Status.ERROR_NETWORK, data, msg)
        }

        // ERROR_DB has no single-argument overload, so callers always pass data, which may be
        // null.
        fun <T> errorDb(msg: String?, data: T?): Resource<T> {
            return Resource(Status.ERROR_DB, data, msg)
        }
    }
}
