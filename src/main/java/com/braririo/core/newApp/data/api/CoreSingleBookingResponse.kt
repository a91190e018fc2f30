/*
 * Gson model for one booking's details, with activity fields and transfer fields side by side in
 * one flat class. Each property maps to the JSON key in its annotation. Because the class has a
 * no-argument constructor, keys missing from the JSON keep the declared defaults: numbers read 0,
 * activityId reads -1, and nullable fields read null.
 */
package com.braririo.core.newApp.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingReviewModel
import com.braririo.core.modules.bookings.old_data.models.TransferVehicleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

class CoreSingleBookingResponse : CoreBaseModel() {
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("targetBraririo")
    @Expose
    var target: String? = null

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("totalPrice")
    @Expose
    var totalPrice: Double = 0.0

    @SerializedName("currencySymbol")
    @Expose
    var currencySymbol: String? = null

    @SerializedName("cityId")
    @Expose
    var cityId: String? = null

    /**
     * Defaults to -1 rather than 0 when the key is absent.
     */
    @SerializedName("activityId")
    @Expose
    var activityId: Int = -1

    @SerializedName("cityName")
    @Expose
    var cityName: String? = null

    @SerializedName("cityUrl")
    @Expose
    var cityUrl: String? = null

    @SerializedName("actUrl")
    @Expose
    var activityUrl: String? = null

    @SerializedName("mainPicture")
    @Expose
    var activityImageUrl: String? = null


    @SerializedName("actIdioma")
    @Expose
    var activityType: String? = null

    /**
     * Reads either "language" or "actLang"; if both appear, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "language", alternate = ["actLang"])
    @Expose
    var activityLanguage: String? = null


    @SerializedName("title")
    @Expose
    var activityName: String? = null

    /**
     * Gson has no built-in Joda-Time support, so how this date parses depends on how the Gson
     * instance is configured.
     */
    @SerializedName("date")
    @Expose
    var date: LocalDate? = null

    @SerializedName("deposit")
    @Expose
    var activityDeposit: Double = 0.toDouble()

    @SerializedName("totalPaxes")
    @Expose
    var totalPaxes: Int = 0

    @SerializedName("bookingType")
    @Expose
    var bookingType: String? = null

    /**
     * Declared val, yet Gson still fills it by writing the field through reflection.
     */
    @SerializedName("action")
    @Expose
    val action: String? = null

    @SerializedName("messages")
    @Expose
    val messages: Array<String>? = null

    @SerializedName("errors")
    @Expose
    val errors: Array<String>? = null

    @SerializedName("rating")
    @Expose
    var rating: CoreBookingReviewModel? = null

    /**
     * Nullable, so a missing pin stays distinct from 0.
     */
    @SerializedName("pin")
    @Expose
    var activityPin: Int? = null


    @SerializedName("time")
    @Expose
    var time: String? = null

    /**
     * Read from a different JSON key than activityDeposit, so only one of the two deposit fields
     * is filled for a given key.
     */
    @SerializedName("depositAmount")
    @Expose
    var transferDeposit: Double = 0.0

    @SerializedName("pickUpZoneName")
    @Expose
    var transferFrom: String? = null

    @SerializedName("dropOffZoneName")
    @Expose
    var transferTo: String? = null

    @SerializedName("vehicle")
    @Expose
    var transferVehicle: TransferVehicleModel? = null

    @SerializedName("trayectoTexto")
    @Expose
    var transferRoute: String? = null

    @SerializedName("randomPin")
    @Expose
    var transferPin: Int? = null
}
