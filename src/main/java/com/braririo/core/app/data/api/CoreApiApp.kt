/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into a proxy. Each annotation
 * gives the verb and a path relative to the base URL; {placeholders} are filled from @Path
 * arguments, @Query arguments are appended, and @Body objects are serialized by the configured
 * converter. The return type decides how a call runs: LiveData<ApiResponse<…>> needs a matching
 * call adapter, a Call must be executed or enqueued by the caller, and suspend functions run
 * inside a coroutine. Several paths are declared more than once, one method per calling style or
 * body type, so changing a path means updating every twin.
 */
package com.braririo.core.app.data.api

import androidx.lifecycle.LiveData
import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.api.responses.CoreLoginResponse
import com.braririo.core.modules.activities_availability.data.api.CollectionResponseUrlActivitiesModel
import com.braririo.core.modules.activities_availability.data.api.FilterActivitiesAvailabilityRequestModel
import com.braririo.core.modules.auth.data.api.models.CoreAuthRequest
import com.braririo.core.modules.balance_code.data.api.models.CoreRedeemCodePreRequest
import com.braririo.core.modules.balance_code.data.api.models.CoreRedeemCodeRequest
import com.braririo.core.modules.balance_code.data.api.models.CoreRedeemCodeResponse
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel
import com.braririo.core.modules.booking_transfer_detail.data.BookingTransferDetailModel
import com.braririo.core.modules.bookings.booking_details_completed.data.ParentDetailBookingCompletedModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.BookingPricesRequestModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models.CoreBookingPricesParentResponse
import com.braririo.core.modules.bookings.bookings_activity_details.data.CoreBookingRequestModel
import com.braririo.core.modules.bookings.bookings_by_city.data.api.CoreDeleteBookingRequest
import com.braririo.core.modules.bookings.bookings_by_city.data.api.DeleteBookingResponseModel
import com.braririo.core.modules.bookings.modify_booking.data.api_models.RequestCalendarModifyBookingModel
import com.braririo.core.modules.bookings.modify_booking.data.models.OldCoreBookingCalendarModel
import com.braririo.core.modules.bookings.old_data.api.BookingParentResponse
import com.braririo.core.modules.bookings.old_data.api.BookingSuperParentResponse
import com.braririo.core.modules.bookings.provider_messages.data.models.requests.CoreGetLastBookingChatsRequest
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreGetLastBookingChatsResponse
import com.braririo.core.modules.bookings_grouped.data.api.models.GroupedBookingResponse
import com.braririo.core.modules.cancel_bookings.data.api.CancelBookingActivityResponseModel
import com.braririo.core.modules.braririo_activities.data.api.models.CoreActivitiesPaginationParentModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.braririo_activity_details.data.api.CoreBraririoActivityResponseModel
import com.braririo.core.modules.braririo_activity_details.data.api.RootBraririoActivityHtmlResponse
import com.braririo.core.modules.close_activities.data.api.CoreCloseActivityApiModel
import com.braririo.core.modules.confirm_booking_changes.data.api.ChangesBookingRequestModel
import com.braririo.core.modules.confirm_booking_changes.data.api.ModifyBookingActivityResponseModel
import com.braririo.core.modules.destinations.data.api.models.DestinationsResponseModel
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenRequestModel
import com.braririo.core.modules.device_pay.data.api.PaymentFromDevicePayToAdyenResponseModel
import com.braririo.core.modules.edit_billing.data.api.CoreBillingDataResponse
import com.braririo.core.modules.edit_billing.data.api.CoreSaveBillingDataRequest
import com.braririo.core.modules.favourites.data.api.CoreActivityInfo
import com.braririo.core.modules.nearby.data.api.CoreNearLatLngRequestModel
import com.braririo.core.modules.newsletter.data.api.models.CampaignRequestModel
import com.braririo.core.modules.profile.data.api.models.CoreProfileRequest
import com.braririo.core.modules.profile.data.api.models.CoreProfileResponse
import com.braririo.core.modules.push_token.data.api.CoreSendPushTokenRequest
import com.braririo.core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.core.modules.reset_password.data.api.models.CoreResetPasswordResponse
import com.braririo.core.modules.sign_up.data.CoreSignUpParams
import com.braririo.core.modules.user.data.api.models.CoreAvatarRequest
import com.braririo.core.modules.user.data.api.models.CoreCartSessionRequest
import com.braririo.core.modules.user.data.api.models.CoreLoginRequest
import com.braririo.core.modules.user.data.models.CoreEditUserParams
import com.braririo.kosmo.string
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.ResponseBody

