/*
 * Wraps the email address for a password reset request, which Gson serializes under the key
 * "email".
 */
package com.braririo.core.modules.reset_password.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreResetPasswordParams(

    @Expose
    @SerializedName("email")
    val email: String

): CoreBaseModel()
