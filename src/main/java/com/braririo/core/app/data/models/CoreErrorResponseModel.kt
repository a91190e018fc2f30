/*
 * Error response with three optional string lists, which can be checked for content and merged
 * into one text.
 */
package com.braririo.core.app.data.models

import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.jointToString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreErrorResponseModel(
    @Expose
    @SerializedName("errors")
    val errors: List<String>? = null,

    @Expose
    @SerializedName("messages")
    val messages: List<String>? = null,

    @Expose
    @SerializedName("warnings")
    val warnings: List<String>? = null
) : CoreBaseModel() {

    /**
     * True when any one of errors, messages or warnings passes isNotEmptyKosmo.
     */
    fun hasErrors() = errors.isNotEmptyKosmo || messages.isNotEmptyKosmo || warnings.isNotEmptyKosmo

    /**
     * Passes errors, messages and warnings in that order to jointToString, with a period and line
     * break as the separator.
     */
    fun getAllErrors() = jointToString(arrayOf(errors, messages, warnings), ". \n")
}
