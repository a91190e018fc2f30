/*
 * Groups pending bookings by year with their city summaries. It has the same shape and ordering as
 * the past grouping, comparing by year only, so equal years compare as zero.
 */
package com.braririo.core.modules.bookings.old_data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CoreBookingGroupedPendingModel (
        @Expose @SerializedName("year") open val year: Int,
        @Expose @SerializedName("cities") open val cities: List<CoreBookingCityGroupedBookingModel>
): CoreBaseModel(), Comparable<CoreBookingGroupedPendingModel>{

    override fun compareTo(other: CoreBookingGroupedPendingModel): Int {
        return year.compareTo(other.year)
    }

}
