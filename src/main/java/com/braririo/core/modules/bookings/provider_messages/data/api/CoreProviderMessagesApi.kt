/*
 * Declares the chat endpoints for Retrofit. Every path starts with the language segment filled
 * from the lang argument. The token from getChatToken is what getThread and sendMessage carry in
 * their bodies and what downloadAttachment puts in its path. All calls return a Call, so the
 * caller chooses whether to run it blocking or enqueued. Except for downloadAttachment, the
 * answers are wrapped in CoreParentBookingChatResponse.
 */
package com.braririo.core.modules.bookings.provider_messages.data.api

import com.braririo.core.modules.bookings.booking_chat.data.requests.CoreGetThreadRequest
import com.braririo.core.modules.bookings.booking_chat.data.respones.CoreGetThreadResponse
import com.braririo.core.modules.bookings.provider_messages.data.models.requests.CoreChatTokenRequest
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreChatTokenResponse
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreParentBookingChatResponse
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreSendMessageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * The booking chat calls of the short API (`{lang}/chats/...`); a chat is reached by its token.
 */
interface CoreProviderMessagesApi {

    /**
     * Sends the booking id and type with the user's email and token as a JSON body, and returns
     * the chat token in info.
     */
    @POST("{lang}/chats/token")
    fun getChatToken(
        @Path("lang") language: String,
        @Body request: CoreChatTokenRequest
    ): Call<CoreParentBookingChatResponse<CoreChatTokenResponse>>

    /**
     * Takes the thread request as the JSON body; the language is passed separately to fill the
     * path.
     */
    @POST("{lang}/chats/getThread")
    fun getThread(
        @Path("lang") language: String,
        @Body request: CoreGetThreadRequest
    ): Call<CoreParentBookingChatResponse<CoreGetThreadResponse>>

    /**
     * Sent as multipart form data: token and content are named text parts, and each attachment is
     * a ready-made part that carries its own name.
     */
    @Multipart
    @POST("{lang}/chats/sendMessage")
    fun sendMessage(
        @Path("lang") language: String,
        @Part("token") token: RequestBody,
        @Part("content") content: RequestBody,
        @Part attachments: List<MultipartBody.Part>
    ): Call<CoreParentBookingChatResponse<CoreSendMessageResponse>>

    @Streaming
    @GET("{lang}/chats/downloadAttachment/{id}/{token}")
    fun downloadAttachment(
        @Path("lang") language: String,
        @Path("id") attachmentId: Int,
        @Path("token") token: String
    ): Call<ResponseBody>
}
