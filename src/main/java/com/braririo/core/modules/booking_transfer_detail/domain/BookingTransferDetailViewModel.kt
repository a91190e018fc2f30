/*
 * Keeps the current transfer-detail request in LiveData. Each setRequest posts a new request, and
 * switchMap moves bookingActivityDetail onto the repository's new LiveData for it, dropping the
 * previous source.
 */
package com.braririo.core.modules.booking_transfer_detail.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.booking_activity_detail.data.model.BookingDetailRequestModel
import com.braririo.core.modules.booking_transfer_detail.data.BookingTransferDetailModel
import com.braririo.core.modules.booking_transfer_detail.data.BookingTransferDetailRepository

class BookingTransferDetailViewModel : CoreBaseKtViewModel(){
    private val repository : BookingTransferDetailRepository = BookingTransferDetailRepository()
    private var requestMutable : MutableLiveData<BookingDetailRequestModel> = MutableLiveData()
    val bookingActivityDetail : LiveData<CoreResource<BookingTransferDetailModel>> = Transformations.switchMap(
        requestMutable
    ) {
        repository.getBookingTransferDetail(it)
    }

    fun setRequest(activityId: Int, pin: Int, randomPin: Int){
        // postValue delivers on the main thread later, so of several quick posts only the last may
        // reach switchMap. The constructor takes only id and pin, so transferRandomPin is set in
        // apply.
        requestMutable.postValue(BookingDetailRequestModel(activityId, pin).apply { this.transferRandomPin = randomPin })
    }
}
