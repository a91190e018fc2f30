/*
 * Carries the email, token, wallet key, currency and code for redeeming a code as a
 * Gson-serialized body, and walletKey goes out under the JSON name key.
 */
package com.braririo.core.modules.balance_code.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreRedeemCodeRequest(
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("token") val token: String,
    @Expose @SerializedName("key") val walletKey: String,
    @Expose @SerializedName("currency") val currency: String,
    @Expose @SerializedName("code") val code: String): CoreBaseModel()
