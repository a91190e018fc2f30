/*
 * Login request body carrying the email, and the password under the key pass.
 */
package com.braririo.core.modules.user.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreLoginRequest(

    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("pass")
    val pass: String

) : CoreBaseModel()
