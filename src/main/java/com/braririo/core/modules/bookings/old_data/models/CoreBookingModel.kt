/*
 * Holds one booking, either an activity or a transfer, as read by gson: shared fields first, then
 * fields filled for only one kind. Derived properties turn raw strings and codes into plain checks
 * such as combined date and time, cancellation, review state, pin and display id. Several of them
 * assert that date or pin is non-null, so a missing value throws.
 */
package com.braririo.core.modules.bookings.old_data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.then
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class CoreBookingModel : CoreBaseModel(), Comparable<CoreBookingModel> {

    /*
    Fixed attribute names
     */
    @Expose @SerializedName("id")               var id: Long = 0
    @Expose @SerializedName("date")             var date: LocalDate? = null
    @Expose @SerializedName("status")           var status: Int = 0
    @Expose @SerializedName("targetBraririo")  var target: String? = null
    @Expose @SerializedName("rating")           var rating: CoreBookingReviewModel? = null
    @Expose @SerializedName("bookingType")      var bookingType: String? = null
    @Expose @SerializedName("currencySymbol")   var currencySymbol: String? = null
    @Expose @SerializedName("totalPrice")       var totalPrice: Double = 0.0

    /*
    Activity or Transfer attribute names
     */
    @Expose @SerializedName("totalPaxes")       var totalPaxes: Int = 0
    /**
     * Defaults to -1 rather than 0 when the field is absent from the JSON.
     */
    @Expose @SerializedName("activityId")       var activityId = -1

    /*
    Activity attribute names
     */
    @Expose @SerializedName("time")             var time: String? = null
    @Expose @SerializedName("title")            var activityName: String? = null
    @Expose @SerializedName("actIdioma")        var activityType: String? = null
    @Expose @SerializedName("actUrl")           var activityUrl: String? = null
    @Expose @SerializedName("cityId")           var cityId: String? = null
    @Expose @SerializedName("cityName")         var cityName: String? = null
    @Expose @SerializedName("cityUrl")          var cityUrl: String? = null
    @Expose @SerializedName("deposit")          var activityDeposit: Double = 0.0

    @Expose
    @SerializedName("mainPicture")
    var activityImageUrl: String? = null

    /**
     * gson reads either language or actLang into this field.
     */
    @Expose
    @SerializedName("language", alternate = ["actLang"])
    var activityLanguage: String? = null

    // dateTime combines the booking's date with its time, when a time is set
    val dateTime: LocalDateTime get() = LocalDateTime(date).let { base ->
        time?.let { time ->
            val localTime = LocalTime.parse(time)
            // The time string goes through LocalTime.parse, so a value such as 14:30 gives
            // 14:30:00.000 on the booking date. Seconds and milliseconds are dropped, and an
            // unparseable time throws.
            LocalDateTime(date).withTime(localTime.hourOfDay, localTime.minuteOfHour, 0, 0)
        } ?: base
    }

    @Expose
    @SerializedName("pin")
    var activityPin: Int? = null

    /*
    Transfer attribute names
     */
    @Expose @SerializedName("depositAmount")    var transferDeposit : Double = 0.0
    @Expose @SerializedName("pickUpZoneName")   var transferFrom: String? = null
    @Expose @SerializedName("dropOffZoneName")  var transferTo: String? = null
    @Expose @SerializedName("trayectoTexto")    var transferRoute: String? = null
    @Expose @SerializedName("vehicle")          var transferVehicle: TransferVehicleModel? = null
    @Expose @SerializedName("randomPin")        var transferPin: Int? = null

    /**
     * Orders bookings by date; a null date on the receiver throws.
     */
    override fun compareTo(compareBooking: CoreBookingModel): Int {
        return date!!.compareTo(compareBooking.date)
    }

    val year: Int get() = date!!.year

    fun hasTime() = !time.isNullOrEmpty()

    /**
     * True only when a rating object exists and its rating parses to a number above zero; a
     * missing, zero or non-numeric rating counts as no review.
     */
    fun hasReview(): Boolean{

        rating?.let {

            if(it.activityRatingInt>0){
                return true
            }

        }

        return false

    }

    /**
     * Null or empty gives 0; any other non-numeric text throws NumberFormatException from toInt.
     */
    val activityTypeInt get() =
        activityType
        .takeIf { !it.isNullOrEmpty() }?.toInt()
        ?: 0

    /*
    Returns true if the booking is of the activity type
     */
    val isActivity get() = bookingType == TYPE_ACTIVITY


    /*
   Returns true if the booking is of the transfer type
    */
    val isTransfer get() = bookingType == TYPE_TRANSFER

    val statusInt get() = status

    /**
     * No-show, cancelled and refunded count as cancelled; expired (8) and the review statuses do
     * not.
     */
    val isCancelled get() =
        statusInt == STATUS_NO_SHOW    ||
        statusInt == STATUS_CANCELLED  ||
        statusInt == STATUS_REFUNDED

    fun isReviewRequested() = status == STATUS_REVIEW_REQUESTED
    fun isStatusReviewApproved() = status == STATUS_REVIEW_APPROVED

    /**
     * Pending when a rating exists and its status is null or parses to STATUS_PENDING; an empty
     * status string also parses to 0 and so is pending. No rating gives false.
     */
    val isReviewStatusPending: Boolean
        get() = rating?.let { it.status == null || it.statusInt == CoreBookingReviewModel.STATUS_PENDING } ?: false


    /**
     * Prefers the activity pin; if that is null the transfer pin is used, and a null there throws.
     */
    val pin: Int
        get() = activityPin ?: transferPin!!

    val bookingIdText: String get() {
        // The letter depends only on isTransfer and is followed by the numeric id with no
        // separator.
        val idType = !isTransfer then "A" ?: "T"
        return idType + id
    }

    companion object {

        const val TYPE_ACTIVITY = "activity"
        const val TYPE_TRANSFER = "transfer"

        /**
         * Codes are not in lifecycle order: review statuses 3 and 4 sit between confirmed and
         * no-show.
         */
        const val STATUS_UNPAID = 0
        const val STATUS_TOTALLY_PAID = 1
        const val STATUS_CONFIRMED = 2
        const val STATUS_NO_SHOW = 5
        const val STATUS_CANCELLED = 6
        const val STATUS_REFUNDED = 7
        const val STATUS_REVIEW_REQUESTED = 3
        const val STATUS_REVIEW_APPROVED = 4
        const val STATUS_EXPIRED = 8

    }
}
