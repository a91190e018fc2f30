package com.braririo.core.modules.booking_activity_detail.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One accommodation field of a booking: its label and the value the customer typed, which the
 * modify screen edits in place.
 */
data class AccommodationModel(
    @Expose
    @SerializedName("textField")
    val textField: String = "",

    @Expose
    @SerializedName("value")
    var value: String = ""
) : Serializable
