package com.braririo.app.data.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Success depends only on errors; messages may be present either way.
 */
abstract class BaseLoginResponse<T> : BaseResponse() {

    @Expose
    @SerializedName("errors")
    var errors: Array<String>? = null
        private set

    @Expose
    @SerializedName("messages")
    var messages: Array<String>? = null
        private set

    abstract fun getUser(): T

    /**
     * True when errors is null or an empty array.
     */
    val isSuccessful: Boolean
        get() = errors.isNullOrEmpty()

}
