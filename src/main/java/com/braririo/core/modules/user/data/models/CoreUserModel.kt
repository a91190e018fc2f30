/*
 * Holds a user's profile, contact, wallet and billing data, mapped to and from JSON by Gson using
 * the key in each @SerializedName. The fields id, avatarEncoded and billingData carry no @Expose,
 * so a Gson built to require that annotation leaves them out of JSON. The helper checks at the end
 * decide whether the model counts as a usable signed-in user.
 */
package com.braririo.core.modules.user.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.edit_billing.data.CoreBillingDataModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreUserModel : CoreBaseModel() {
    var id = 1

    @Expose
    @SerializedName("userId")
    var userId = -1

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("surname")
    var surname = ""

    @Expose
    @SerializedName("email")
    var email = ""

    @Expose
    @SerializedName("instagram")
    var instagram: String? = null

    @Expose
    @SerializedName(value = "prefijo", alternate = ["prefix"])
    var prefix = ""
        set(value) {
            field = if (value.startsWith(PREFIX_CHAR)) {
                value.substring(1)
            }else{
                value
            }
        }

    @Expose
    @SerializedName("phone")
    var phone = ""

    @Expose
    @SerializedName("country")
    var country = ""

    @Expose
    @SerializedName("city")
    var city = ""

    @Expose
    @SerializedName("birthday")
    var birthday: String? = null

    @Expose
    @SerializedName("token")
    var token = ""

    @Expose
    @SerializedName("newsletter")
    var wantNewsletter = true

    @Expose
    @SerializedName("avatar")
    var urlAvatar: String? = null

    var avatarEncoded: String? = null

    @Expose
    @SerializedName("walletAmount")
    var walletAmount: Double? = null

    @Expose
    @SerializedName("walletCurrency")
    var walletCurrency: String? = null

    @Expose
    @SerializedName("walletKey")
    var walletKey: String? = null

    var billingData = CoreBillingDataModel()

    companion object{
        private const val PREFIX_CHAR = "+"
    }

    fun hasEmail() = email.isNotEmpty()
    /**
     * This is true only when both email and token are non-empty, so a user with an email but no
     * token is not valid.
     */
    val isValid: Boolean get() = hasEmailAndToken()
    fun hasEmailAndToken() = email.isNotEmpty() && token.isNotEmpty()

}
