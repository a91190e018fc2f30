/*
 * Request body for an avatar change. setUser copies the email and token into the fields that are
 * sent and keeps the current avatar url aside, where only hasAvatar reads it.
 */
package com.braririo.core.modules.user.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new avatar (the image encoded in Base64, or "delete" to remove it) for the user set through
 * [setUser].
 */
class CoreAvatarRequest : CoreBaseModel() {

    @Expose
    @SerializedName("email")
    var email: String = ""

    @Expose
    @SerializedName("token")
    var token: String = ""

    /**
     * Null until the caller sets the new image or the removal value.
     */
    @Expose
    @SerializedName("avatar")
    var avatar: String? = null

    private var currentAvatarUrl: String? = null

    fun setUser(user: CoreUserModel) {
        email = user.email
        token = user.token
        currentAvatarUrl = user.urlAvatar
    }

    /**
     * True when the user already has an avatar.
     */
    fun hasAvatar(): Boolean = !currentAvatarUrl.isNullOrEmpty()
}
