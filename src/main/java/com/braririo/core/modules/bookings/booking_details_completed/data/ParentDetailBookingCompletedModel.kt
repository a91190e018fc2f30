package com.braririo.core.modules.bookings.booking_details_completed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The bookings of a paid cart, read by cart token and pin.
 */
class ParentDetailBookingCompletedModel(

    @SerializedName("bookings")
    @Expose
    val bookings: List<DetailBookingCompletedModel>?
)
