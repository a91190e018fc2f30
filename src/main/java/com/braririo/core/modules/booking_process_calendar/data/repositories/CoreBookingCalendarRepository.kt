/*
 * Fetches the booking calendar for one activity through the authenticated core API. Each call
 * builds an anonymous AuthTokenApiBoundResource that supplies the Retrofit call once it has an
 * auth token and passes the response through unchanged. The function returns nothing, and results
 * reach the caller only through the CallbackBackground.
 */
package com.braririo.core.modules.booking_process_calendar.data.repositories

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.CoreApiAuth
import com.braririo.core.app.data.bound_resources.AuthTokenApiBoundResource
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.modules.bookings.modify_booking.data.api_models.CoreParentBookingCalendarModel
import retrofit2.Call

class CoreBookingCalendarRepository : CoreNewBaseRepositoryImpl() {

    /**
     * Built once per repository instance, against the URL that urlUtils returns.
     */
    private val api = CoreManager.apiManager.getInstance(
        CoreApiAuth::class.java,
        CoreManager.urlUtils.getApiBraririoUrl()
    )

    fun getBookingCalendar(
        activityId: Int,
        callback: CallbackBackground<CoreParentBookingCalendarModel>
    ) {
        object : AuthTokenApiBoundResource<
                CoreParentBookingCalendarModel, CoreParentBookingCalendarModel>(
            appExecutors = CoreManager.executors,
            callback = callback
        ) {

            /**
             * The base class passes in authToken; activityId is captured from the enclosing call.
             */
            override fun getApiCall(authToken: String): Call<CoreParentBookingCalendarModel> =
                api.getBookingCalendarByActivityId(authToken, activityId)

            /**
             * Identity mapping, since the API type and the result type are the same model.
             */
            override fun transformResultFromApi(it: CoreParentBookingCalendarModel) = it

        }
    }
}
