/*
 * Fetches the chat token for one booking and publishes it as a CoreResource through LiveData.
 * setBooking starts the flow: it marks the token as loading and reads the stored user on
 * Dispatchers.IO. When that user has an email and a token, it asks the repository for the chat
 * token in the current language, and the callback turns the answer into a success or an error.
 * getTokenText reads the same LiveData, so it returns null until that callback has stored a
 * success. getRepository hands out the same instance that setBooking uses.
 */
package com.braririo.core.modules.bookings.provider_messages.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.getCoreDatabase
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.modules.bookings.provider_messages.data.models.requests.CoreChatTokenRequest
import com.braririo.core.modules.bookings.provider_messages.data.repositories.CoreProviderMessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the booking chat view models: it holds the repository and the token of the chat of the
 * booking set with [setBooking], asked for with the signed-in user's email and token.
 */
abstract class CoreAbsProviderMessagesViewModel : CoreBaseKtViewModel() {

    private val repository = CoreProviderMessagesRepository()
    private val token = MutableLiveData<CoreResource<String>>()

    fun getRepository() = repository

    fun getToken(): LiveData<CoreResource<String>> = token

    /**
     * The chat token once loaded; null before that or after a failed load.
     */
    fun getTokenText(): String? = token.value?.takeIf { it.status == Status.SUCCESS }?.data

    fun setBooking(bookingId: Long, bookingType: CoreBookingType) {
        // Set before the coroutine starts, so observers see the loading state at once. Calling
        // setBooking again launches another request, and token ends up holding whichever answer
        // arrives last.
        token.value = CoreResource.loading()
        scope.launch {
            // The user row is read on Dispatchers.IO. Execution returns to scope's dispatcher
            // before token.value is set, and LiveData.setValue requires that to be the main
            // thread.
            val user = withContext(Dispatchers.IO) { getCoreDatabase().userDao.getUserSuspended() }
            // A missing user, or one without email and token, ends with an unknown error, and no
            // request is sent.
            if (user == null || !user.hasEmailAndToken()) {
                token.value = CoreResource.errorUnknown()
                return@launch
            }
            repository.getChatToken(
                coreLanguageUtils.currentLanguage,
                CoreChatTokenRequest(user.email, user.token, bookingId, bookingType.value)
            ) {
                // There are three outcomes. A failed call keeps its own message. A successful call
                // whose body lists errors becomes one error with them joined, so ["a", "b"] gives
                // "a, b". Otherwise the token in data.info is stored.
                token.value = when {
                    it.status != Status.SUCCESS -> CoreResource.error(it.message)
                    !it.data?.errors.isNullOrEmpty() -> CoreResource.error(it.data!!.errors!!.joinToString(", "))
                    else -> CoreResource.success(it.data!!.info.token)
                }
            }
        }
    }
}
