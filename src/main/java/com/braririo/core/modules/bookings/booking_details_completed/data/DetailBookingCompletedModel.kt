package com.braririo.core.modules.bookings.booking_details_completed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One booking of a paid cart: an activity or a transfer, as "bookingType" says (the transfer's
 * zones, journey and vehicle are empty for an activity).
 */
class DetailBookingCompletedModel(
    @SerializedName("bookingType") @Expose val bookingType: String?,
    @SerializedName("activityType") @Expose val activityType: String?,
    @SerializedName("activityLanguage") @Expose val activityLanguage: String?,
    @SerializedName("actUrl") @Expose val actUrl: String,
    @SerializedName("cityId") @Expose val cityId: Int,
    @SerializedName("cityName") @Expose val cityName: String?,
    @SerializedName("cityUrl") @Expose val cityUrl: String?,
    @SerializedName("currency") @Expose val currency: String,
    @SerializedName("currencySymbol") @Expose val currencySymbol: String?,
    @SerializedName("date") @Expose val date: String?,
    @SerializedName("deposit") @Expose val deposit: Boolean,
    @SerializedName("depositAmount") @Expose val depositAmount: Double,
    @SerializedName("depositCurrency") @Expose val depositCurrency: String?,
    @SerializedName("depositCurrencySymbol") @Expose val depositCurrencySymbol: String?,
    @SerializedName("customerEmail") @Expose val customerEmail: String,
    @SerializedName("earningEuros") @Expose val earningEuros: Double,
    @SerializedName("id") @Expose val id: String,
    @SerializedName("isAgencyBooking") @Expose val isAgencyBooking: Boolean,
    @SerializedName("language") @Expose val language: String?,
    @SerializedName("latitude") @Expose val latitude: Double?,
    @SerializedName("longitude") @Expose val longitude: Double?,
    @SerializedName("urlImg") @Expose val urlImg: String?,
    @SerializedName("meetingPoint") @Expose val meetingPoint: String?,
    @SerializedName("pin") @Expose val pin: String,
    @SerializedName("randomPin") @Expose val randomPin: String,
    @SerializedName("requestInvoiceBraririo") @Expose val requestInvoiceBraririo: Boolean,
    @SerializedName("requestInvoiceProvider") @Expose val requestInvoiceProvider: Boolean,
    @SerializedName("targetBraririo") @Expose val targetBraririo: Boolean,
    @SerializedName("time") @Expose val time: String?,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("totalPaxes") @Expose val totalPaxes: Int,
    @SerializedName("totalPrice") @Expose val totalPrice: Double,
    @SerializedName("totalPriceInDisplayCurrency") @Expose val totalPriceInDisplayCurrency: Double,
    @SerializedName("paidAmount") @Expose val paidAmount: Double,
    @SerializedName("paidCurrency") @Expose val paidCurrency: String?,
    @SerializedName("paidCurrencySymbol") @Expose val paidCurrencySymbol: String?,
    @SerializedName("pickUpZoneNameTranslate") @Expose val pickUpZoneNameTranslate: String?,
    @SerializedName("dropOffZoneNameTranslate") @Expose val dropOffZoneNameTranslate: String?,
    @SerializedName("journeyText") @Expose val journeyText: String?,
    @SerializedName("vehicle") @Expose val vehicle: String?
)
