/*
 * Holds the mutable state of one ticket-type row, with the row's total worked out from the offer
 * price and the head count.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.presentation.models

/**
 * One ticket type row of the passengers screen: its prices, how many people the user chose, and
 * whether the minus and plus buttons are enabled.
 */
data class BookingPassengerPriceTypeAdapterModel(
    var ticketTypeId: Int,
    var productTypeId: Int,
    var label: String,
    var price: Double,
    var offerPrice: Double,
    var people: Int,
    var canBookAlone: Boolean,
    var canSubtract: Boolean,
    var canAdd: Boolean
) {

    // The offer price applies when there is one; otherwise the regular price.
    val goodPrice: Double
        get() = if (offerPrice > 0) offerPrice else price

    /**
     * For example, an offer of 8.0 on a price of 10.0 with 3 people gives 24.0. With an offer of 0
     * it gives 30.0, and with 0 people it gives 0.
     */
    val totalPrice: Double
        get() = goodPrice * people
}
