/*
 * One price row read from JSON. It pairs a productType Int and a ticketType Int with a regular
 * price and an offerPrice, both Doubles.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PricesProductTypeModel(

    @Expose
    @SerializedName("productType")
    val productType: Int,

    @Expose
    @SerializedName("ticketType")
    val ticketType: Int,

    @Expose
    @SerializedName("price")
    val price: Double,

    @Expose
    @SerializedName("offerPrice")
    val offerPrice: Double

) : CoreBaseModel()
