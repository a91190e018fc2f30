/*
 * Immutable data model for one review submission: booking identifiers, display name and location,
 * party size, a rating, optional text and photo files. Its three enum types have Gson adapters in
 * the deserializers package.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreRateType
import java.io.File

/**
 * Data-class equality compares all fourteen fields, including the photo list.
 */
data class CoreSendOpinionRequest(
    val bookingType: CoreBookingType,
    val bookingId: Long,
    val bookingPin: Long,
    val bookingDate: String,
    val activityId: Int,
    val bookingLang: String,
    val countryCode: String,
    val city: String,
    val nameToShow: String,
    val totalPassengers: Int,
    val rate: CoreRateType,
    val textOpinion: String?,
    val travellerType: CorePassengerType,
    val photos: List<File>
) : CoreBaseModel()
