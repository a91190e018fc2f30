/*
 * Request body holding an email and a token, both serialized by Gson under those same key names.
 */
package com.braririo.core.modules.profile.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreProfileRequest (

    @SerializedName("email")
    @Expose
    val email: String,

    @SerializedName("token")
    @Expose
    val token: String

) : CoreBaseModel()
