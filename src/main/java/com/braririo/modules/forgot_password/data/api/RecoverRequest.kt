package com.braririo.modules.forgot_password.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the reset-password request: the account's email.
 */
data class RecoverRequest(
    @Expose @SerializedName("email") val email: String
)