interface CoreApiApp {
    /**
     * Same path as getActivitiesByCityBackground and getActivitiesByCity; for example "es" and
     * "madrid" request "es/activities/madrid/v2".
     */
    @GET("{lang}/activities/{city}/v2")
    fun getActivitiesByCityOld(
        @Path("lang") language: String,
        @Path("city") city: String
    ): LiveData<ApiResponse<List<CoreBraririoActivityModel>>>

    /**
     * A Call sends nothing until execute() or enqueue() is invoked. execute() blocks, so it must
     * run off the main thread. Each Call instance can run only once.
     */
    @GET("{lang}/activities/{city}/v2")
    fun getActivitiesByCityBackground(
        @Path("lang") language: String,
        @Path("city") city: String
    ): Call<List<CoreBraririoActivityModel>>

    @POST("{lang}/campaign")
    fun getActivitiesNewsletter(
        @Path("lang") language: String,
        @Body campaignRequest: CampaignRequestModel
    ): LiveData<ApiResponse<List<CoreBraririoActivityModel>>>

    /**
     * Because the result is wrapped in Response, an HTTP error status does not throw. Callers must
     * check isSuccessful(), and body() may be null. Network failures still throw IOException.
     */
    @POST("{lang}/campaign")
    suspend fun getActivitiesNewsletterSuspended(
        @Path("lang") language: String,
        @Body campaignRequest: CampaignRequestModel
    ): Response<List<CoreBraririoActivityModel>>

    @GET("{lang}/destinations")
    fun getDestinationsOld(
        @Path("lang") language: String
    ): LiveData<ApiResponse<DestinationsResponseModel>>

    @GET("{lang}/destinations")
    suspend fun getDestinations(@Path("lang") language: String): Response<DestinationsResponseModel>

    @GET("{lang}/activity/{city}/{activity}")
    fun getActivity(
        @Path("lang") language: String,
        @Path("city") city: String,
        @Path("activity") activity: String,
        @Query("currency") currencyCode: String
    ): LiveData<ApiResponse<CoreBraririoActivityResponseModel>>

    /**
     * encoded = true inserts the value verbatim, so a relative URL such as "madrid/free-tour"
     * keeps its slash as a path separator instead of becoming %2F. The caller must therefore
     * supply text that is already escaped.
     */
    @GET("{lang}/activity_partial/{urlRelativeActivity}")
    fun getActivityDetailsHtml(
        @Path("lang") lang: String,
        @Path("urlRelativeActivity", encoded = true) urlRelativeActivity: String,
        @Query("currency") currencyCode: String
    ): LiveData<ApiResponse<RootBraririoActivityHtmlResponse>>

    /**
     * Returning the bare body makes a non-2xx status throw retrofit2.HttpException, so callers
     * need try/catch rather than a status check.
     */
    @GET("{lang}/activity_partial/{urlRelativeActivity}")
    suspend fun getActivityDetailsHtmlSuspend(
        @Path("lang") lang: String,
        @Path("urlRelativeActivity", encoded = true) urlRelativeActivity: String,
        @Query("currency") currencyCode: String
    ): RootBraririoActivityHtmlResponse

    @GET("{lang}/activity_partial/{urlRelativeActivity}")
    fun getActivityDetailsHtmlBackground(
        @Path("lang") lang: String,
        @Path("urlRelativeActivity", encoded = true) urlRelativeActivity: String,
        @Query("currency") currencyCode: String
    ): Call<RootBraririoActivityHtmlResponse>

    @POST("register")
    fun signUp(
        @Body params: CoreSignUpParams
    ): LiveData<ApiResponse<CoreLoginResponse>>

    @POST("reset-pass")
    fun resetPassword(
        @Body params: CoreResetPasswordParams
    ): LiveData<ApiResponse<CoreResetPasswordResponse>>

    /**
     * The same v2/profile POST is exposed three ways with the same request body: as a Call, as a
     * throwing suspend call and as LiveData.
     */
    @POST("v2/profile")
    fun getProfile(@Body profileRequest: CoreProfileRequest): Call<CoreProfileResponse>

    @POST("v2/profile")
    suspend fun getProfileSuspend(@Body profileRequest: CoreProfileRequest): CoreProfileResponse

    @POST("v2/profile")
    fun getProfileLiveData(@Body profileRequest: CoreProfileRequest): LiveData<ApiResponse<CoreProfileResponse>>

    @GET("{lang}/activities/{city}/v2")
    suspend fun getActivitiesByCity(
        @Path("lang") language: String,
        @Path("city") city: String
    ): List<CoreBraririoActivityModel>

