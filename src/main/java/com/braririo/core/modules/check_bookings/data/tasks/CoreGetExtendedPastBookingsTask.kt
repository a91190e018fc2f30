/*
 * Fetches the user's past bookings, grouped by the server, by reusing the base task's
 * execute-and-dispatch flow. Only the endpoint differs, and the constructor arguments pass
 * straight to the base class.
 */
package com.braririo.core.modules.check_bookings.data.tasks

import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.modules.auth.data.api.models.CoreAuthRequest
import com.braririo.core.modules.bookings.old_data.api.BookingParentResponse
import retrofit2.Call

class CoreGetExtendedPastBookingsTask(
    private val api: CoreApiApp,
    private val lang: String,
    private val params: CoreAuthRequest,
    private val onSuccess: (response: BookingParentResponse) -> Unit,
    private val onException: (e: Exception) -> Unit
) : CoreAbsGetExtendedBookingsTask(api, lang, params, onSuccess, onException) {
    override fun callApiGetExtendedBookingsGrouped(
        lang: String,
        params: CoreAuthRequest
    ): Call<BookingParentResponse> {
        // Only an unexecuted Call is built here; executing it, parsing it and routing errors all
        // happen in the base `run()`.
        return api.getExtendedPastBookingsGrouped(lang, params)
    }
}
