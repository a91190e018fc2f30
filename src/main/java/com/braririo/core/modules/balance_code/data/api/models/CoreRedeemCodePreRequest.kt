/*
 * Carries the email, token and code sent as a Gson-serialized body, each under the JSON name given
 * by @SerializedName.
 */
package com.braririo.core.modules.balance_code.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreRedeemCodePreRequest(
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("token") val token: String,
    @Expose @SerializedName("code") val code: String): CoreBaseModel()
