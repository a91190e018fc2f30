/*
 * Carries a booking's identifiers together with the review details (rating, traveller type,
 * optional text, photos, passenger count) and converts them into the request object sent by the
 * opinion repository.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.domain

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.newModules.giveBookingReview.withBooking.data.api.CoreSendOpinionRequest
import java.io.File

data class CoreGiveBookingReviewModel(
    val rate: CoreRateType,
    val bookingType: CoreBookingType,
    val bookingId: Long,
    val bookingPin: Long,
    val bookingLang: String,
    val activityId: Int,
    val bookingDate: String,
    val countryCode: String,
    val cityText: String,
    val textReview: String?,
    val name: String,
    val photos: List<File>,
    val passengerCount: Int,
    val passengerType: CorePassengerType,
) : CoreBaseModel() {
    /**
     * Each field is passed across under the request's own name: cityText becomes city, name
     * becomes nameToShow, passengerCount becomes totalPassengers, textReview becomes textOpinion,
     * and passengerType becomes travellerType.
     */
    fun toRequest() = CoreSendOpinionRequest(
        bookingType = bookingType,
        bookingId = bookingId,
        bookingPin = bookingPin,
        bookingDate = bookingDate,
        activityId = activityId,
        bookingLang = bookingLang,
        countryCode = countryCode,
        city = cityText,
        nameToShow = name,
        totalPassengers = passengerCount,
        rate = rate,
        textOpinion = textReview,
        travellerType = passengerType,
        photos = photos
    )
}
