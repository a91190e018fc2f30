package com.braririo.core.newApp.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingReviewModel
import com.braririo.core.modules.bookings.old_data.models.TransferVehicleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * Single booking payload that mixes activity fields and transfer fields; the fields that do not
 * apply to a booking keep their defaults.
 */
class CoreSingleBookingResponse : CoreBaseModel() {
    @SerializedName("id")
    @Expose
    @Transient
    var id: Long = 0

    @SerializedName("targetBraririo")
    @Expose
    @Transient
    var target: String? = null

    @SerializedName("status")
    @Expose
    @Transient
    var status: Int = 0

    @SerializedName("totalPrice")
    @Expose
    @Transient
    var totalPrice: Double = 0.0

    @SerializedName("currencySymbol")
    @Expose
    @Transient
    var currencySymbol: String? = null

    @SerializedName("cityId")
    @Expose
    @Transient
    var cityId: String? = null

    /**
     * -1 marks that no activity id was read, since 0 is kept as the default for the other numeric
     * fields.
     */
    @SerializedName("activityId")
    @Expose
    @Transient
    var activityId: Int = -1

    @SerializedName("cityName")
    @Expose
    @Transient
    var cityName: String? = null

    @SerializedName("cityUrl")
    @Expose
    @Transient
    var cityUrl: String? = null

    @SerializedName("actUrl")
    @Expose
    @Transient
    var activityUrl: String? = null

    @SerializedName("mainPicture")
    @Expose
    @Transient
    var activityImageUrl: String? = null


    @SerializedName("actIdioma")
    @Expose
    @Transient
    var activityType: String? = null

    /**
     * Accepts either "language" or "actLang" from the payload; the first key listed that is
     * present wins.
     */
    @SerializedName(value = "language", alternate = ["actLang"])
    @Expose
    @Transient
    var activityLanguage: String? = null


    @SerializedName("title")
    @Expose
    @Transient
    var activityName: String? = null

    /**
     * A LocalDate needs a Gson adapter registered on the Gson instance that reads this class.
     */
    @SerializedName("date")
    @Expose
    @Transient
    var date: LocalDate? = null

    @SerializedName("deposit")
    @Expose
    @Transient
    var activityDeposit: Double = 0.toDouble()

    @SerializedName("totalPaxes")
    @Expose
    @Transient
    var totalPaxes: Int = 0

    @SerializedName("bookingType")
    @Expose
    @Transient
    var bookingType: String? = null

    /**
     * action, messages and errors are val with null initialisers, so they can only be filled in by
     * reflection.
     */
    @SerializedName("action")
    @Expose
    @Transient
    val action: String? = null

    @SerializedName("messages")
    @Expose
    @Transient
    val messages: Array<String>? = null

    @SerializedName("errors")
    @Expose
    @Transient
    val errors: Array<String>? = null

    @SerializedName("rating")
    @Expose
    @Transient
    var rating: CoreBookingReviewModel? = null

    /**
     * Nullable, so that a missing pin stays distinguishable from zero.
     */
    @SerializedName("pin")
    @Expose
    @Transient
    var activityPin: Int? = null


    @SerializedName("time")
    @Expose
    @Transient
    var time: String? = null

    /**
     * Transfer bookings send their deposit as depositAmount, while activities use deposit.
     */
    @SerializedName("depositAmount")
    @Expose
    @Transient
    var transferDeposit: Double = 0.0

    @SerializedName("pickUpZoneName")
    @Expose
    @Transient
    var transferFrom: String? = null

    @SerializedName("dropOffZoneName")
    @Expose
    @Transient
    var transferTo: String? = null

    @SerializedName("vehicle")
    @Expose
    @Transient
    var transferVehicle: TransferVehicleModel? = null

    @SerializedName("trayectoTexto")
    @Expose
    @Transient
    var transferRoute: String? = null

    @SerializedName("randomPin")
    @Expose
    @Transient
    var transferPin: Int? = null
}
