/*
 * Holds an auth token and its expiry time, which Gson reads from the "token" and "expiresIn" keys,
 * on top of BaseResponse.
 */
package com.braririo.core.modules.location_activity.data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

open class CoreAuthTokenResponse(

    @SerializedName("token")
    @Expose
    open val token: String,

    @SerializedName("expiresIn")
    @Expose
    open val expiresIn: LocalDateTime,

    ): BaseResponse() {
}
