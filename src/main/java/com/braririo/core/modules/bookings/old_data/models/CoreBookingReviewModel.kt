/*
 * Holds a customer review of a booking, read by gson with every score kept as a string and exposed
 * as an Int through parsing getters. Activity reviews use a single rating; transfer reviews use
 * punctuality, vehicle, driver and a recommended flag. The companion factory functions are the
 * only way to reach the private constructors, which convert Int and Boolean inputs to the stored
 * forms.
 */
package com.braririo.core.modules.bookings.old_data.models

import android.text.TextUtils
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.isNumber
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreBookingReviewModel: CoreBaseModel {

    constructor() : super()

    @Expose @SerializedName("status")
    var status: String? = null
    /**
     * Null or empty gives 0, which equals STATUS_PENDING; non-numeric text throws from toInt.
     */
    val statusInt: Int get() = status.takeIf { !TextUtils.isEmpty(it) }?.toInt() ?: 0

    @Expose @SerializedName("comment")
    var comment: String? = null

    @Expose @SerializedName("answer")
    var answer: String? = null

    @Expose @SerializedName("rating")
    var activityRating: String? = null
    /**
     * Unlike the other scores, this one is guarded by isNumber, so text that fails that check
     * gives 0 instead of throwing.
     */
    val activityRatingInt: Int get() = activityRating?.takeIf { it.isNumber() }?.toInt() ?: 0

    @Expose @SerializedName("punctuality")
    @Deprecated("Old")
    var transferPunctuality: String? = null
    /**
     * Same parsing as statusInt; the vehicle and driver getters below follow it.
     */
    val transferPunctualityInt: Int get() = transferPunctuality.takeIf { !TextUtils.isEmpty(it) }?.toInt() ?: 0

    @Expose @SerializedName("vehicle")
    @Deprecated("Old")
    var transferVehicle: String? = null
    val transferVehicleInt: Int get() = transferVehicle.takeIf { !TextUtils.isEmpty(it) }?.toInt() ?: 0

    @Expose @SerializedName("driver")
    @Deprecated("Old")
    var transferDriver: String? = null
    val transferDriverInt: Int get() = transferDriver.takeIf { !TextUtils.isEmpty(it) }?.toInt() ?: 0

    @Expose @SerializedName("recommended")
    @Deprecated("Old")
    var transferRecommended: Int = 0
    val isTransferRecommendedBoolean get() = transferRecommended > 0

    /**
     * Any code at or above 2 reads as denied, not only 2 itself. A missing status reads as 0 and
     * is not denied.
     */
    fun isDenied(): Boolean{

        return statusInt >= STATUS_FIRST_DENIED

    }

    companion object {

        /*
        Statuses as returned by the web
         */
        const val STATUS_PENDING = 0
        const val STATUS_APPROVED = 1
        const val STATUS_FIRST_DENIED = 2

        /*
        Returns a new instance of CoreBookingReviewModel containing only the data of the new activity system
         */
        fun newActivityInstance(
                status: String,
                comment: String,
                answer: String,
                rating: Int
        ) =
                CoreBookingReviewModel(status, comment, answer, rating)

        /*
        Returns a new instance of CoreBookingReviewModel containing only the data of the new transfer system
         */
        fun newTransferInstance(
                status: String,
                comment: String,
                answer: String,
                punctuality: Int,
                vehicle: Int,
                driver: Int,
                recommended: Boolean
        ) = CoreBookingReviewModel(status, comment, answer, punctuality, vehicle, driver, recommended)
    }

    /*
    Code to handle the new system:
     */
    private constructor(
            status: String,
            comment: String,
            answer: String,
            activityRating: Int
    ) : super() {
        this.status = status
        this.comment = comment
        this.answer = answer
        // Stored as text so activityRatingInt reads it back; for example, 4 becomes "4" and then 4
        // again.
        this.activityRating = activityRating.toString()
    }

    private constructor(
            status: String,
            comment: String,
            answer: String,
            punctuality: Int,
            vehicle: Int,
            driver: Int,
            recommended: Boolean
    ) : super() {
        this.status = status
        this.comment = comment
        this.answer = answer
        this.transferPunctuality = punctuality.toString()
        this.transferVehicle = vehicle.toString()
        this.transferDriver = driver.toString()
        // Stored as 1 or 0 so isTransferRecommendedBoolean returns the flag that was passed in.
        this.transferRecommended = if(recommended) 1 else 0
    }

}