    /**
     * page is written as a plain decimal, so page 2 for city "madrid" requests
     * "{lang}/activities-pag/madrid/2".
     */
    @GET("{lang}/activities-pag/{city}/{page}")
    suspend fun qgetActivitiesPagination(
        @Path("lang") language: String,
        @Path("city") city: String,
        @Path("page") page: Int
    ): List<CoreBraririoActivityModel>

    /**
     * Only cityTransferTranslated is sent encoded. transferLabel is percent-escaped by Retrofit,
     * so a slash in the label stays inside one path segment.
     */
    @GET("{lang}/transfers/{cityTransferTranslated}/{transferLabel}")
    suspend fun getTransferDetails(
        @Path("lang") language: String,
        @Path("cityTransferTranslated", encoded = true) cityTransferTranslated: String,
        @Path("transferLabel") transferLabel: String
    ): Response<List<CoreBraririoActivityModel>>

    /**
     * cartSession and login post different body types to the same login path. cartSession keeps
     * the status in a Response, whereas login throws HttpException on an error status.
     */
    @POST("login")
    suspend fun cartSession(@Body params: CoreCartSessionRequest): Response<CoreLoginResponse>

    @POST("login")
    suspend fun login(@Body params: CoreLoginRequest): CoreLoginResponse

    @POST("{lang}/activities/near")
    fun getActivitiesNearByLatLng(
        @Path("lang") lang: String,
        @Body nearLatLng: CoreNearLatLngRequestModel
    ): LiveData<ApiResponse<List<CoreCloseActivityApiModel>>>

    /**
     * updateAvatar and editUser share v2/saveProfile and differ only in the body they serialize.
     */
    @POST("v2/saveProfile")
    fun updateAvatar(@Body params: CoreAvatarRequest): LiveData<ApiResponse<CoreLoginResponse>>

    @POST("v2/saveProfile")
    fun editUser(@Body params: CoreEditUserParams): LiveData<ApiResponse<CoreLoginResponse>>

    @GET
    @Streaming
    fun downloadAvatar(@Url urlAvatar: String): retrofit2.Call<ResponseBody>

    @GET
    @Streaming
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>

    /**
     * Takes everything after "{lang}/activity/" as one encoded value, whereas getActivity builds
     * that part from separate city and activity segments.
     */
    @GET("{lang}/activity/{pathCityActivity}")
    suspend fun getActivitySuspended(
        @Path("lang") lang: String,
        @Path("pathCityActivity", encoded = true) pathCityActivity: String,
        @Query("currency") currencyCode: String
    ): Response<CoreBraririoActivityResponseModel>

    /**
     * activities-close is exposed in three styles: LiveData here, a throwing suspend call, and a
     * Call for explicit execution.
     */
    @GET("{lang}/activities-close/{destination}")
    fun getCloseActivities(
        @Path("lang") lang: String,
        @Path("destination") destination: String
    ): LiveData<ApiResponse<List<CoreCloseActivityApiModel>>>

    @GET("{lang}/activities-close/{destination}")
    suspend fun getCloseActivitiesBackground(
        @Path("lang") lang: String,
        @Path("destination") destination: String
    ): List<CoreCloseActivityApiModel>

    @GET("{lang}/activities-close/{destination}")
    fun getCloseActivitiesBackgroundOld(
        @Path("lang") lang: String,
        @Path("destination") destination: String
    ): Call<List<CoreCloseActivityApiModel>>

    /**
     * The token goes into the path unescaped, so it must already be URL-safe; a reserved character
     * such as "/" would add a path segment.
     */
    @DELETE("token/{token}")
    fun deleteToken(@Path(value = "token", encoded = true) token: String): retrofit2.Call<ResponseBody>

    /**
     * PUT with the email unescaped in the path and the push-token request as the body. Whoever
     * consumes the raw ResponseBody must close it.
     */
    @PUT("checkToken/{email}")
    fun sendToken(
        @Path(value = "email", encoded = true) email: String,
        @Body body: CoreSendPushTokenRequest
    ): retrofit2.Call<ResponseBody>

    // SOCIAL AUTH

    @GET("android-app-login-with-google-callback/{idToken}")
    fun socialAuthGoogle(@Path("idToken") idToken: String): LiveData<ApiResponse<CoreLoginResponse>>

    /**
     * encoded is not set, so accessToken is percent-escaped into a single path segment.
     */
    @GET("app-login-with-facebook-callback/{accessToken}")
    fun socialAuthFacebook(@Path("accessToken") accessToken: String): LiveData<ApiResponse<CoreLoginResponse>>

