package com.braririo.core.modules.bookings.booking_completed.data

import com.braririo.core.modules.booking_activity_detail.data.model.MeetingPointBookingModel

/**
 * An activity booking of a completed cart.
 */
class CoreBookingCompletedActivityModel(
    val activityType: String?,
    val activityLanguage: String?,
    val actUrl: String,
    cityId: Int,
    val cityName: String?,
    val cityUrl: String?,
    currency: String,
    val currencySymbol: String?,
    val date: String?,
    val deposit: Double,
    val depositAmount: Double,
    val depositCurrency: String?,
    val depositCurrencySymbol: String?,
    customerEmail: String,
    earningEuros: Double,
    id: String,
    val isAgencyBooking: Boolean,
    val language: String?,
    val latitude: Double?,
    val longitude: Double?,
    val urlImg: String?,
    val meetingPoint: MeetingPointBookingModel?,
    val pin: String,
    val requestInvoiceBraririo: Boolean,
    val requestInvoiceProvider: Boolean,
    val targetBraririo: String?,
    val time: String?,
    val name: String?,
    val totalPaxes: Int,
    val totalPrice: Double,
    val totalPriceInDisplayCurrency: Double
) : CoreAbsBookingModel(id, cityId, customerEmail, earningEuros, currency)
