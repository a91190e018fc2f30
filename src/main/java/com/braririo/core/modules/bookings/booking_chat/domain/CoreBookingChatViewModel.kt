/*
 * Drives a booking chat screen by watching the token from the base view model and, once a
 * non-empty token arrives, loading the chat thread and publishing its chat info and converted
 * messages through LiveData. Converted messages live in one shared mutable list, which is refilled
 * on each successful thread load and appended to by sendMessage; every success result for the list
 * hands out that same object. Message ages are measured against one timestamp taken in the Madrid
 * zone when the view model is built. Sending and attachment downloads run on the IO dispatcher,
 * post a loading state first, and then post a result from the repository callback.
 */
package com.braririo.core.modules.bookings.booking_chat.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.date.diffDays
import com.braririo.core.app.commons.date.diffHours
import com.braririo.core.app.commons.date.diffMinutes
import com.braririo.core.app.commons.date.diffMonths
import com.braririo.core.app.commons.date.diffYears
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.modules.bookings.booking_chat.data.requests.CoreDownloadAttachmentRequest
import com.braririo.core.modules.bookings.booking_chat.data.requests.CoreGetThreadRequest
import com.braririo.core.modules.bookings.booking_chat.data.respones.CoreAttachmentModel
import com.braririo.core.modules.bookings.booking_chat.data.respones.CoreGetThreadResponse
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreAbsAttachmentUiModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreAttachmentDownloadedUiModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreAttachmentFactory
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreChatInfoUiModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreFileAttachmentUiModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreMessageUiModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.braririo.core.modules.bookings.provider_messages.data.models.requests.CoreSendMessageRequest
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreParentBookingChatResponse
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreSendMessageResponse
import com.braririo.core.modules.bookings.provider_messages.domain.CoreAbsProviderMessagesViewModel
import com.braririo.kosmo.createTempFile
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.removeLastBar
import com.braririo.kosmo.saveToFile
import com.braririo.kosmo.then

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CoreBookingChatViewModel : CoreAbsProviderMessagesViewModel () {

    private val _chatInfoMutable = MutableLiveData<CoreResource<CoreChatInfoUiModel>>()
    val chatInfoMutable: LiveData<CoreResource<CoreChatInfoUiModel>> get() = _chatInfoMutable

    /**
     * Written with value from the token and thread callbacks and with postValue from
     * callGetThread.
     */
    val messagesMutable = MutableLiveData<CoreResource<List<CoreMessageUiModel>>>()
    val newMessageMutable = MutableLiveData<CoreResource<CoreMessageUiModel>>()
    /**
     * Cleared and refilled only when a thread load succeeds with no errors, and appended to after
     * each successful send, so the list already published as a success also shows sent messages.
     */
    val messages: MutableList<CoreMessageUiModel> = mutableListOf()

    val attachmentDownloaded = MutableLiveData<CoreResource<CoreAttachmentDownloadedUiModel>>()

    /**
     * Captured once, so messages built later by refreshes or sends are aged against this same
     * instant rather than the current time.
     */
    private val now = DateTime.now(DateTimeZone.forID("Europe/Madrid"))

    private val attachmentFactory = CoreAttachmentFactory()



    init {
        // Starts the load flow, because each token resource sent to handledTokenResponse leads to
        // a thread request when it is a non-empty success.
        getToken().observeForever(::handledTokenResponse)
    }

    /**
     * Only a null token skips the reload here; an empty token is still passed on, unlike the
     * emptiness check in handledTokenResponse.
     */
    fun refresh() {
        getTokenText()?.let { callGetThread(it) }
    }

    private fun handledTokenResponse(it: CoreResource<String>) {
        when (it.status) {
            Status.LOADING -> { }

            Status.SUCCESS -> {
                // Observer callbacks run on the main thread, so the loading state is set directly
                // and an error set below always lands after it.
                messagesMutable.value = CoreResource.loading()
                // The cast throws if a SUCCESS resource arrives with null data.
                val token = it.data as String
                if (token.isNotEmptyKosmo()) {
                    callGetThread(token)
                } else {
                    messagesMutable.value = CoreResource.errorUnknown()
                }

            }

            else -> messagesMutable.value = CoreResource.error(it.message)
        }
    }

    private fun callGetThread(token: String) {
        // Using postValue lets this run from any thread; when reached from handledTokenResponse it
        // repeats the loading state already set there.
        messagesMutable.postValue(CoreResource.loading())
        getRepository().getThread(
            CoreGetThreadRequest(coreLanguageUtils.currentLanguage, token), ::callbackGetThread)

    }

    private fun callbackGetThread(it: CoreResource<CoreParentBookingChatResponse<CoreGetThreadResponse>>) {
        when (it.status) {
            Status.LOADING -> { }

            Status.SUCCESS -> {

                // Chat info is published even when the response carries errors, since this runs
                // before the errors check; it throws if data is null.
                _chatInfoMutable.value = CoreResource.success(buildChatInfoUi(it.data!!.info))

                // With errors such as ["a", "b"], the result is an error reading "a, b", and the
                // messages list keeps its earlier contents.
                messagesMutable.value =
                    if (it.data!!.errors.isNullOrEmpty()) {
                        messages.clear()
                        messages.addAll(it.data!!.info.messages.map(::buildMessageUi))
                        CoreResource.success(messages)
                    } else {
                        CoreResource.error(it.data!!.errors!!.joinToString(", "))
                    }
            }

            else -> messagesMutable.postValue(CoreResource.error(it.message))
        }
    }

    /**
     * Shared by thread loading and sending; the avatar is always empty, and all five age fields
     * come from the same creation timestamp compared with now.
     */
    internal fun buildMessageUi(it: CoreSendMessageResponse): CoreMessageUiModel {
        return CoreMessageUiModel(
            urlAvatar = "",
            authorType = it.authorType,
            authorName = getAuthorName(it.authorType),
            minutesAgo = it.creationTimestamp.diffMinutes(now),
            hoursAgo = it.creationTimestamp.diffHours(now),
            daysAgo = it.creationTimestamp.diffDays(now),
            monthsAgo = it.creationTimestamp.diffMonths(now),
            yearsAgo = it.creationTimestamp.diffYears(now),
            body = it.content,
            attachments = buildAttachmentsUiModel(it.attachments)
        )
    }

    private fun buildChatInfoUi(it: CoreGetThreadResponse): CoreChatInfoUiModel {
        return CoreChatInfoUiModel(
            allowReply = it.allowReply
        )
    }

    private fun getAuthorName(authorType: CoreChatAuthorType): String {
        // A PROVIDER author gets "provider"; every other type falls back to an empty string
        // through orEmpty.
        return (authorType == CoreChatAuthorType.PROVIDER).then("provider").orEmpty()
    }

    private fun buildAttachmentsUiModel(attachments: List<CoreAttachmentModel>): List<CoreAbsAttachmentUiModel> {
        // The language segment and the downloadAttachment path are appended to the short API URL
        // after removeLastBar runs on it, so for language "es" the URL ends in
        // "/es/chats/downloadAttachment".
        val apiUrl = CoreManager.urlUtils.getApiShortUrl().removeLastBar() + "/${coreLanguageUtils.currentLanguage}/chats/downloadAttachment"

        // Throws if no token text is present; callers reach this only through buildMessageUi after
        // a token was obtained.
        return attachmentFactory.buildAttachmentsUi(apiUrl, getTokenText()!!, attachments)
    }

    fun sendMessage(body: String, attachments: List<File> = emptyList()) {
        viewModelScope.launch(Dispatchers.IO) {

            // Posted before the token check, so with an empty token no request is made and no
            // later state replaces this loading value.
            newMessageMutable.postValue(CoreResource.loading())
            if (getTokenText().isNotEmptyKosmo()) {
                getRepository().sendMessageToken(CoreSendMessageRequest(
                    coreLanguageUtils.currentLanguage,
                    getTokenText()!!,
                    body,
                    attachments
                )) {
                    // The callback's thread is not fixed here, so every result is delivered with
                    // postValue.
                    when (it.status) {
                        Status.LOADING -> { }

                        Status.SUCCESS -> {
                            // When data is null, the safe-call chain on the next branch yields
                            // null, so that error has no message.
                            val resource: CoreResource<CoreMessageUiModel> = if (it.data.isNotNull()) {
                                when {
                                    it.data!!.errors.isNullOrEmpty() -> {
                                        val model = buildMessageUi(it.data!!.info)
                                        // Appending here keeps the shared list in step with what
                                        // the screen shows, without reloading the thread.
                                        messages.add(model)
                                        CoreResource.success(model)
                                    }
                                    else -> CoreResource.error(it.data!!.errors!!.joinToString(", "))
                                }
                            } else {
                                CoreResource.error(it.data?.errors?.joinToString(", "))
                            }
                            newMessageMutable.postValue(resource)
                        }

                        else -> newMessageMutable.postValue(CoreResource.error(it.message))
                    }
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher because the body is written to disk inside the callback.
     */
    fun downloadFile(dir: File, attachment: CoreFileAttachmentUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // As in sendMessage, an empty token leaves this loading value as the last state
            // posted.
            attachmentDownloaded.postValue(CoreResource.loading())
            if (getTokenText().isNotEmptyKosmo()) {
                // Throws if the attachment has no id.
                getRepository().downloadAttachment(
                    CoreDownloadAttachmentRequest(
                        coreLanguageUtils.currentLanguage,
                        getTokenText()!!,
                        attachment.id!!,
                        dir,
                        attachment.filename
                    )
                ) {
                    when (it.status) {
                        Status.LOADING -> { }

                        Status.SUCCESS -> {
                            // The file is created in the given directory from the attachment's
                            // filename, and the success model pairs it with the content type so
                            // the screen can open it.
                            val file = dir.createTempFile(attachment.filename)
                            // An unknown error is posted if the file could not be created or the
                            // response has no body or stream.
                            if (file.isNotNull() && (it.data.isNotNull() && it.data!!.byteStream().isNotNull())) {
                                it.data!!.byteStream().saveToFile(file!!)
                                attachmentDownloaded.postValue(CoreResource.success(
                                    CoreAttachmentDownloadedUiModel(
                                        file = file,
                                        contentType = attachment.contentType
                                    )
                                ))
                            } else {
                                attachmentDownloaded.postValue(CoreResource.errorUnknown())
                            }
                        }

                        else -> attachmentDownloaded.postValue(CoreResource.error(it.message))
                    }
                }
            }
        }
    }
}
