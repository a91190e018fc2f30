/*
 * Carries the error and message lists of a password reset response, both empty by default, and
 * judges success only by whether the errors list is empty.
 */
package com.braririo.core.modules.reset_password.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreResultResetPasswordModel (

        @Expose
        @SerializedName("errors")
        val errors: MutableList<String> = mutableListOf(),

        @Expose
        @SerializedName("messages")
        val messages: MutableList<String> = mutableListOf()

): CoreBaseModel(){

       fun hasErrors() : Boolean = errors.isNotEmpty()
       fun isSuccessful() : Boolean = errors.isEmpty()
}
