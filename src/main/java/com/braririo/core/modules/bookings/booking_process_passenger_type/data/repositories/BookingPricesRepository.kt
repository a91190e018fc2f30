/*
 * Fetches the prices for one activity's booking through an ApiBoundResource and exposes the
 * outcome as LiveData of CoreResource. The API call and the mapping are overrides of the same
 * anonymous resource, which runs on CoreManager.executors. A successful body is flattened into a
 * BookingPricesModel whose price rows carry ticket and product details. A body without prices
 * yields its error model instead.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.repositories

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.bound_resources.ApiBoundResource
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.app.data.models.CoreErrorResponseModel
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.BookingPricesRequestModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.CoreBookingPricesParentResponse
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.BookingPassengerPriceTypeModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.BookingPricesModel
import com.braririo.kosmo.isNotNull

class BookingPricesRepository: CoreNewBaseRepositoryImpl() {

    private val api: CoreApiApp = coreApiApp

    /**
     * Each call builds a new bound resource. The result is typed as CoreBaseModel so that either
     * the prices model or an error model can flow through the same LiveData.
     */
    fun getBookingPrices(request: BookingPricesRequestModel): LiveData<CoreResource<CoreBaseModel>> {
        return object : ApiBoundResource<CoreBookingPricesParentResponse, CoreBaseModel>(CoreManager.executors) {

            override fun createApiCall(): LiveData<ApiResponse<CoreBookingPricesParentResponse>> {
                return api.getBookingPricesByActivityId(request)
            }

            override fun transformResultFromApi(parentResponse: CoreBookingPricesParentResponse): CoreBaseModel {
                // The presence of bookingPrices alone picks the branch; errorResponse is only read
                // when prices are absent.
                return when (parentResponse.bookingPrices.isNotNull()) {
                    true -> {
                        parentResponse.bookingPrices!!.run {
                            val priceAdapterModels = arrayListOf<BookingPassengerPriceTypeModel>()
                            prices.forEach {
                                // Every price row must reference ids that exist in ticketTypes and
                                // productTypes, because the !! throws when firstOrNull finds no
                                // match. For example, a price with ticketType 2 is joined to the
                                // ticket type whose id is 2.
                                val ticketType = ticketTypes.firstOrNull { ticket -> ticket.id == it.ticketType }!!
                                val productType = productTypes.firstOrNull { product -> product.id  == it.productType }!!

                                // canBookAlone is stored as a number, and only the value 1 becomes
                                // true.
                                priceAdapterModels.add(BookingPassengerPriceTypeModel(
                                    ticketType.id,
                                    productType.id,
                                    ticketType.text,
                                    it.price,
                                    it.offerPrice,
                                    ticketType.canBookAlone == 1
                                ))
                            }
                            // As the last expression of run, this model becomes the transform
                            // result.
                            BookingPricesModel(
                                productTypes,
                                priceAdapterModels,
                                singleSupplements,
                                seats,
                                individualOrGroup,
                                minPeople,
                                maxPeople
                            )
                        }
                    }
                    // An empty CoreErrorResponseModel stands in when the server sent neither
                    // prices nor an error body.
                    false ->
                        parentResponse.errorResponse ?: CoreErrorResponseModel()
                }
            }
        }.asLiveData()
    }
}
