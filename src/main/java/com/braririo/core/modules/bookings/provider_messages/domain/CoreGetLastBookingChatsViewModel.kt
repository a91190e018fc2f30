/*
 * Loads a summary of the signed-in user's booking chats and publishes it through bookingChats.
 * refresh sets loading, runs load on Dispatchers.IO and stores its result, turning any thrown
 * exception into an unknown error. load reads the stored user and posts their email and token to
 * the API. It then maps each returned chat with buildNotificationUi and counts the chats whose
 * last author is the provider. Nothing is loaded until refresh is called.
 */
package com.braririo.core.modules.bookings.provider_messages.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.commons.getCoreApiApp
import com.braririo.core.app.commons.getCoreDatabase
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.braririo.core.modules.bookings.provider_messages.data.models.requests.CoreGetLastBookingChatsRequest
import com.braririo.core.modules.bookings.provider_messages.data.models.responses.CoreGetLastBookingChatsResponse
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreBookingNotificationUiModel
import com.braririo.core.modules.bookings.provider_messages.presentation.models.CoreShowLastBookingChatsUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The last message of each of the signed-in user's booking chats. A chat whose last message comes
 * from the provider counts as new (awaiting the user's reply). Without a signed-in user the
 * result is an empty summary.
 */
class CoreGetLastBookingChatsViewModel : CoreBaseKtViewModel() {

    private val _bookingChats = MutableLiveData<CoreResource<CoreShowLastBookingChatsUiModel>>()
    val bookingChats: LiveData<CoreResource<CoreShowLastBookingChatsUiModel>> get() = _bookingChats

    fun refresh() {
        // Observers see loading at once, before the database or the network is touched.
        _bookingChats.value = CoreResource.loading()
        scope.launch {
            // Exceptions from the database read or the network call end here as errorUnknown
            // carrying the exception. The assignment runs after withContext returns, back on
            // scope's dispatcher.
            _bookingChats.value = try {
                withContext(Dispatchers.IO) { load() }
            } catch (e: Exception) {
                CoreResource.errorUnknown(e)
            }
        }
    }

    private suspend fun load(): CoreResource<CoreShowLastBookingChatsUiModel> {
        val user = getCoreDatabase().userDao.getUserSuspended()
        // No user, or no email and token, gives a success with an empty list and a count of 0, not
        // an error.
        if (user == null || !user.hasEmailAndToken())
            return CoreResource.success(CoreShowLastBookingChatsUiModel(emptyList(), 0))

        // The request carries only the stored email and token. It runs on Dispatchers.IO because
        // refresh calls load inside withContext.
        val response = getCoreApiApp().getLastBookingChats(CoreGetLastBookingChatsRequest(user.email, user.token))
        val chats = response.body()
        // A non-2xx status or a null body becomes an error carrying the HTTP status message. A 2xx
        // with an empty list passes on as a success with no chats.
        if (!response.isSuccessful || chats == null) return CoreResource.error(response.message())

        val uiChats = chats.map(::buildNotificationUi)
        // numNewMessages counts the chats whose last author is the provider. For example, last
        // authors provider, user, provider give 2.
        return CoreResource.success(
            CoreShowLastBookingChatsUiModel(uiChats, uiChats.count { it.authorType == CoreChatAuthorType.PROVIDER })
        )
    }

    /**
     * An unknown booking type falls back to NONE, and a null title or content becomes an empty
     * string, so the UI model holds no null text. date stays nullable.
     */
    private fun buildNotificationUi(it: CoreGetLastBookingChatsResponse) = CoreBookingNotificationUiModel(
        bookingId = it.bookingId,
        bookingPin = it.pin,
        bookingType = CoreBookingType.values().firstOrNull { type -> type.value == it.bookingType } ?: CoreBookingType.NONE,
        title = it.title.orEmpty(),
        message = it.content.orEmpty(),
        authorType = it.authorType,
        date = it.creationTimestamp
    )
}
