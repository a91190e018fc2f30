/*
 * Loads a signed-in user's bookings for a city and exposes each result as LiveData wrapping a
 * CoreResource. The flow-based methods first read the stored user, build a CoreAuthRequest from
 * its email and token, call the app API with the current language, and flatten the response's
 * booking buckets into one CoreBookingModel list through the transform helpers. The year-based
 * pending and past calls emit that list first, then rewrite the local booking table in a
 * background job; on a network error they read that table instead. getBooking goes through
 * ApiBoundResource rather than a flow.
 */
package com.braririo.core.modules.bookings.bookings_by_city.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.commons.coreDateUtils
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.ApiBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.auth.data.api.models.CoreAuthRequest
import com.braririo.core.modules.bookings.bookings_activity_details.data.CoreBookingRequestModel
import com.braririo.core.modules.bookings.old_data.api.BookingParentResponse
import com.braririo.core.modules.bookings.old_data.api.BookingSuperParentResponse
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.bookings_grouped.data.repositories.isNetworkError
import com.braririo.kosmo.isNotNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

/**
 * Holds only DAO and API references, so each call builds its own independent LiveData.
 */
class CoreBookingRepository : CoreNewBaseRepositoryImpl() {

    private val bookingDao = coreDatabase.bookingDao
    private val userDao = coreDatabase.userDao
    /**
     * Only getBooking uses this field; the flow methods call coreApiApp directly.
     */
    private val api = coreApiApp

    fun getPendingBookings(year: Int, citySlug: String, ): LiveData<CoreResource<List<CoreBookingModel>>> =
        flow {
            val user = userDao.getUserSuspended()

            // With no stored user the response stays null, which later routes the flow to
            // errorUnknown, since message() on a null response is also null.
            val response = user?.let {
                val auth = CoreAuthRequest(it.email, it.token)
                coreApiApp.getPendingBookings(coreLanguageUtils.getCurrentLanguage(), year, citySlug , auth)
            }

            // Success needs all three checks: a response exists, its status is successful, and its
            // body is non-null; the body!! below relies on the last one.
            if (response != null && response.isSuccessful && response.body().isNotNull()) {
                val pendingBookings : List<CoreBookingModel> =  transformPendingBookingResponseToBookingModel(response.body()!!)
                // Emitting before the cache write means observers get the data without waiting for
                // the database.
                emit(CoreResource.success(pendingBookings))

                // Refresh the local cache with the downloaded bookings
                GlobalScope.launch(Dispatchers.IO){
                    // Clearing by today's date before inserting makes the downloaded set replace
                    // those rows instead of sitting alongside them.
                    bookingDao.deleteFromDate(CoreManager.dateUtils.nowLocalDate())
                    bookingDao.insertBookings(pendingBookings)
                }
            } else if (response?.message().isNotNull()) {
                // Without network, fall back to the cached bookings
                if (response != null && response.isNetworkError()) {
                    // The query receives the slug after addStartSlash, not the raw slug sent to
                    // the API.
                    var pendingBookings = bookingDao.getPendingBookings(coreDateUtils.nowLocalDate(),
                            coreUrlUtils.addStartSlash(citySlug))
                    emit(CoreResource.success(pendingBookings))
                } else {
                    // Other failures with a message pass that message to the error resource.
                    emit(CoreResource.error(response?.message()))
                }
            } else {
                emit(CoreResource.errorUnknown())
            }
        }.asLiveData()

    private fun transformPendingBookingResponseToBookingModel(data: BookingParentResponse): List<CoreBookingModel> {
        // Wrapping the single parent in a one-element list guarantees that first() in the list
        // overload finds an element.
        return transformPendingBookingResponseToBookingModel(listOf(BookingSuperParentResponse(data)))
    }

    /**
     * Builds the result in a fixed order: pending, then future, then cancelled, then past. Future
     * bookings are marked confirmed and cancelled ones cancelled, while pending and past keep the
     * status they arrived with. For example, one pending, two future and one past booking give a
     * four-item list whose second and third items are confirmed.
     */
    private fun transformPendingBookingResponseToBookingModel(data: List<BookingSuperParentResponse>): List<CoreBookingModel> {
        val list: MutableList<CoreBookingModel> = mutableListOf()
        data.first().bookings.pending?.let { list.addAll(it) }
        data.first().bookings.future?.apply {
            // The lambda mutates each booking in place, and apply returns the original list, so
            // the list added below carries the new statuses.
            map { it.status = CoreBookingModel.STATUS_CONFIRMED }
        }?.let { list.addAll(it) }
        data.first().bookings.cancelled?.apply {
            map { it.status = CoreBookingModel.STATUS_CANCELLED }
        }?.let { list.addAll(it) }
        data.first().bookings.past?.let { list.addAll(it) }
        return list
    }

