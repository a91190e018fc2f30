/*
 * A ticket type read from JSON with an id and text. canBookAlone arrives as an Int rather than a
 * Boolean, so any check on it compares numbers.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketTypeModel(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("text")
    val text: String,

    @Expose
    @SerializedName("canBookAlone")
    val canBookAlone: Int

) : CoreBaseModel()
