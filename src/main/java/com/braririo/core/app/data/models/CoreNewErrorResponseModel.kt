/*
 * Error response with a numeric code and a message read from the JSON key "text".
 */
package com.braririo.core.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreNewErrorResponseModel(
    @SerializedName("code")
    @Expose
    val code: Int,

    @SerializedName("text")
    @Expose
    val message: String
) : CoreBaseModel()
