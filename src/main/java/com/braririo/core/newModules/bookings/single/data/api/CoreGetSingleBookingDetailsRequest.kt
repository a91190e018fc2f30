/*
 * Carries the email, token, booking id, pin and type sent to fetch one booking, written by Gson
 * under the names given in SerializedName. The nested Builder gathers nullable fields one by one.
 * canBuild checks the same conditions that build enforces, so a caller can test first instead of
 * catching the NullException that build throws for the first missing field.
 */
package com.braririo.core.newModules.bookings.single.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.isNull
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreGetSingleBookingDetailsRequest(
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("token")
    val token: String,
    @Expose
    @SerializedName("idBooking")
    val id: Int,
    @Expose
    @SerializedName("pinBooking")
    val pin: Int,
    @Expose
    @SerializedName("bookingType")
    val type: String
) : CoreBaseModel() {

    class Builder {

        var email: String? = null
        var token: String? = null
        var id: Int? = null
        var pin: Int? = null
        var type: String? = null

        @Throws(NullException::class)
        fun build(): CoreGetSingleBookingDetailsRequest {
            // Checks run in field order, so when several fields are missing only the first is
            // reported, for example email before token.
            if (email.isNullOrEmpty())
                throw NullException("email")
            if (token.isNullOrEmpty())
                throw NullException("token")
            if (id.isNull())
                throw NullException("id")
            if (pin.isNull())
                throw NullException("pin")
            if (type.isNullOrEmpty())
                throw NullException("type")

            return CoreGetSingleBookingDetailsRequest(email!!, token!!, id!!, pin!!, type!!)
        }

        fun canBuild(): Boolean {
            return !email.isNullOrEmpty() &&
                    !token.isNullOrEmpty() &&
                    !id.isNull() &&
                    !pin.isNull() &&
                    !type.isNullOrEmpty()
        }

    }
}
