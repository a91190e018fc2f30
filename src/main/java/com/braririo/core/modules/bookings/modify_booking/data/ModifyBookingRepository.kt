/*
 * Provides the booking-modification calendar as LiveData of CoreResource. An ApiBoundResource
 * running on CoreManager.executors makes the API call built in createApiCall and passes its body
 * through transformResultFromApi before publishing it.
 */
package com.braririo.core.modules.bookings.modify_booking.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.ApiBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.bookings.modify_booking.data.api_models.RequestCalendarModifyBookingModel
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel

class ModifyBookingRepository : CoreNewBaseRepositoryImpl() {

    fun getCalendarModifyBooking(request: RequestCalendarModifyBookingModel): LiveData<CoreResource<OldCoreBookingCalendarModel>> {
        return object :
            ApiBoundResource<OldCoreBookingCalendarModel, OldCoreBookingCalendarModel>(CoreManager.executors) {
            override fun createApiCall(): LiveData<ApiResponse<OldCoreBookingCalendarModel>> {
                // The CoreApiApp client for CoreManager.urlUtils.apiUrl is fetched each time this
                // runs, and the request is sent to it unchanged.
                return CoreManager.apiManager.getInstance(CoreApiApp::class.java, CoreManager.urlUtils.apiUrl)
                    .getCalendarModifyBooking(request)
            }

            /**
             * The API type and the result type are the same model, so it is returned as is.
             */
            override fun transformResultFromApi(it: OldCoreBookingCalendarModel): OldCoreBookingCalendarModel {
                return it
            }
        }.asLiveData()
    }

}
