/*
 * Builds the body of a request to change a booked activity. Only activityId is required, and Gson
 * writes it under the key id. Every other field is a nullable var that starts as null, so callers
 * can set just the values they change.
 */
package com.braririo.core.modules.confirm_booking_changes.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.booking_activity_detail.data.model.AccommodationModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * date is a Joda LocalDate rather than a string. accommodations is written under
 * accommodationInformation.
 */
data class ChangesBookingRequestModel(
    @Expose
    @SerializedName("id")
    val activityId: Long,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("surname")
    var surname: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("phone")
    var phone: String? = null,

    @Expose
    @SerializedName("phonePrefix")
    var phonePrefix: String? = null,

    @Expose
    @SerializedName("date")
    var date: LocalDate? = null,

    @Expose
    @SerializedName("time")
    var time: String? = null,

    @Expose
    @SerializedName("comments")
    var comments: String? = null,

    @Expose
    @SerializedName("accommodationInformation")
    var accommodations: List<AccommodationModel>? = null

) : CoreBaseModel()
