/*
 * Sends a booking review to the authenticated API and reports the outcome as a Boolean flow.
 * sendOpinion collects the token repository's auth-token events. For each non-null token, it
 * routes the request by booking type to the activity or transfer upload, then emits whether the
 * HTTP response succeeded. Any exception is recorded in Crashlytics and becomes a final false. All
 * of the work runs on the IO dispatcher.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.data

import com.braririo.core.app.CoreManager
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.core.newApp.data.api.NewCoreApiAuth
import com.braririo.core.newApp.data.api.toRequestBody
import com.braririo.core.newModules.auth.data.repositories.NewCoreAuthTokenRepository
import com.braririo.core.newModules.giveBookingReview.withBooking.data.api.CoreSendOpinionRequest
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreOpinionRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

abstract class CoreOpinionRepositoryImpl(
    val apiAuth: NewCoreApiAuth,
    val tokenRepository: NewCoreAuthTokenRepository
) : CoreOpinionRepository {

    override fun sendOpinion(request: CoreSendOpinionRequest): Flow<Boolean> {
        return flow {
            // Each non-null token event triggers a fresh send, so the flow can emit more than once
            // and keeps collecting until the token events stop.
            tokenRepository.authToken.events.collect { model ->
                // No token yet: nothing is sent or emitted
                if (model == null) return@collect
                // Booking types other than ACTIVITY and TRANSFER make no request; their null
                // response is emitted as false.
                val response = when (request.bookingType) {
                    CoreBookingType.ACTIVITY -> sendActivityOpinion(model, request)
                    CoreBookingType.TRANSFER -> sendTransferOpinion(model, request)

                    else -> null
                }

                // Only a successful HTTP status emits true; error statuses and a null response
                // both emit false.
                emit(response?.isSuccessful ?: false)
            }
        }

            .catch {
                CoreManager.crashlytics.recordException(it)
                emit(false)
            }

            .flowOn(Dispatchers.IO)
    }

    //======== Activity ========================================================================================

    private suspend fun sendActivityOpinion(authToken: CoreAuthTokenModel, request: CoreSendOpinionRequest): Response<Int> {
        // Each photo becomes a part named by its list index. For example, three photos give
        // attached[0], attached[1] and attached[2], each carrying its file's name. An empty list
        // sends no attachments.
        val photos = request.photos.mapIndexed { i, file ->
            val requestFile = RequestBody.create("image/jpg".toMediaType(), file)
            MultipartBody.Part.createFormData("attached[$i]", file.name, requestFile)
        }

        return apiAuth.sendActivityOpinionAsync(
            authToken = authToken.token,

            bookingId = request.bookingId,
            bookingPin = request.bookingPin,
            bookingDate = request.bookingDate.toRequestBody(),
            activityId = request.activityId.toRequestBody(),
            bookingLang = request.bookingLang.toRequestBody(),
            countryCode = request.countryCode.toRequestBody(),
            city = request.city.toRequestBody(),
            nameToShow = request.nameToShow.toRequestBody(),
            totalPassengers = request.totalPassengers.toRequestBody(),
            rate = request.rate.value.toRequestBody(),
            textOpinion = request.textOpinion.toRequestBody(),
            travellerType = request.travellerType.value.toRequestBody(),

            attachments = photos
        )
    }


    //======== Transfers ========================================================================================

    private suspend fun sendTransferOpinion(authToken: CoreAuthTokenModel, request: CoreSendOpinionRequest): Response<Any> {
        // Transfer reviews send a smaller set of fields: no booking date, activity id, language or
        // photo attachments.
        return apiAuth.sendTransferOpinionAsync(
            authToken = authToken.token,

            bookingId = request.bookingId,
            bookingPin = request.bookingPin,
            countryCode = request.countryCode.toRequestBody(),
            city = request.city.toRequestBody(),
            nameToShow = request.nameToShow.toRequestBody(),
            totalPassengers = request.totalPassengers.toRequestBody(),
            rate = request.rate.value.toRequestBody(),
            textOpinion = request.textOpinion.toRequestBody(),
            travellerType = request.travellerType.value.toRequestBody(),
        )
    }
}
