/*
 * Pairs an email with a token in a Gson model with mutable fields, serialised under "email" and
 * "token".
 */
package com.braririo.core.modules.auth.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreAuthRequest(

    @Expose
    @SerializedName("email")
    var email: String,

    @Expose
    @SerializedName("token")
    var token: String

) : CoreBaseModel()
