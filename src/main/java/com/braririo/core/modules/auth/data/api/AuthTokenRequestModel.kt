/*
 * Carries a username and password for a token request, serialised by Gson under "username" and
 * "password" and passed to CoreAuthTokenRequestModel.
 */
package com.braririo.core.modules.auth.data.api

import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthTokenRequestModel(

    @Expose
    @SerializedName("username")
    override val user: String,

    @Expose
    @SerializedName("password")
    override val pass: String

): CoreAuthTokenRequestModel(user, pass)
