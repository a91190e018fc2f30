/*
 * Holds the outcome of an operation: a status, an optional data payload and an optional message.
 * Callers branch on loading, success or one of several error kinds. The companion factories fix
 * the status and leave the other fields null unless given. Equality and hashing use all three
 * fields.
 */
package com.braririo.core.app.domain.models

open class CoreResource<T> {

    val status: Status
    val message: String?
    val data: T?

    constructor(status: Status, data: T? = null, message: String? = null) {
        this.status = status
        this.data = data
        this.message = message
    }

    /**
     * isError is true only for ERROR. ERROR_UNKNOWN, ERROR_NETWORK and ERROR_DB all give false.
     */
    val isSuccess: Boolean get() = status == Status.SUCCESS

    val isLoading: Boolean get() = status == Status.LOADING

    val isError: Boolean get() = status == Status.ERROR

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // The classes must match exactly, so a subclass instance never equals a plain CoreResource
        // that has the same fields.
        if (o == null || javaClass != o.javaClass) {
            return false
        }

        val resource = o as CoreResource<*>

        // Status is compared by reference here, not with equals.
        if (status !== resource.status) {
            return false
        }
        // Two null messages count as equal, but a null message never equals a non-null one.
        if (if (message != null) message != resource.message else resource.message != null) {
            return false
        }
        return if (data != null) data == resource.data else resource.data == null
    }

    /**
     * Null fields add 0, which keeps the hash consistent with equals for the null cases it
     * accepts.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The message is printed inside quotes, so a null message appears as 'null'.
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }

    companion object
    {
        @JvmStatic
        fun <T> success(data: T?): CoreResource<T>
        {
            return CoreResource(Status.SUCCESS, data, null)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): CoreResource<T>
        {
            return CoreResource(Status.LOADING, data, null)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String?, data: T? = null): CoreResource<T>
        {
            return CoreResource(Status.ERROR, data, msg)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> errorUnknown(e: Exception) : CoreResource<T>
        {
            return errorUnknown(e.message)
        }

        @JvmStatic
        @JvmOverloads
        fun <T> errorUnknown(msg: String? = null, data: T? = null): CoreResource<T>
        {
            return CoreResource(Status.ERROR_UNKNOWN, data, msg)
        }

        // Without @JvmStatic, Java code must call this through Companion.
        @JvmOverloads
        fun <T> errorNetwork(msg: String?, data: T? = null) : CoreResource<T>
        {
            return CoreResource(Status.ERROR_NETWORK, data, msg)
        }

        // There is no default here, so callers must always pass data, even if it is null.
        fun <T> errorDb(msg: String?, data: T?): CoreResource<T>
        {
            return CoreResource(Status.ERROR_DB, data, msg)
        }
    }
}
