package com.braririo.core.modules.balance_code.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.SerializedName

/**
 * Carries only email, token and code, with no wallet key or currency.
 */
data class CoreRedeemCodePreRequest(
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String,
    @SerializedName("code") val code: String): CoreBaseModel()
