/*
 * Retrofit endpoints for getting an auth token and posting booking opinions. The token call sends
 * a JSON body with no header. Both opinion calls take the Authorization header value, with the
 * booking id and pin in the path and each form field as a multipart text part.
 */
package com.braririo.core.newApp.data.api

import com.braririo.core.app.data.api.CoreApiAuth
import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface NewCoreApiAuth : CoreApiAuth {

    @POST("v2/auth")
    suspend fun getAuthTokenAsync(@Body autRequest: CoreAuthTokenRequestModel): Response<CoreAuthTokenModel>

    /**
     * Each text field must already be a RequestBody, such as those built by the plain-text helpers
     * in RetrofitExt. Attachments go as ready-made parts, and an empty list adds no parts.
     */
    @Multipart
    @POST("v2/bookings/opinion/1/{id}/{pin}")
    suspend fun sendActivityOpinionAsync(
        @Header("Authorization") authToken: String,
        @Path("id") bookingId: Long,
        @Path("pin") bookingPin: Long,
        @Part("activityDate") bookingDate: RequestBody,
        @Part("activityId") activityId: RequestBody,
        @Part("bookingLang") bookingLang: RequestBody,
        @Part("pais") countryCode: RequestBody,
        @Part("ciudad") city: RequestBody,
        @Part("nombre") nameToShow: RequestBody,
        @Part("paxes") totalPassengers: RequestBody,
        @Part("puntuacion") rate: RequestBody,
        @Part("texto") textOpinion: RequestBody,
        @Part("tipoViajero") travellerType: RequestBody,
        @Part attachments: List<MultipartBody.Part>
    ): Response<Int>

    /**
     * Same form as the activity call but without date, activity id, language or attachments, and
     * the response body is left untyped as Any.
     */
    @Multipart
    @POST("v2/bookings/opinion/2/{id}/{pin}")
    suspend fun sendTransferOpinionAsync(
        @Header("Authorization") authToken: String,
        @Path("id") bookingId: Long,
        @Path("pin") bookingPin: Long,
        @Part("pais") countryCode: RequestBody,
        @Part("ciudad") city: RequestBody,
        @Part("nombre") nameToShow: RequestBody,
        @Part("paxes") totalPassengers: RequestBody,
        @Part("puntuacion") rate: RequestBody,
        @Part("texto") textOpinion: RequestBody,
        @Part("tipoViajero") travellerType: RequestBody
    ): Response<Any>
}