    /**
     * Same callback path, with an extra city segment appended after the token.
     */
    @GET("app-login-with-facebook-callback/{accessToken}/{cityTranslated}")
    fun socialAuthFacebookGuides(
        @Path("accessToken") accessToken: String,
        @Path("cityTranslated") cityTranslated: String
    ): LiveData<ApiResponse<CoreLoginResponse>>

    /**
     * Fetching and saving fiscal data both answer with CoreBillingDataResponse, and both are Calls
     * the caller must execute or enqueue.
     */
    @POST("v2/fiscalData")
    fun getBillingData(@Body profileRequest: CoreProfileRequest): retrofit2.Call<CoreBillingDataResponse>

    @POST("v2/saveFiscalData")
    fun saveFiscalData(@Body profileRequest: CoreSaveBillingDataRequest): retrofit2.Call<CoreBillingDataResponse>

    /**
     * preRedeemCode and redeemCode hit the same endpoint. The body type is the only difference in
     * the request, and both expose the status through Response.
     */
    @POST("v2/walletCodeRedeem")
    suspend fun preRedeemCode(@Body params: CoreRedeemCodePreRequest): Response<CoreRedeemCodeResponse>

    @POST("v2/walletCodeRedeem")
    suspend fun redeemCode(@Body params: CoreRedeemCodeRequest): Response<CoreRedeemCodeResponse>

    /**
     * The list itself is the request body, serialized by the converter as a single value.
     */
    @POST("{lang}/favorites")
    suspend fun getActivitiesInfoByList(
        @Path("lang") lang: String,
        @Body info: List<CoreActivityInfo>
    ): Response<List<CoreBraririoActivityModel>>

    /**
     * This unpaginated filter call returns a Call, unlike the paginated suspend variants further
     * down.
     */
    @POST("activities/destination-filters")
    fun getActivitiesAvailability(
        @Body request: FilterActivitiesAvailabilityRequestModel
    ): retrofit2.Call<CollectionResponseUrlActivitiesModel>

    @GET("voucher/activities/{bookingActivityId}/{pin}")
    fun getBookingActivityDetail(
        @Path("bookingActivityId") bookingActivityId: Int?,
        @Path("pin") randomPin: Int?
    ): LiveData<ApiResponse<CoreBookingActivityDetailModel>>

    /**
     * The parameter named bookingActivityId fills {transferId}, because the binding follows the
     * annotation, not the Kotlin name. Null values fail in the same way as in
     * getBookingActivityDetail.
     */
    @GET("voucher/transfers/{transferId}/{randomPin}")
    fun getBookingTransferDetail(
        @Path("transferId") bookingActivityId: Long?,
        @Path("randomPin") randomPin: Long?
    ): LiveData<ApiResponse<BookingTransferDetailModel>>


    // Start CoreBookings calls
    @POST("{lang}/mis-reservas-extension/pasadas")
    fun getExtendedPastBookingsGrouped(
        @Path("lang") language: String,
        @Body params: CoreAuthRequest
    ): retrofit2.Call<BookingParentResponse>

    /**
     * Unlike the grouped calls, this one posts a CoreBookingRequestModel and answers with a list
     * of BookingSuperParentResponse.
     */
    @POST("{lang}/mis-reservas-booking")
    fun getBooking(
        @Path("lang") language: String,
        @Body request: CoreBookingRequestModel
    ): LiveData<ApiResponse<List<BookingSuperParentResponse>>>

    /**
     * The pending and past lists differ only in the path segment, pendientes or pasadas. The same
     * split repeats in the city, year and extension variants below.
     */
    @POST("{lang}/mis-reservas/pendientes")
    suspend fun getBookingsGroupedPending(
        @Path("lang") language: String,
        @Body params: CoreAuthRequest
    ): Response<List<GroupedBookingResponse>>

    @POST("{lang}/mis-reservas/pasadas")
    suspend fun getBookingsGroupedPast(
        @Path("lang") language: String,
        @Body params: CoreAuthRequest
    ): Response<List<GroupedBookingResponse>>


    /**
     * Adds the city as a further segment, for example "es/mis-reservas/pendientes/madrid".
     */
    @POST("{lang}/mis-reservas/pendientes/{city}")
    suspend fun getAllPendingBookings(
        @Path("lang") language: String,
        @Path("city") city: String,
        @Body params: CoreAuthRequest
    ): Response<List<BookingSuperParentResponse>>


