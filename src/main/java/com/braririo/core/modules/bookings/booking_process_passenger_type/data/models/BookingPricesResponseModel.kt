/*
 * Holds the booking prices response that Gson reads from JSON by the @SerializedName keys. It
 * carries product and ticket types, price and single-supplement rows, a seat count and people
 * limits. The activityType, minPaxes and maxPaxes keys map to differently named fields.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BookingPricesResponseModel(

    @Expose
    @SerializedName("productTypes")
    val productTypes: List<ProductTypeModel>,

    @Expose
    @SerializedName("ticketTypes")
    val ticketTypes: List<TicketTypeModel>,

    @Expose
    @SerializedName("prices")
    val prices: List<PricesProductTypeModel>,

    @Expose
    @SerializedName("singleSupplements")
    val singleSupplements: List<SingleSupplementsProductTypeModel>,

    @Expose
    @SerializedName("seats")
    val seats: Int,

    @Expose
    @SerializedName("activityType")
    val individualOrGroup: Int,

    @Expose
    @SerializedName("minPaxes")
    val minPeople: Int,

    @Expose
    @SerializedName("maxPaxes")
    val maxPeople: Int

) : CoreBaseModel() {

    /**
     * Returns true when any list is non-empty or when seats or maxPeople is above zero. With all
     * four lists empty and both counts at 0 it returns false. It never checks minPeople or
     * individualOrGroup.
     */
    fun isValid(): Boolean =
        productTypes.isNotEmpty() ||
                ticketTypes.isNotEmpty() ||
                prices.isNotEmpty() ||
                singleSupplements.isNotEmpty() ||
                seats > 0 ||
                maxPeople > 0
}
