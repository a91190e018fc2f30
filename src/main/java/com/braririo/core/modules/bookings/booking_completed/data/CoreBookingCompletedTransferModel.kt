package com.braririo.core.modules.bookings.booking_completed.data

import com.braririo.core.modules.bookings.old_data.models.TransferVehicleModel

/**
 * A transfer booking of a completed cart.
 */
class CoreBookingCompletedTransferModel(
    cityId: Int,
    val cityName: String?,
    val cityUrl: String?,
    currency: String,
    val currencySymbol: String?,
    val date: String?,
    val depositAmount: Double,
    val dropOffZoneNameTranslate: String,
    customerEmail: String,
    earningEuros: Double,
    id: String,
    val isAgencyBooking: Boolean,
    val paidAmount: Double,
    val paidCurrency: String?,
    val paidCurrencySymbol: String?,
    val pickUpZoneNameTranslate: String,
    val pin: String,
    val randomPin: String,
    val requestInvoiceBraririo: Boolean,
    val requestInvoiceProvider: Boolean,
    val targetBraririo: String?,
    val time: String?,
    val totalPaxes: Int,
    val totalPrice: Double,
    val totalPriceInDisplayCurrency: Double,
    val journeyText: String,
    val vehicle: TransferVehicleModel?
) : CoreAbsBookingModel(id, cityId, customerEmail, earningEuros, currency)
