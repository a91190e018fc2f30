/*
 * Groups past bookings by year, each year holding its city summaries. Instances sort by year,
 * ascending, and the cities inside are not reordered here.
 */
package com.braririo.core.modules.bookings.old_data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CoreBookingGroupedPastModel(
        @Expose @SerializedName("year") open val year: Int,
        @Expose @SerializedName("cities") open val cities: List<CoreBookingCityGroupedBookingModel>
): CoreBaseModel(), Comparable<CoreBookingGroupedPastModel>{

    override fun compareTo(other: CoreBookingGroupedPastModel): Int {
        return year.compareTo(other.year)
    }

}
