/*
 * A single-supplement row read from JSON. The amount arrives under the singleSupplement key and is
 * exposed as singleSupplementPrice, keyed by a productType and ticketType Int pair.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SingleSupplementsProductTypeModel(

    @Expose
    @SerializedName("productType")
    val productType: Int,

    @Expose
    @SerializedName("ticketType")
    val ticketType: Int,

    @Expose
    @SerializedName("singleSupplement")
    val singleSupplementPrice: Double

) : CoreBaseModel()
