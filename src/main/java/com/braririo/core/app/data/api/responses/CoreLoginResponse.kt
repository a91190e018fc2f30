/*
 * Holds a sign-in answer as Gson fills it, and judges success by the errors list alone, whatever
 * the messages or the user.
 */
package com.braririo.core.app.data.api.responses

import com.braririo.core.modules.user.data.models.CoreUserModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to a sign-in, sign-up or profile change: the user, or the errors that stopped it.
 */
class CoreLoginResponse : BaseResponse() {

    /**
     * Nullable, and isSuccessful treats null and empty alike as success.
     */
    @Expose
    @SerializedName("errors")
    var errors: List<String>? = listOf()

    @Expose
    @SerializedName("messages")
    var messages: List<String> = listOf()

    @Expose
    @SerializedName("user")
    var userModel: CoreUserModel? = null

    /**
     * True when the server sent no errors.
     */
    val isSuccessful: Boolean
        get() = errors.isNullOrEmpty()
}
