package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreSelectedPhotoUiModel
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreGiveBookingReviewModel
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreRateType
import com.braririo.kosmo.elze
import com.braririo.kosmo.iff
import com.braririo.kosmo.isNull

data class CoreGiveBookingReviewUiModel(
    val booking: CoreBookingModel,
    val rate: CoreRateType,
    val textReview: String?,
    val name: String,
    val photos: List<CoreSelectedPhotoUiModel>,
    val passengerType: CorePassengerType,
    val countryCode: String,
    val cityText: String?
) : CoreBaseModel() {
    /**
     * Fields may be set in any order before build(); opinionReview becomes textReview in the
     * model.
     */
    class Builder {
        var booking: CoreBookingModel? = null
        var rate: CoreRateType? = null
        var opinionReview: String? = null
        var name: String? = null
        var photos: List<CoreSelectedPhotoUiModel> = listOf()
        var passengerType: CorePassengerType? = null
        var countryCode: String? = null
        var cityText: String? = null

        /**
         * Checks run in order and throw a plain Exception naming the first null field.
         * opinionReview is never checked, and photos defaults to an empty list, so neither is
         * required.
         */
        fun build(): CoreGiveBookingReviewUiModel {
            if (booking.isNull()) throw Exception("booking cannot be null")
            if (rate.isNull()) throw Exception("rate cannot be null")
            if (name.isNull()) throw Exception("name cannot be null")
            if (passengerType.isNull()) throw Exception("passengerType cannot be null")
            if (countryCode.isNull()) throw Exception("countryCode cannot be null")
            // cityText is nullable in the constructor, yet a model made through build() always has
            // it set.
            if (cityText.isNull()) throw Exception("cityText cannot be null")

            return CoreGiveBookingReviewUiModel(
                booking!!,
                rate!!,
                opinionReview,
                name!!,
                photos,
                passengerType!!,
                countryCode!!,
                cityText
            )
        }
    }

    /**
     * Gives ACTIVITY when booking.isActivity is true, else TRANSFER. Throws NullPointerException
     * if activityLanguage or cityText is null, and passes on each photo's photo field only.
     */
    fun toDomain(): CoreGiveBookingReviewModel = CoreGiveBookingReviewModel(
        rate,
        booking.isActivity.iff { CoreBookingType.ACTIVITY }.elze { CoreBookingType.TRANSFER },
        booking.id,
        booking.pin.toLong(),
        booking.activityLanguage!!,
        booking.activityId,
        booking.date.toString(),
        countryCode,
        cityText!!,
        textReview,
        name,
        photos.map { it.photo },
        booking.totalPaxes,
        passengerType
    )
}
