package com.braririo.core.modules.bookings.provider_messages.data.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The token that opens one booking's chat.
 */
data class CoreChatTokenResponse(
    @Expose @SerializedName("token") val token: String = ""
)
