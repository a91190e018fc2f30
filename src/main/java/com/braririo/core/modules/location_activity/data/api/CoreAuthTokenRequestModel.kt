package com.braririo.core.modules.location_activity.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The credentials that ask the auth API for a token, sent as "username" and "password".
 */
open class CoreAuthTokenRequestModel(

    @SerializedName("username")
    @Expose
    open val user: String,

    @SerializedName("password")
    @Expose
    open val pass: String

) : CoreBaseModel()
