/*
 * Sends a booking-change request to the repository and exposes the result. Each request passed to
 * setRequest replaces the LiveData source behind hasBeenModified. That source then re-emits the
 * CoreResource states that repository.modify returns for the latest request.
 */
package com.braririo.core.modules.confirm_booking_changes.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.booking_activity_detail.BookingActivityDetailRepository
import com.braririo.core.modules.confirm_booking_changes.data.api.ChangesBookingRequestModel
import com.braririo.core.modules.confirm_booking_changes.data.api.ModifyBookingActivityResponseModel

internal class ModifyBookingActivityViewModel: CoreBaseKtViewModel(){

    private val repository = BookingActivityDetailRepository()

    private var requestMutable = MutableLiveData<ChangesBookingRequestModel>()

    val hasBeenModified : LiveData<CoreResource<ModifyBookingActivityResponseModel>> =
        Transformations.switchMap(requestMutable) { repository.modify(it) }

    fun setRequest(request: ChangesBookingRequestModel){
        // postValue hands the value to the main thread later, so callers may be on any thread. Of
        // several requests posted before delivery, only the last reaches switchMap.
        requestMutable.postValue(request)
    }
}
