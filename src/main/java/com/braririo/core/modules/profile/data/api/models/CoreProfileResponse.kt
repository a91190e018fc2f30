/*
 * The Gson answer of the profile call. Success is judged by the errors list alone, never by
 * whether a user came back.
 */
package com.braririo.core.modules.profile.data.api.models

import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile, or the errors that kept the server from giving it.
 */
class CoreProfileResponse : BaseResponse() {

    /**
     * The default is an empty list, so an answer without an errors key counts as successful.
     */
    @Expose
    @SerializedName("errors")
    var errors: List<String> = listOf()

    @Expose
    @SerializedName("messages")
    var messages: List<String> = listOf()

    /**
     * Can be null even when isSuccessful is true, e.g. for an answer with neither errors nor a
     * user.
     */
    @Expose
    @SerializedName("user")
    var user: CoreUserModel? = null

    /**
     * True when the server sent no errors.
     */
    val isSuccessful: Boolean
        get() = errors.isEmpty()
}
