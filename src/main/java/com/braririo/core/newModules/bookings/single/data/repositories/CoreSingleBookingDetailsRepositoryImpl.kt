/*
 * Fetches one booking as a cold Flow. Collecting it emits Loading, calls the API once, then emits
 * exactly one Success or Error chosen from the HTTP code. Success copies the response fields onto
 * a new CoreBookingModel. Each Error carries the code and one of the BookingDetailExceptions
 * objects.
 */
package com.braririo.core.newModules.bookings.single.data.repositories

import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.data.resource.CoreBaseException
import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.newApp.data.api.CoreSingleBookingResponse
import com.braririo.core.newApp.data.api.NewCoreApiApp
import com.braririo.core.newModules.bookings.single.data.api.CoreGetSingleBookingDetailsRequest
import com.braririo.core.newModules.bookings.single.domain.repositories.CoreSingleBookingDetailsRepository
import com.braririo.kosmo.isNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class CoreSingleBookingDetailsRepositoryImpl(
    val api: NewCoreApiApp
) : CoreNewBaseRepositoryImpl(),
    CoreSingleBookingDetailsRepository {


    /**
     * Nothing runs until the flow is collected, and each collector makes its own request. Nothing
     * here catches errors, so an exception thrown by the API call, such as a network failure,
     * escapes to the collector instead of becoming a DataResource.Error.
     */
    override fun getSingleBookingDetails(
        lang: String,
        request: CoreGetSingleBookingDetailsRequest
    ): Flow<DataResource<CoreBookingModel>> = flow {

        // Loading is emitted before the suspending call so a collector can show progress while it
        // waits.
        emit(DataResource.Loading)

        // Since code() is read from the result, a non-2xx status arrives as a value here and is
        // sorted by the when below rather than thrown.
        val response = api.getSingleBookingDetails(lang, request)

        when (response.code()) {
            // Only an exact 200 with a body counts as success; other 2xx codes, and a 200 with no
            // body, are treated as unknown errors.
            CODE_SUCCESSFUL ->
                if (response.body().isNull())
                    // For example, a 200 with a null body emits Error(200, UnknownErrorException).
                    emit(response.code().buildAbsException(BookingDetailExceptions.UnknownErrorException))
                else
                    emit(response.body()!!.buildBookingModel())
            // An error answer carries no body that Retrofit parses, so the code alone tells it.
            CODE_NOT_SAME_USER ->
                emit(response.code().buildAbsException(BookingDetailExceptions.DifferentUserException))
            // any other code is reported as an unknown error
            else ->
                emit(response.code().buildAbsException(BookingDetailExceptions.UnknownErrorException))
        }
    }

    /**
     * Pairs the receiver HTTP code with the given exception, so
     * 401.buildAbsException(DifferentUserException) yields Error(401, DifferentUserException).
     */
    private fun <T : BookingDetailExceptions> Int.buildAbsException(
        exception: T
    ): DataResource.Error =
        DataResource.Error(this, exception)

    /**
     * Copies the response field by field onto a fresh model; any model field not assigned here
     * keeps the default CoreBookingModel gives it.
     */
    private fun CoreSingleBookingResponse.buildBookingModel(
    ): DataResource.Success<CoreBookingModel> =
        DataResource.Success(
            CoreBookingModel().apply {
                this.id = this@buildBookingModel.id
                this.cityId = this@buildBookingModel.cityId
                this.cityName = this@buildBookingModel.cityName
                this.cityUrl = this@buildBookingModel.cityUrl
                this.bookingType = this@buildBookingModel.bookingType
                this.activityType = this@buildBookingModel.activityType
                this.target = this@buildBookingModel.target
                this.date = this@buildBookingModel.date
                this.time = this@buildBookingModel.time
                this.status = this@buildBookingModel.status
                this.currencySymbol = this@buildBookingModel.currencySymbol
                this.activityType = this@buildBookingModel.activityType
                this.totalPrice = this@buildBookingModel.totalPrice
                this.totalPaxes = this@buildBookingModel.totalPaxes
                this.activityPin = this@buildBookingModel.activityPin
                this.activityId = this@buildBookingModel.activityId
                this.activityName = this@buildBookingModel.activityName
                this.activityImageUrl = this@buildBookingModel.activityImageUrl
                this.activityLanguage = this@buildBookingModel.activityLanguage
                this.activityDeposit = this@buildBookingModel.activityDeposit
                this.activityUrl = this@buildBookingModel.activityUrl
                this.transferDeposit = this@buildBookingModel.transferDeposit
                this.transferRoute = this@buildBookingModel.transferRoute
                this.transferPin = this@buildBookingModel.transferPin
                this.transferFrom = this@buildBookingModel.transferFrom
                this.transferTo = this@buildBookingModel.transferTo
                this.transferVehicle = this@buildBookingModel.transferVehicle
                this.rating = this@buildBookingModel.rating
            }
        )

    /**
     * Sealed, with singleton objects as its only subtypes, so a when over them can be exhaustive
     * and callers can compare by identity.
     */
    sealed class BookingDetailExceptions : CoreBaseException() {
        object UnknownErrorException : BookingDetailExceptions()
        object DifferentUserException : BookingDetailExceptions()
    }

    companion object {
        const val CODE_SUCCESSFUL = 200
        /**
         * A 401 is read as the booking belonging to another user, not as an expired session.
         */
        const val CODE_NOT_SAME_USER = 401
    }
}
