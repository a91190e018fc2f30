package com.braririo.core.modules.sign_up.data

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The new account's data sent to register; country is an ISO code and prefix the dialing prefix
 * without "+".
 */
class CoreSignUpParams(

    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("pass")
    val pass: String,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("surname")
    val surname: String,

    @Expose
    @SerializedName("country")
    val country: String,

    @Expose
    @SerializedName("city")
    val city: String,

    @Expose
    @SerializedName("prefix")
    val prefix: String,

    @Expose
    @SerializedName("phone")
    val phone: String,

    @Expose
    @SerializedName("wantNewsletter")
    val wantNewsletter: Boolean = true

) : CoreBaseModel()
