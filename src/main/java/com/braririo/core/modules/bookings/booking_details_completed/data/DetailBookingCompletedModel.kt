package com.braririo.core.modules.bookings.booking_details_completed.data

import com.braririo.core.modules.booking_activity_detail.data.model.MeetingPointBookingModel
import com.braririo.core.modules.bookings.old_data.models.TransferVehicleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One booking of a completed cart as the API sends it; bookingType ("activity" or "transfer") says
 * which fields apply.
 */
data class DetailBookingCompletedModel(
    @Expose @SerializedName("bookingType") val bookingType: String? = null,
    @Expose @SerializedName("id") val id: String = "",
    @Expose @SerializedName("pin") val pin: String = "",
    @Expose @SerializedName("randomPin") val randomPin: String = "",
    @Expose @SerializedName("activityType") val activityType: String? = null,
    @Expose @SerializedName("activityLanguage") val activityLanguage: String? = null,
    @Expose @SerializedName("actUrl") val actUrl: String = "",
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("urlImg") val urlImg: String? = null,
    @Expose @SerializedName("cityId") val cityId: Int = 0,
    @Expose @SerializedName("cityName") val cityName: String? = null,
    @Expose @SerializedName("cityUrl") val cityUrl: String? = null,
    @Expose @SerializedName("currency") val currency: String = "",
    @Expose @SerializedName("currencySymbol") val currencySymbol: String? = null,
    @Expose @SerializedName("date") val date: String? = null,
    @Expose @SerializedName("time") val time: String? = null,
    @Expose @SerializedName("deposit") val deposit: Double = 0.0,
    @Expose @SerializedName("depositAmount") val depositAmount: Double = 0.0,
    @Expose @SerializedName("depositCurrency") val depositCurrency: String? = null,
    @Expose @SerializedName("depositCurrencySymbol") val depositCurrencySymbol: String? = null,
    @Expose @SerializedName("customerEmail") val customerEmail: String = "",
    @Expose @SerializedName("earningEuros") val earningEuros: Double = 0.0,
    @Expose @SerializedName("isAgencyBooking") val isAgencyBooking: Boolean = false,
    @Expose @SerializedName("language") val language: String? = null,
    @Expose @SerializedName("latitude") val latitude: Double? = null,
    @Expose @SerializedName("longitude") val longitude: Double? = null,
    @Expose @SerializedName("meetingPoint") val meetingPoint: MeetingPointBookingModel? = null,
    @Expose @SerializedName("requestInvoiceBraririo") val requestInvoiceBraririo: Boolean = false,
    @Expose @SerializedName("requestInvoiceProvider") val requestInvoiceProvider: Boolean = false,
    @Expose @SerializedName("targetBraririo") val targetBraririo: String? = null,
    @Expose @SerializedName("totalPaxes") val totalPaxes: Int = 0,
    @Expose @SerializedName("totalPrice") val totalPrice: Double = 0.0,
    @Expose @SerializedName("totalPriceInDisplayCurrency") val totalPriceInDisplayCurrency: Double = 0.0,
    @Expose @SerializedName("paidAmount") val paidAmount: Double = 0.0,
    @Expose @SerializedName("paidCurrency") val paidCurrency: String? = null,
    @Expose @SerializedName("paidCurrencySymbol") val paidCurrencySymbol: String? = null,
    @Expose @SerializedName("pickUpZoneNameTranslate") val pickUpZoneNameTranslate: String? = null,
    @Expose @SerializedName("dropOffZoneNameTranslate") val dropOffZoneNameTranslate: String? = null,
    @Expose @SerializedName("journeyText") val journeyText: String? = null,
    @Expose @SerializedName("vehicle") val vehicle: TransferVehicleModel? = null
)
