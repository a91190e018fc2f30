/*
 * Turns booking requests into detail streams. Each setter posts a request model, and a switchMap
 * swaps to a new repository source, so observers follow only the latest request. The two streams
 * are independent, and neither loads until a request is posted and the stream is observed.
 */
package com.braririo.core.modules.booking_activity_detail.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.booking_activity_detail.BookingActivityDetailRepository
import com.braririo.core.modules.booking_activity_detail.data.model.BookingDetailRequestModel
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel

/**
 * The details of one activity booking: bookingActivityDetail shows the stored copy and then the
 * API's, bookingActivityDetailOnlyApi asks the API alone (used to refresh after a change).
 */
class CoreBookingActivityDetailViewModel : CoreBaseKtViewModel() {
    private val repository = BookingActivityDetailRepository()
    private val requestMutable = MutableLiveData<BookingDetailRequestModel>()
    /**
     * A separate trigger, so an API-only refresh does not restart the main stream.
     */
    private val requestOnlyApiMutable = MutableLiveData<BookingDetailRequestModel>()

    val bookingActivityDetail: LiveData<CoreResource<CoreBookingActivityDetailModel>> =
        Transformations.switchMap(requestMutable) { repository.getBookingActivityDetail(it) }

    val bookingActivityDetailOnlyApi: LiveData<CoreResource<CoreBookingActivityDetailModel>> =
        Transformations.switchMap(requestOnlyApiMutable) { repository.getBookingActivityDetailOnlyApi(it) }

    fun setRequest(activityId: Int, pin: Int) {
        // postValue may be called from any thread. If two requests are posted before the main
        // thread runs, only the last one is applied.
        requestMutable.postValue(BookingDetailRequestModel(activityId, pin))
    }

    fun setRequestOnlyApi(activityId: Int, pin: Int) {
        // transferRandomPin stays 0 in requests made here.
        requestOnlyApiMutable.postValue(BookingDetailRequestModel(activityId, pin))
    }
}
