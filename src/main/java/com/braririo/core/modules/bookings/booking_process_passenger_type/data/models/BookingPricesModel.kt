/*
 * Groups a booking's product types, passenger price options and single supplements with its seat
 * count, individual-or-group value, and minimum and maximum people.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.models

import com.braririo.core.app.data.models.CoreBaseModel

data class BookingPricesModel(
    val productTypes: List<ProductTypeModel>,
    val passengersPricesTypes: List<BookingPassengerPriceTypeModel>,
    val singleSupplements: List<SingleSupplementsProductTypeModel>,
    val seats: Int,
    val individualOrGroup: Int,
    val minPeople: Int,
    val maxPeople: Int,
): CoreBaseModel()
