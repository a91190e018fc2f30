/*
 * Runs a deletion each time a booking is handed in. deleteBookingId sets the trigger, and
 * switchMap swaps result to the repository's LiveData for that booking, so observers of result
 * only follow the latest deletion.
 */
package com.braririo.core.modules.bookings.bookings_by_city.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings.bookings_by_city.data.api.DeleteBookingResponseModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel

class CoreDeleteBookingViewModel : CoreBaseKtViewModel() {

    private val repository = CoreDeleteBookingRepository()

    private val booking = MutableLiveData<CoreBookingModel>()

    val result: LiveData<CoreResource<DeleteBookingResponseModel>> =
        Transformations.switchMap(booking) { model -> repository.deleteBooking(model) }



    fun deleteBookingId(booking: CoreBookingModel) {
        // Setting a booking again, even the same one, starts another delete call, because each
        // change runs switchMap again.
        this.booking.value = booking
    }
}
