/*
 * Turns a year and city request into an observable bookings list. setBookingRequest stores a new
 * request, and switchMap points bookings at whichever subclass query fits the year, dropping the
 * previous source. Subclasses supply both queries and share the repository.
 */
package com.braririo.core.modules.bookings.bookings_by_city.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings.bookings_by_city.data.CoreBookingRepository
import com.braririo.core.modules.bookings.bookings_by_city.data.api.CoreBookingRequest
import com.braririo.core.modules.bookings.bookings_by_city.presentation.CoreAbsBookingsByCityFragment
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel

abstract class CoreAbsBookingViewModel : CoreBaseKtViewModel() {

    protected val repository = CoreBookingRepository()

    /**
     * Holds the latest request, so bookings emits nothing until setBookingRequest has run and
     * bookings is observed.
     */
    private val bookingRequest = MutableLiveData<CoreBookingRequest>()

    // A year of -9 requests bookings across all years
    val bookings: LiveData<CoreResource<List<CoreBookingModel>>> =
     Transformations.switchMap(bookingRequest){ model -> when{

         // Any other year goes to findBookings.
         model.year == CoreAbsBookingsByCityFragment.ALL_YEARS -> findBookingsAllYears(model)
         else -> findBookings(model)
     }}



    fun setBookingRequest(year: Int, cityName: String) {
        // Setting value must happen on the main thread, and an equal request still runs switchMap
        // again, because MutableLiveData does not skip repeated values.
        bookingRequest.value = CoreBookingRequest(year, cityName)
    }

    protected abstract fun findBookings(bookingRequest: CoreBookingRequest): LiveData<CoreResource<List<CoreBookingModel>>>

    protected abstract fun findBookingsAllYears(bookingRequest: CoreBookingRequest): LiveData<CoreResource<List<CoreBookingModel>>>
}
