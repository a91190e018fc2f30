package com.braririo.core.modules.bookings_grouped.data.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One year of the user's bookings, grouped by city.
 */
data class GroupedBookingResponse(
    @Expose @SerializedName("year") val year: Int,
    @Expose @SerializedName("cities") val cities: List<GroupedBookingCityResponse> = emptyList()
)

/**
 * A city of a year's bookings: how many activities and transfers, and the date the city sorts by.
 */
data class GroupedBookingCityResponse(
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("url") val url: String?,
    @Expose @SerializedName("nameTranslated") val nameTranslated: String?,
    @Expose @SerializedName("imageSlugCity") val imageSlugCity: String?,
    @Expose @SerializedName("imageSlugCountry") val imageSlugCountry: String?,
    @Expose @SerializedName("activities") val activities: Int,
    @Expose @SerializedName("transfers") val transfers: Int,
    @Expose @SerializedName("date") val date: Date?
)
