/*
 * Supplies the base booking view model with past bookings: one year's bookings looked up by year
 * and city name, or every year's looked up by city name alone.
 */
package com.braririo.modules.bookings.domain.view_models

import androidx.lifecycle.LiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.bookings.bookings_by_city.data.api.CoreBookingRequest
import com.braririo.core.modules.bookings.bookings_by_city.domain.CoreAbsBookingViewModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel

/**
 * The user's bookings already made in a city, of one year or of all years.
 */
class PastBookingsViewModel : CoreAbsBookingViewModel() {

    override fun findBookings(bookingRequest: CoreBookingRequest): LiveData<CoreResource<List<CoreBookingModel>>> =
        repository.getPastBookings(bookingRequest.year, bookingRequest.cityName)

    override fun findBookingsAllYears(bookingRequest: CoreBookingRequest): LiveData<CoreResource<List<CoreBookingModel>>> =
        repository.getAllPastBookings(bookingRequest.cityName)
}
