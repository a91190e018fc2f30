/*
 * Holds the detail of one transfer booking as decoded from JSON. Each annotated property is bound
 * to the key named in its @SerializedName, and several keys differ from the Kotlin name:
 * equipajeFacturado maps to checkedLuggage, totalPaxes to people, trayectoTexto to textRoute, and
 * zonaA and zonaB to from and to. Beyond the decoded data, the model adds one derived property,
 * phonesContact, which picks the phone numbers to offer for contact.
 */
package com.braririo.core.modules.booking_transfer_detail.data

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.booking_activity_detail.data.model.ProviderEmailsModel
import com.braririo.core.modules.bookings.old_data.models.TransferVehicleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

data class BookingTransferDetailModel(

    val pin: Long,
    val randomPin: Long,

    @SerializedName("additionalInformation")
    @Expose
    val additionalInformation: String?,

    @SerializedName("cancellation")
    @Expose
    val cancellation: String,

    @SerializedName("currency")
    @Expose
    val currency: String,

    @SerializedName("date")
    @Expose
    val date: LocalDate,

    @SerializedName("deposit")
    @Expose
    val deposit: Double,

    @SerializedName("depositCurrency")
    @Expose
    val depositCurrency: String?,

    @SerializedName("dropOffDataA")
    @Expose
    val dropOffDataA: String,

    @SerializedName("dropOffDataB")
    @Expose
    val dropOffDataB: String,

    @SerializedName("dropOffZoneType")
    @Expose
    val dropOffZoneType: Int,

    @SerializedName("email")
    @Expose
    val email: String,

    @SerializedName("equipajeFacturado")
    @Expose
    val checkedLuggage: Int,

    @SerializedName("fullVehicle")
    @Expose
    val fullVehicle: TransferVehicleModel,

    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("language")
    @Expose
    val language: String,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("paidAmount")
    @Expose
    val paidAmount: Double,

    @SerializedName("paidCurrency")
    @Expose
    val paidCurrency: String,

    @SerializedName("phone")
    @Expose
    val phone: String,

    @SerializedName("driverPhone")
    @Expose
    val driverPhone: String?,

    @SerializedName("phonePrefix")
    @Expose
    val phonePrefix: String,

    @SerializedName("pickUpDataA")
    @Expose
    val pickUpDataA: String,

    @SerializedName("pickUpDataB")
    @Expose
    val pickUpDataB: String,

    @SerializedName("pickUpZoneType")
    @Expose
    val pickUpZoneType: Int,

    @SerializedName("providerEmail")
    @Expose
    val providerEmails: ProviderEmailsModel?,

    @SerializedName("providerName")
    @Expose
    val providerName: String,

    @SerializedName("providerPhone")
    @Expose
    val providerPhones: List<String>?,

    @SerializedName("surname")
    @Expose
    val surname: String,

    @SerializedName("time")
    @Expose
    val time: String,

    @SerializedName("totalPaxes")
    @Expose
    val people: Int,

    @SerializedName("totalPrice")
    @Expose
    val totalPrice: Double,

    @SerializedName("totalPriceInDisplayCurrency")
    @Expose
    val totalPriceInDisplayCurrency: Double,

    @SerializedName("trayectoTexto")
    @Expose
    val textRoute: String,

    @SerializedName("vehicle")
    @Expose
    val vehicle: String,

    @SerializedName("zonaA")
    @Expose
    val from: String,

    @SerializedName("zonaB")
    @Expose
    val to: String

) :
    CoreBaseModel() {

    // driver phone has more relevance than provider phones
    val phonesContact: List<String>?
        get() {
            // Any non-null driverPhone wins, and the provider list is then ignored entirely. For
            // example, with driverPhone "X" and providerPhones ["A", "B"], the result is ["X"].
            if (driverPhone != null) {
                // The driver phone is wrapped in a one-element list so both branches return the
                // same type. Because this is a getter, a new list is built on every read.
                return mutableListOf(driverPhone)
            }

            // This is reached only when driverPhone is null. The result is then null or empty
            // whenever providerPhones is, so callers must handle both cases.
            return providerPhones
        }
}
