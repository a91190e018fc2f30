/*
 * Serves booking activity details as LiveData of CoreResource, and sends modify and cancel
 * requests for a booking. The main detail call combines the local dao with the API: it reads the
 * row by id and pin, always requests fresh data, and saves the response with the request's pin and
 * the city's image slugs copied onto the model. A second detail call uses only the API, and modify
 * and cancel are API-only calls whose results pass through unchanged. deleteAll wraps clearing the
 * dao in a Completable, so nothing is deleted until it is subscribed.
 */
package com.braririo.core.modules.booking_activity_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.ApiBoundResource
import com.braririo.core.app.data.bound_resources.DbApiBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.booking_activity_detail.data.db.BookingActivityDetailDao
import com.braririo.core.modules.booking_activity_detail.data.model.BookingDetailRequestModel
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel
import com.braririo.core.modules.cancel_bookings.data.api.CancelBookingActivityResponseModel
import com.braririo.core.modules.cancel_bookings.data.api.CancelBookingRequestModel
import com.braririo.core.modules.confirm_booking_changes.data.api.ChangesBookingRequestModel
import com.braririo.core.modules.confirm_booking_changes.data.api.ModifyBookingActivityResponseModel
import io.reactivex.Completable

class BookingActivityDetailRepository : CoreNewBaseRepositoryImpl() {

    /**
     * Both are created once per repository instance, and every bound resource below shares them.
     */
    private val api: CoreApiApp = CoreManager.apiManager.getInstance(CoreApiApp::class.java, CoreManager.urlUtils.apiUrl)
    private val dao: BookingActivityDetailDao = coreDatabase.bookingActivityDetailDao

    /**
     * The id and pin from the request are used both to look up the cached row and to call the API.
     */
    fun getBookingActivityDetail(request: BookingDetailRequestModel) : LiveData<CoreResource<CoreBookingActivityDetailModel>> =
        object : DbApiBoundResource<CoreBookingActivityDetailModel, CoreBookingActivityDetailModel, CoreBookingActivityDetailModel>(CoreManager.executors) {
            // Returns true whatever the cached model holds, so every call makes a network request.
            override fun shouldFetch(model: CoreBookingActivityDetailModel?) = true

            // An empty MutableLiveData stands in when the dao returns null, so the resource always
            // has a LiveData to observe.
            override fun loadFromDb(): LiveData<CoreBookingActivityDetailModel> =
                dao.getBookingActivityDetail(request.id.toLong(), request.pin.toLong()) ?: MutableLiveData()

            override fun transformResultFromDb(model: CoreBookingActivityDetailModel): CoreBookingActivityDetailModel = model

            override fun createApiCall(): LiveData<ApiResponse<CoreBookingActivityDetailModel>> =
                api.getBookingActivityDetail(request.id, request.pin)

            // The pin comes from the request so that the stored row matches the id-and-pin lookup
            // in loadFromDb. The slugs are copied up from the nested city, and a null city leaves
            // both null.
            override fun processResponseForDb(model: CoreBookingActivityDetailModel): CoreBookingActivityDetailModel =
                model.copy(pin = request.pin.toLong(), imgSlugCountry = model.city?.imageSlugCountry, imgSlugCity = model.city?.imageSlugCity)

            // Applies the same copy as processResponseForDb, so API results and stored rows carry
            // the same pin and slug values.
            override fun transformResultFromApi(model: CoreBookingActivityDetailModel): CoreBookingActivityDetailModel =
                model.copy(pin = request.pin.toLong(), imgSlugCountry = model.city?.imageSlugCountry, imgSlugCity = model.city?.imageSlugCity)

            override fun saveCallResponse(model: CoreBookingActivityDetailModel) {
                // The same copy is applied again here, so the inserted row carries the pin and
                // slugs whatever processResponseForDb returned.
                dao.insert(model.copy(pin = request.pin.toLong(), imgSlugCountry = model.city?.imageSlugCountry, imgSlugCity = model.city?.imageSlugCity))
            }
        }.asLiveData()

    fun getBookingActivityDetailOnlyApi(request: BookingDetailRequestModel) : LiveData<CoreResource<CoreBookingActivityDetailModel>> =
        object : ApiBoundResource<CoreBookingActivityDetailModel, CoreBookingActivityDetailModel>(CoreManager.executors) {
            override fun createApiCall(): LiveData<ApiResponse<CoreBookingActivityDetailModel>> =
                api.getBookingActivityDetail(request.id, request.pin)

            // Only the pin is set here, so imgSlugCountry and imgSlugCity keep whatever values the
            // API response has.
            override fun transformResultFromApi(model: CoreBookingActivityDetailModel): CoreBookingActivityDetailModel =
                model.copy(pin = request.pin.toLong())
        }.asLiveData()

    /**
     * Deletes all values stored in db
     */
    fun deleteAll() : Completable =
        Completable.fromRunnable { dao.deleteAll() }

    /**
     * Sends the whole request and returns the response as it is. The cached detail row is not
     * updated.
     */
    fun modify(request: ChangesBookingRequestModel) : LiveData<CoreResource<ModifyBookingActivityResponseModel>> =
        object : ApiBoundResource<ModifyBookingActivityResponseModel, ModifyBookingActivityResponseModel>(CoreManager.executors) {
            override fun createApiCall(): LiveData<ApiResponse<ModifyBookingActivityResponseModel>> =
                api.modifyBookingActivity(request)

            override fun transformResultFromApi(model: ModifyBookingActivityResponseModel): ModifyBookingActivityResponseModel = model
        }.asLiveData()

    /**
     * Only the request's id and pin are sent. The cached detail row stays in the dao until a later
     * detail fetch overwrites it or deleteAll clears it.
     */
    fun cancel(request: CancelBookingRequestModel) : LiveData<CoreResource<CancelBookingActivityResponseModel>> =
        object : ApiBoundResource<CancelBookingActivityResponseModel, CancelBookingActivityResponseModel>(CoreManager.executors) {
            override fun createApiCall(): LiveData<ApiResponse<CancelBookingActivityResponseModel>> =
                api.cancelBookingActivity(request.id, request.pin)

            override fun transformResultFromApi(model: CancelBookingActivityResponseModel): CancelBookingActivityResponseModel = model

        }.asLiveData()

}