    fun getPastBookings(year: Int, citySlug: String): LiveData<CoreResource<List<CoreBookingModel>>> =
        flow {
            val user = userDao.getUserSuspended()

            val response = user?.let {
                val auth = CoreAuthRequest(it.email, it.token)
                coreApiApp.getPastBookings(coreLanguageUtils.getCurrentLanguage(), year, citySlug , auth)
            }

            if (response != null && response.isSuccessful && response.body().isNotNull()) {
                val pastBookings : List<CoreBookingModel> =  transformPendingBookingResponseToBookingModel(response.body()!!)
                emit(CoreResource.success(pastBookings))

                // Refresh the local cache with the downloaded bookings
                GlobalScope.launch(Dispatchers.IO){
                    // The past counterpart of the pending refresh clears rows by today's date
                    // through deleteUntilDate before inserting.
                    bookingDao.deleteUntilDate(CoreManager.dateUtils.nowLocalDate())
                    bookingDao.insertBookings(pastBookings)
                }

            } else if (response?.message().isNotNull()) {
                // Without network, fall back to the cached bookings
                if (response != null && response.isNetworkError()) {
                    var pastBookings = bookingDao.getPastBookings(CoreManager.dateUtils.nowLocalDate(),
                            CoreManager.urlUtils.addStartSlash(citySlug))
                    emit(CoreResource.success(pastBookings))
                } else {
                    emit(CoreResource.error(response?.message()))
                }
            } else {
                emit(CoreResource.errorUnknown())
            }
        }.asLiveData()

    /**
     * Unlike the year-based calls, this method takes a city name, touches no cache and has no
     * offline fallback, so a network error is reported as an error.
     */
    fun getAllPendingBookings(cityName: String): LiveData<CoreResource<List<CoreBookingModel>>> =
            flow {
                val user = userDao.getUserSuspended()

                val response = user?.let {
                    val auth = CoreAuthRequest(it.email, it.token)
                    coreApiApp.getAllPendingBookings(coreLanguageUtils.getCurrentLanguage(), cityName, auth)
                }

                if (response != null && response.isSuccessful && response.body().isNotNull()){
                    emit(CoreResource.success(transformPendingBookingResponseToBookingModel(response.body()!!)))
                } else if (response?.message().isNotNull()) {
                    emit(CoreResource.error(response?.message()))
                } else {
                    emit(CoreResource.errorUnknown())
                }
            }.asLiveData()

    /**
     * Same flow as getAllPendingBookings, using the past-bookings endpoint and the same flattening
     * helper.
     */
    fun getAllPastBookings(cityName: String): LiveData<CoreResource<List<CoreBookingModel>>> =
            flow {
                val user = userDao.getUserSuspended()

                val response = user?.let {
                    val auth = CoreAuthRequest(it.email, it.token)
                    coreApiApp.getAllPastBookings(coreLanguageUtils.getCurrentLanguage(), cityName, auth)
                }

                if (response != null && response.isSuccessful && response.body().isNotNull()){
                    emit(CoreResource.success(transformPendingBookingResponseToBookingModel(response.body()!!)))
                } else if (response?.message().isNotNull()) {
                    emit(CoreResource.error(response?.message()))
                } else {
                    emit(CoreResource.errorUnknown())
                }
            }.asLiveData()

    private fun transformPastBookingResponseToBookingModel(it: BookingParentResponse): List<CoreBookingModel> {
        return transformPastBookingResponseToBookingModel(listOf(BookingSuperParentResponse(it)))
    }

    /**
     * Past bookings get a review status: requested when isReviewStatusPending is true, otherwise
     * approved; cancelled bookings follow and are marked cancelled.
     */
    private fun transformPastBookingResponseToBookingModel(it: List<BookingSuperParentResponse>): List<CoreBookingModel> {
        val pastList: MutableList<CoreBookingModel> = mutableListOf()

        it.first().bookings.past?.apply {
            map { if (it.isReviewStatusPending) it.status = CoreBookingModel.STATUS_REVIEW_REQUESTED else it.status = CoreBookingModel.STATUS_REVIEW_APPROVED }
        }?.let { pastList.addAll(it) }

        it.first().bookings.cancelled?.apply {
            map { it.status = CoreBookingModel.STATUS_CANCELLED }
        }?.let { pastList.addAll(it) }

        return pastList
    }

    /**
     * Fetching, threading and response wrapping are left to ApiBoundResource on
     * CoreManager.executors; this object supplies only the API call and the mapping.
     */
    fun getBooking(request: CoreBookingRequestModel): LiveData<CoreResource<CoreBookingModel?>> =
            object : ApiBoundResource<List<BookingSuperParentResponse>, CoreBookingModel?>(CoreManager.executors) {
                override fun createApiCall(): LiveData<ApiResponse<List<BookingSuperParentResponse>>> =
                        api.getBooking(CoreManager.languageUtils.getCurrentLanguage(), request)

                override fun transformResultFromApi(model: List<BookingSuperParentResponse>): CoreBookingModel? =
                        model.first().bookings.getUniqueBooking()

            }.asLiveData()
}