    @POST("{lang}/mis-reservas/pasadas/{city}")
    suspend fun getAllPastBookings(
        @Path("lang") language: String,
        @Path("city") city: String,
        @Body params: CoreAuthRequest
    ): Response<List<BookingSuperParentResponse>>


    @Deprecated("Remove, use suspend function `getExtendedPendingBookingsGrouped`")
    @POST("{lang}/mis-reservas-extension/pendientes")
    fun oldGetExtendedPendingBookingsGrouped(
        @Path("lang") language: String,
        @Body params: CoreAuthRequest
    ): retrofit2.Call<BookingParentResponse>

    @POST("{lang}/mis-reservas-extension/pendientes")
    suspend fun getExtendedPendingBookingsGrouped(
        @Path("lang") language: String,
        @Body params: CoreAuthRequest
    ): Response<List<BookingSuperParentResponse>>

    /**
     * Year comes before city in the path, matching the parameter order; year is written as a plain
     * decimal number.
     */
    @POST("{lang}/mis-reservas/pendientes/{year}/{city}")
    suspend fun getPendingBookings(
        @Path("lang") language: String,
        @Path("year") year: Int, @Path("city") city: String, @Body authRequest: CoreAuthRequest
    ): Response<List<BookingSuperParentResponse>>

    @POST("{lang}/mis-reservas/pasadas/{year}/{city}")
    suspend fun getPastBookings(
        @Path("lang") language: String,
        @Path("year") year: Int, @Path("city") city: String, @Body authRequest: CoreAuthRequest
    ): Response<List<BookingSuperParentResponse>>

    /**
     * GET with id and pin as Long path segments; both are required and cannot be null.
     */
    @GET("activity/cancel/{id}/{pin}")
    fun cancelBookingActivity(
        @Path("id") id: Long,
        @Path("pin") pin: Long
    ): LiveData<ApiResponse<CancelBookingActivityResponseModel>>

    /**
     * Prices are requested through a POST body rather than path values.
     */
    @POST("getPricesByActivityId")
    fun getBookingPricesByActivityId(@Body request: BookingPricesRequestModel): LiveData<ApiResponse<CoreBookingPricesParentResponse>>

    @POST("{lang}/delete-booking")
    fun deleteBooking(
        @Path("lang") language: String,
        @Body deleteBookingRequest: CoreDeleteBookingRequest
    ): LiveData<ApiResponse<DeleteBookingResponseModel>>

    /**
     * Suspend call returning Response, so an error status is read from the Response rather than
     * thrown.
     */
    @POST("v2/getLastBookingChats")
    suspend fun getLastBookingChats(
        @Body bookingsId: CoreGetLastBookingChatsRequest
    ): Response<List<CoreGetLastBookingChatsResponse>>

    @POST("activity/modify")
    fun modifyBookingActivity(
        @Body request: ChangesBookingRequestModel
    ): LiveData<ApiResponse<ModifyBookingActivityResponseModel>>

    @POST("modifyBookingSchedule")
    fun getCalendarModifyBooking(
        @Body request: RequestCalendarModifyBookingModel
    ): LiveData<ApiResponse<OldCoreBookingCalendarModel>>

    /**
     * Token and pin are each escaped as separate path segments, for example "cart/abc/123".
     */
    @GET("cart/{cartToken}/{cartPin}")
    fun getDetailsBookingCompleted(
        @Path("cartToken") cartToken: String, @Path("cartPin") cartPin: String
    ): LiveData<ApiResponse<ParentDetailBookingCompletedModel>>

    @POST("activities/destination-filters-pag/{page}")
    suspend fun getActivitiesWithFiltersPaginated(
        @Path("page") page: Int,
        @Body request: Map<String, @JvmSuppressWildcards Any>
    ): CoreActivitiesPaginationParentModel

    /**
     * Same filters without a page segment, plus the currency as a query parameter, for example
     * "activities/destination-filters-pag?currency=EUR".
     */
    @POST("activities/destination-filters-pag")
    suspend fun getActivitiesWithFilters(
        @Body request: Map<String, @JvmSuppressWildcards Any>,
        @Query("currency") currencyCode: String
    ): CoreActivitiesPaginationParentModel

    @POST
    fun payWithGooglePay(
        @Url url: String,
        @Body request: PaymentFromDevicePayToAdyenRequestModel,
        @Header("x-API-key") apiKey: String = CoreApplication.coreApplication.string(R.string.adyen_api_key)
    ): LiveData<ApiResponse<PaymentFromDevicePayToAdyenResponseModel>>

}
