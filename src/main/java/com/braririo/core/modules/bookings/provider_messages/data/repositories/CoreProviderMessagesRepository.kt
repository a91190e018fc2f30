/*
 * Runs the chat calls against the short API and turns every Retrofit answer into a CoreResource
 * for the caller's callback. Two paths reach the callback: enqueue through callbackOf, or a
 * blocking call through execute. Both share toResource, so a successful HTTP answer with a body is
 * a success and anything else an error. A thrown or transport failure becomes errorNetwork with
 * the exception's message.
 */
package com.braririo.core.modules.bookings.provider_messages.data.repositories

import com.braririo.core.app.CoreManager
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.bookings.booking_chat.data.requests.CoreDownloadAttachmentRequest
import com.braririo.core.modules.bookings.booking_chat.data.requests.CoreGetThreadRequest
import com.braririo.core.modules.bookings.booking_chat.data.respones.CoreGetThreadResponse
import com.braririo.core.modules.bookings.provider_messages.data.api.CoreProviderMessagesApi
import com.braririo.core.modules.bookings.provider_messages.data.models.requests.CoreChatTokenRequest
import com.braririo.core.modules.bookings.provider_messages.data.models.requests.CoreSendMessageRequest
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreChatTokenResponse
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreParentBookingChatResponse
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreSendMessageResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The booking chat calls. getChatToken and getThread answer on the main thread; sendMessageToken
 * and downloadAttachment run on the calling (background) thread and answer there.
 */
class CoreProviderMessagesRepository {

    /**
     * Built on first use rather than with the repository, then reused for every call.
     */
    private val api: CoreProviderMessagesApi by lazy {
        CoreManager.apiManager.getInstance(CoreProviderMessagesApi::class.java, CoreManager.urlUtils.getApiShortUrl())
    }

    fun getChatToken(language: String, request: CoreChatTokenRequest,
                     callback: (CoreResource<CoreParentBookingChatResponse<CoreChatTokenResponse>>) -> Unit) =
        api.getChatToken(language, request).enqueue(callbackOf(callback))

    fun getThread(request: CoreGetThreadRequest,
                  callback: (CoreResource<CoreParentBookingChatResponse<CoreGetThreadResponse>>) -> Unit) =
        api.getThread(request.language, request).enqueue(callbackOf(callback))

    /**
     * Each file becomes one part named attachments[] with its file name and octet-stream type. For
     * example, two files give two parts with the same name. With no files, only token and content
     * are sent.
     */
    fun sendMessageToken(request: CoreSendMessageRequest,
                         callback: (CoreResource<CoreParentBookingChatResponse<CoreSendMessageResponse>>) -> Unit) {
        val attachments = request.attachments.map {
            MultipartBody.Part.createFormData("attachments[]", it.name, it.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        }
        // token and content go as text/plain parts, matching the @Part names the API declares.
        val text = "text/plain".toMediaTypeOrNull()
        execute(api.sendMessage(request.language, request.token.toRequestBody(text), request.content.toRequestBody(text), attachments), callback)
    }

    /**
     * On success the callback receives the open streamed body and has to read and close it.
     */
    fun downloadAttachment(request: CoreDownloadAttachmentRequest, callback: (CoreResource<ResponseBody>) -> Unit) =
        execute(api.downloadAttachment(request.language, request.attachmentId, request.token), callback)

    /**
     * Blocks the calling thread and invokes the callback once. The callback runs after the try, so
     * an exception thrown inside the callback is not turned into errorNetwork.
     */
    private fun <T> execute(call: Call<T>, callback: (CoreResource<T>) -> Unit) {
        callback(
            try {
                toResource(call.execute())
            } catch (e: Exception) {
                // Any exception, whether I/O or runtime, is reported with its message, which may
                // be null.
                CoreResource.errorNetwork(e.message)
            }
        )
    }

    /**
     * onResponse gets every HTTP status, 4xx and 5xx included, and leaves it to toResource to
     * decide.
     */
    private fun <T> callbackOf(callback: (CoreResource<T>) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = callback(toResource(response))
        // Reached for transport failures and cancellation, not for HTTP error codes.
        override fun onFailure(call: Call<T>, t: Throwable) = callback(CoreResource.errorNetwork(t.message))
    }

    /**
     * A 200 with no body counts as an error. A 404 becomes an error carrying the reason phrase,
     * such as "Not Found", and the error body is not read.
     */
    private fun <T> toResource(response: Response<T>): CoreResource<T> =
        if (response.isSuccessful && response.body() != null) CoreResource.success(response.body())
        else CoreResource.error(response.message())
}
