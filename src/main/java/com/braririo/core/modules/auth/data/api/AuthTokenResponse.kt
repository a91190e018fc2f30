/*
 * Holds a token and its expiry as a LocalDateTime, read by Gson from "token" and "expiresIn"; both
 * values also go to the CoreAuthTokenResponse constructor.
 */
package com.braririo.core.modules.auth.data.api

import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

class AuthTokenResponse(
    @Expose
    @SerializedName("token")
    override val token: String,

    @Expose
    @SerializedName("expiresIn")
    override val expiresIn: LocalDateTime): CoreAuthTokenResponse(token, expiresIn)
