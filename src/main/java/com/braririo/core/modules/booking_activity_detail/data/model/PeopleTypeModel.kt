package com.braririo.core.modules.booking_activity_detail.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How many people of one type (adults, children...) a booking holds.
 */
data class PeopleTypeModel(
    @Expose
    @SerializedName("count")
    val peopleCount: Int,

    @Expose
    @SerializedName("description")
    val peopleTypeDescription: String
) : Serializable
