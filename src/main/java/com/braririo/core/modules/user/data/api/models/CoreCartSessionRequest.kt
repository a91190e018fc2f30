package com.braririo.core.modules.user.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's email (sent as "user") and token, which open the cart session.
 */
class CoreCartSessionRequest(

    @Expose
    @SerializedName("user")
    val user: String,

    @Expose
    @SerializedName("token")
    val token: String

) : CoreBaseModel()
