/*
 * Holds the profile form that Gson turns into the save request, with each field under its JSON
 * key. Assigning user copies the stored profile into the fields, turns its birthday text into a
 * LocalDate and empties the three password fields. The two checks then report whether any new
 * password text was typed.
 */
package com.braririo.core.modules.user.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * The profile fields sent to save the user. Setting [user] fills every field from that user (and
 * clears the passwords), so the text of two params tells whether anything changed.
 */
class CoreEditUserParams : CoreBaseModel() {

    @Expose
    @SerializedName("email")
    var currentEmail: String = ""

    @Expose
    @SerializedName("token")
    var token: String = ""

    @Expose
    @SerializedName("newEmail")
    var newEmail: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("surname")
    var surname: String = ""

    @Expose
    @SerializedName("birthday")
    var birthday: LocalDate? = null

    @Expose
    @SerializedName("prefix")
    var prefix: String = ""

    @Expose
    @SerializedName("phone")
    var phone: String = ""

    @Expose
    @SerializedName("country")
    var country: String = ""

    @Expose
    @SerializedName("city")
    var city: String = ""

    @Expose
    @SerializedName("instagram")
    var instagram: String? = null

    /**
     * True until a user is copied in.
     */
    @Expose
    @SerializedName("newsletter")
    var wantNewsletter: Boolean = true

    @Expose
    @SerializedName("currentPassword")
    var currentPassword: String = ""

    @Expose
    @SerializedName("newPassword")
    var newPassword: String = ""

    @Expose
    @SerializedName("repeatNewPassword")
    var repeatNewPassword: String = ""

    var user: CoreUserModel? = null
        set(value) {
            field = value
            // A null user is stored, but every other field stays as it was.
            value ?: return
            currentEmail = value.email
            // newEmail starts as the current email, so an unedited form sends the same address
            // under both keys.
            newEmail = value.email
            token = value.token
            name = value.name
            surname = value.surname
            // Only the text before the first T is parsed, so a date-time value gives its date, and
            // empty or unparsable text gives null.
            birthday = value.birthday?.takeIf { it.isNotEmpty() }?.let {
                try {
                    LocalDate.parse(it.substringBefore("T"))
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            prefix = value.prefix
            phone = value.phone
            country = value.country
            city = value.city
            instagram = value.instagram
            wantNewsletter = value.wantNewsletter
            currentPassword = ""
            newPassword = ""
            repeatNewPassword = ""
        }

    /**
     * False right after user is set, and true once any new password text is typed.
     */
    fun hasNewPassword(): Boolean = newPassword.isNotEmpty()

    fun hasRepeatNewPassword(): Boolean = repeatNewPassword.isNotEmpty()
}
