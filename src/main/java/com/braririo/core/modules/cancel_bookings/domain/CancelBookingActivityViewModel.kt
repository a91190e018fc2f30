/*
 * Drives activity cancellation: cancel pushes a request into a LiveData, and hasBeenCanceled
 * switches to the LiveData the repository returns for it.
 */
package com.braririo.core.modules.cancel_bookings.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.booking_activity_detail.BookingActivityDetailRepository
import com.braririo.core.modules.cancel_bookings.data.api.CancelBookingActivityResponseModel
import com.braririo.core.modules.cancel_bookings.data.api.CancelBookingRequestModel

class CancelBookingActivityViewModel : CoreBaseKtViewModel() {

    //region Properties
    private val repository = BookingActivityDetailRepository()
    private var requestMutable = MutableLiveData<CancelBookingRequestModel>()
    /**
     * Emits nothing until cancel is called; each new request starts a fresh repository call, and
     * observers stop receiving the previous call's result.
     */
    val hasBeenCanceled: LiveData<CoreResource<CancelBookingActivityResponseModel>> = Transformations.switchMap(requestMutable) { request ->
        repository.cancel(request)
    }
    //endregion

    //region Actions
    fun cancel(request: CancelBookingRequestModel) {
        // Assigning value must happen on the main thread.
        requestMutable.value = request
    }
    //endregion
}
