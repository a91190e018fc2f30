/*
 * Model form of the auth token, with the same token and expiry fields as the response, on top of
 * CoreBaseModel.
 */
package com.braririo.core.modules.location_activity.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * The two JSON key names match CoreAuthTokenResponse.
 */
open class CoreAuthTokenModel(

    @SerializedName("token")
    @Expose
    open val token: String,

    @SerializedName("expiresIn")
    @Expose
    open val expiresIn: LocalDateTime


): CoreBaseModel() {
}
