package com.braririo.core.modules.reset_password.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to a password reset: errors when the email can't get one, messages otherwise.
 */
class CoreResetPasswordResponse(

    @Expose
    @SerializedName("errors")
    val errors: MutableList<String> = mutableListOf(),

    @Expose
    @SerializedName("messages")
    val messages: MutableList<String> = mutableListOf()

) : CoreBaseModel()
