/*
 * Declares, for Retrofit, the endpoints that need a token. getToken or getTokenSuspend obtains the
 * token, and every other call takes it as its first argument, so a token request has to come
 * first. Each cart pair differs only by whether a cartId path segment names an existing cart. The
 * transfer lookups go from a city's zones, to the zones for one starting zone, to the vehicles
 * between two zones. Calls that return Response leave HTTP failures for the caller to check,
 * suspend calls that return a bare model throw on a non-2xx status, and the two Call methods do
 * nothing until executed or enqueued.
 */
package com.braririo.core.app.data.api

import com.braririo.core.modules.bookings.modify_booking.data.api_models.CoreParentBookingCalendarModel
import com.braririo.core.modules.cart.data.api.CoreNewCartResponseModel
import com.braririo.core.modules.cart.data.models.api.CoreAddItemCartRequestModel
import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.core.modules.transfers.data.api.CoreAddTransferCartRequestModel
import com.braririo.core.modules.transfers.data.api.CoreTransferFaqModel
import com.braririo.core.modules.transfers.data.api.CoreTransferParentDetailsModel
import com.braririo.core.modules.transfers.data.api.CoreTransferPromoModel
import com.braririo.core.modules.transfers.data.api.CoreTransferVehicleModel
import com.braririo.core.modules.transfers.data.api.CoreTransferZoneModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The API host's endpoints that need a token: the token itself (v2/auth), the carts and the
 * transfers. The token goes in the Authorization header.
 */
interface CoreApiAuth {

    /**
     * Takes no Authorization header, since this call is what yields the token; the Call form suits
     * callers outside coroutines.
     */
    @POST("v2/auth")
    fun getToken(@Body request: CoreAuthTokenRequestModel): Call<CoreAuthTokenModel>

    /**
     * Same request as a suspend call; a failed status throws instead of returning a value.
     */
    @POST("v2/auth")
    suspend fun getTokenSuspend(@Body request: CoreAuthTokenRequestModel): CoreAuthTokenModel

    /**
     * Creates a cart, with no cartId in the path; the next method adds to the cart named by cartId
     * instead.
     */
    @POST("v2/cart")
    suspend fun suspendAddActivityCart(
        @Header("Authorization") token: String,
        @Body request: CoreAddItemCartRequestModel
    ): Response<CoreNewCartResponseModel>

    @POST("v2/cart/{cartId}")
    suspend fun suspendAddActivityCartToExistingCart(
        @Header("Authorization") token: String,
        @Path("cartId") cartId: String,
        @Body request: CoreAddItemCartRequestModel
    ): Response<CoreNewCartResponseModel>

    /**
     * Transfer counterpart of the activity cart calls, returning the same cart model.
     */
    @POST("v2/cart-transfer")
    suspend fun addTransferCart(
        @Header("Authorization") token: String,
        @Body request: CoreAddTransferCartRequestModel
    ): Response<CoreNewCartResponseModel>

    @POST("v2/cart-transfer/{cartId}")
    suspend fun addTransferCartToExistingCart(
        @Header("Authorization") token: String,
        @Path("cartId") cartId: String,
        @Body request: CoreAddTransferCartRequestModel
    ): Response<CoreNewCartResponseModel>

    /**
     * The language goes as a query: cityId 7 with "en" requests v2/transfers/zones/7?lang=en.
     */
    @GET("v2/transfers/zones/{cityId}")
    suspend fun getTransferZones(
        @Header("Authorization") token: String,
        @Path("cityId") cityId: Int,
        @Query("lang") language: String
    ): List<CoreTransferZoneModel>

    /**
     * Adds the starting zone's id as a second path segment after the city.
     */
    @GET("v2/transfers/zones/{cityId}/{fromZone}")
    suspend fun getTransferZonesFromAnotherZone(
        @Header("Authorization") token: String,
        @Path("cityId") cityId: Int,
        @Path("fromZone") zoneFromId: Int,
        @Query("lang") language: String
    ): List<CoreTransferZoneModel>

    /**
     * The path order is city, origin, destination: cityId 7, from 2, to 5 request
     * v2/transfers/vehicles/7/2/5.
     */
    @GET("v2/transfers/vehicles/{cityId}/{from}/{to}")
    suspend fun getVehiclesBetweenZones(
        @Header("Authorization") token: String,
        @Path("cityId") cityId: Int,
        @Path("from") zoneFromId: Int,
        @Path("to") zoneToId: Int,
        @Query("lang") language: String
    ): List<CoreTransferVehicleModel>

    /**
     * Returns one details object for the city, not a list.
     */
    @GET("v2/transfers/details/{cityId}")
    suspend fun getTransferDetails(
        @Header("Authorization") token: String,
        @Path("cityId") cityId: Int,
        @Query("lang") language: String
    ): CoreTransferParentDetailsModel

    @GET("v2/transfers/faqs/{cityId}")
    suspend fun getTransferFaqs(
        @Header("Authorization") token: String,
        @Path("cityId") cityId: Int,
        @Query("lang") language: String
    ): List<CoreTransferFaqModel>

    @GET("v2/transfers/promos/{cityId}")
    suspend fun getTransferPromos(
        @Header("Authorization") token: String,
        @Path("cityId") cityId: Int,
        @Query("lang") language: String
    ): List<CoreTransferPromoModel>

    /**
     * Activity 42 requests v2/items/42/calendar; like getToken it returns an unexecuted Call.
     */
    @GET("v2/items/{activityId}/calendar")
    fun getBookingCalendarByActivityId(
        @Header("Authorization") token: String,
        @Path("activityId") activityId: Int
    ): Call<CoreParentBookingCalendarModel>
}
