/*
 * Runs a grouped extended-bookings request on a background task and reports the result through one
 * of two callbacks. Subclasses only build the Retrofit Call. `run()` executes it, wraps it in
 * `ApiResponse`, and routes a non-null body to `onSuccess` and anything else to `onException`.
 */
package com.braririo.core.modules.check_bookings.data.tasks

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.background_tasks.BackgroundTask
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.modules.auth.data.api.models.CoreAuthRequest
import com.braririo.core.modules.bookings.old_data.api.BookingParentResponse
import retrofit2.Call

abstract class CoreAbsGetExtendedBookingsTask(
    private val api: CoreApiApp,
    private val lang: String,
    private val params: CoreAuthRequest,
    private val onSuccess: (response: BookingParentResponse) -> Unit,
    private val onException: (e: Exception) -> Unit
) : BackgroundTask() {
    override fun run() {
        try {
            val call = callApiGetExtendedBookingsGrouped(lang, params)
            // `execute()` is synchronous and blocks the calling thread; network failures it throws
            // are handled by the catch below.
            val response = call.execute().let { ApiResponse(call, it) }

            if (response.isSuccessful && response.body != null) {
                onSuccess(response.body)
            } else {
                // A failed status and a successful response with an empty body both end here; a
                // missing error message becomes "Unknown error".
                onException(Exception(response.errorMessage ?: "Unknown error"))
            }
        } catch (e: Exception) {
            // Exceptions thrown inside `onSuccess` are also caught here and passed on to
            // `onException`.
            CoreManager.crashlytics.recordException(e)
            onException(e)
        }
    }

    abstract fun callApiGetExtendedBookingsGrouped(
        lang: String,
        params: CoreAuthRequest
    ): Call<BookingParentResponse>
}
