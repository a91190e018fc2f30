/*
 * Loads a booking transfer's details as LiveData of CoreResource through a database-and-API bound
 * resource. Each call builds a new DbApiBoundResource. Its hooks read the cached row from the DAO
 * and call the API, both with the request's id and transfer random pin. Before the API model is
 * stored or returned, the request's pin and random pin are copied onto it. deleteAll clears the
 * DAO's table, deferred inside a Completable.
 */
package com.braririo.core.modules.booking_transfer_detail.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.DbApiBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.booking_activity_detail.data.model.BookingDetailRequestModel
import io.reactivex.Completable

class BookingTransferDetailRepository : CoreNewBaseRepositoryImpl() {

    private val api : CoreApiApp = coreApiApp
    private val dao: BookingTransferDetailDao = coreDatabase.bookingTransferDetailDao


    fun getBookingTransferDetail(request: BookingDetailRequestModel): LiveData<CoreResource<BookingTransferDetailModel>> {
        return object : DbApiBoundResource<BookingTransferDetailModel, BookingTransferDetailModel, BookingTransferDetailModel>(CoreManager.executors) {
            /**
             * Stores the API model with pin and randomPin taken from the request, so the saved row
             * holds the same random pin that loadFromDb passes to the DAO.
             */
            override fun saveCallResponse(item: BookingTransferDetailModel) {
                dao.insert(
                    item.copy(
                        pin = request.pin.toLong(), randomPin = request.transferRandomPin.toLong()
                    )
                )
            }

            override fun processResponseForDb(fromApi: BookingTransferDetailModel): BookingTransferDetailModel {
                return fromApi.copy(
                    pin = request.pin.toLong(), randomPin = request.transferRandomPin.toLong()
                )
            }

            override fun transformResultFromApi(fromApi: BookingTransferDetailModel): BookingTransferDetailModel {
                return fromApi.copy(
                    pin = request.pin.toLong(), randomPin = request.transferRandomPin.toLong()
                )
            }

            /**
             * Returns true whatever the cached value is, null included, so the decision to call
             * the API never depends on database content.
             */
            override fun shouldFetch(data: BookingTransferDetailModel?): Boolean = true

            override fun transformResultFromDb(fromDb: BookingTransferDetailModel): BookingTransferDetailModel {
                return fromDb
            }

            override fun loadFromDb(): LiveData<BookingTransferDetailModel> {
                return dao.getBookingTransferDetail(request.id.toLong(), request.transferRandomPin.toLong())
            }

            override fun createApiCall(): LiveData<ApiResponse<BookingTransferDetailModel>> {
                return api.getBookingTransferDetail(request.id.toLong(), request.transferRandomPin.toLong())
            }
        }.asLiveData()
    }

    /**
     * The DAO delete runs only when the Completable is subscribed, on whatever scheduler the
     * subscriber picks.
     */
    fun deleteAll(): Completable = Completable.fromRunnable { dao.deleteAll() }
}
