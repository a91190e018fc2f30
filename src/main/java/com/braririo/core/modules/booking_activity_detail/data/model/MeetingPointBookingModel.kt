package com.braririo.core.modules.booking_activity_detail.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where the activity of a booking starts; stored embedded in the booking detail row.
 */
data class MeetingPointBookingModel(
    @Expose
    @SerializedName("address")
    val address: String = "",

    @Expose
    @SerializedName("fullAddress")
    val fullAddress: String? = null,

    @Expose
    @SerializedName("longitude")
    val longitude: Double = 0.0,

    @Expose
    @SerializedName("latitude")
    val latitude: Double = 0.0
) : Serializable
