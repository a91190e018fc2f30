/*
 * View model that turns date ranges into calendar loads for modifying a booking. setData formats
 * both dates with YYYY_MM_DD_FORMAT, picks the booking type and posts the request. For each new
 * request, calendar switches to the repository's LiveData and drops the previous source. Observers
 * must attach to calendar, since switchMap only runs while it is observed.
 */
package com.braririo.core.modules.bookings.modify_booking.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings.modify_booking.data.ModifyBookingRepository
import com.braririo.core.modules.bookings.modify_booking.data.api_models.RequestCalendarModifyBookingModel
import com.braririo.core.modules.bookings.modify_booking.data.api_models.TypeBookingRequestCalendarModifyBooking
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel
import org.joda.time.LocalDate

class GetModifyBookingViewModel : CoreBaseKtViewModel() {

    private val dateUtils = CoreDateUtilsImpl()
    private val repository = ModifyBookingRepository()
    private val request = MutableLiveData<RequestCalendarModifyBookingModel>()

    // Each posted request triggers a new calendar load from the repository
    val calendar: LiveData<CoreResource<OldCoreBookingCalendarModel>> = Transformations.switchMap(request) { request ->
        repository.getCalendarModifyBooking(request)
    }


    /**
     * postValue delivers on the main thread, so calls made in a row before it runs collapse into
     * the last request. isActivity defaults to true, which selects ACTIVITY; false selects
     * TRANSFER.
     */
    fun setData(startDate: LocalDate, endDate: LocalDate, bookingId: Int, isActivity: Boolean = true){
        request.postValue(
                RequestCalendarModifyBookingModel(
                        startDate = dateUtils.transform(startDate, CoreDateUtils.YYYY_MM_DD_FORMAT),
                        endDate = dateUtils.transform(endDate, CoreDateUtils.YYYY_MM_DD_FORMAT),
                        idBooking = bookingId,
                        typeBooking = if (isActivity) TypeBookingRequestCalendarModifyBooking.ACTIVITY.value else TypeBookingRequestCalendarModifyBooking.TRANSFER.value
                )
        )
    }
}
