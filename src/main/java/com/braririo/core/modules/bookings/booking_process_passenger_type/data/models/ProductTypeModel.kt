/*
 * A product type read from JSON: a numeric id and its display text, each under a key of the same
 * name.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductTypeModel(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("text")
    val text: String

) : CoreBaseModel()
