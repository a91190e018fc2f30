/*
 * Holds the current price request and turns each new request into a repository fetch. The fetch is
 * wired through Transformations.switchMap. A caller fills the request with setRequest, and
 * observers of bookingPrices then receive the loading and result states of that fetch.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.core.app.commons.currency.CoreCurrenciesCodes
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.BookingPricesRequestModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.repositories.BookingPricesRepository
import com.braririo.core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel

class BookingPricesViewModel: CoreBaseKtViewModel() {

    private val repository: BookingPricesRepository = BookingPricesRepository()
    private var request = MutableLiveData<BookingPricesRequestModel>()

    /**
     * switchMap only runs while bookingPrices has an active observer. Each new request swaps to a
     * fresh repository LiveData, so results of the previous request stop being forwarded.
     */
    val bookingPrices: LiveData<CoreResource<CoreBaseModel>> = Transformations.switchMap(request) {
        repository.getBookingPrices(it)
    }

    /**
     * postValue may be called from any thread. If several calls land before the main thread
     * dispatches, only the last request is fetched. The date is sent in the YYYY_MM_DD_FORMAT
     * pattern, and the currency defaults to the EUR code.
     */
    fun setRequest(activityId: Int, bookingSchedule: CoreBookingScheduleModel, currencyCode: String = CoreCurrenciesCodes.EUR_CODE.value) {
        request.postValue(
            BookingPricesRequestModel(
                activityId,
                bookingSchedule.date.toString(CoreDateUtils.YYYY_MM_DD_FORMAT),
                bookingSchedule.firstTimeText,
                currencyCode
            )
        )
    }
}
