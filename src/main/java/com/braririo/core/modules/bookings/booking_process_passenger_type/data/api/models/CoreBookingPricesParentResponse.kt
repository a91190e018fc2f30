/*
 * Holds the outcome of a booking prices call: the parsed prices under the JSON key bookingPrinces,
 * or an error response. Both are nullable and default to null, so callers should check hasErrors
 * before reading bookingPrices.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.app.data.models.CoreErrorResponseModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.BookingPricesResponseModel
import com.braririo.kosmo.isNotNull
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreBookingPricesParentResponse(
    @SerializedName("bookingPrinces")
    @Expose
    val bookingPrices: BookingPricesResponseModel? = null,
    @SerializedName("errorResponse")
    @Expose
    val errorResponse: CoreErrorResponseModel? = null
): CoreBaseModel() {
    fun hasErrors(): Boolean {
        // Reports true only when the isNotNull check on errorResponse passes and that error
        // response itself reports errors; a present but empty error model gives false.
        return errorResponse.isNotNull() && errorResponse!!.hasErrors()
    }
}
