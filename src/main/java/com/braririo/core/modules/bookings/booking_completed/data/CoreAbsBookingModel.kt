package com.braririo.core.modules.bookings.booking_completed.data

import com.braririo.core.app.data.models.CoreBaseModel

/**
 * A booking of a completed cart, as listed once the payment is done: an activity or a transfer.
 * [currencyCode] is the currency the booking was paid in, sent with the purchase log.
 */
abstract class CoreAbsBookingModel(
    val id: String,
    val cityId: Int,
    val customerEmail: String,
    val earningEuros: Double,
    val currencyCode: String
) : CoreBaseModel()
