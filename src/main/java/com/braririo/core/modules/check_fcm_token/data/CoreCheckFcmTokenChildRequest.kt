/*
 * Inner Gson request body that carries the push token as a JSON field named "token".
 */
package com.braririo.core.modules.check_fcm_token.data

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreCheckFcmTokenChildRequest(
    @SerializedName("token")
    @Expose
    val token: String
) : CoreBaseModel()
