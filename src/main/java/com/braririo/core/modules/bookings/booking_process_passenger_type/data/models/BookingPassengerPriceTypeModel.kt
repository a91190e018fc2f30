/*
 * Holds one passenger price option: ticket and product type ids, label, price, offer price and
 * whether it may be booked alone.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.models

import com.braririo.core.app.data.models.CoreBaseModel

data class BookingPassengerPriceTypeModel(
    val ticketTypeId: Int,
    val productTypeId: Int,
    val label: String,
    val price: Double,
    val offerPrice: Double,
    val canBookAlone: Boolean
): CoreBaseModel()
