/*
 * Uploads a push token for an email address with one blocking API call and reports success, or a
 * failure as an Exception, through callbacks.
 */
package com.braririo.core.modules.push_token.data.tasks

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.background_tasks.BackgroundTask
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.modules.push_token.data.api.CoreSendPushTokenRequest

internal class SendPushTokenTask(
    private val api: CoreApiApp,
    private val email: String,
    private val sendFcmTokenRequest: CoreSendPushTokenRequest,
    private val onSuccess: () -> Unit,
    private val onException: (Exception) -> Unit
) : BackgroundTask() {

    override fun run() {
        try {
            val call = api.sendToken(email, sendFcmTokenRequest)
            val response =
                call.execute().run { ApiResponse(call, this) }
            // A failed status or a null body becomes an Exception carrying the response's error
            // message, or "Unknown error" when there is none.
            if (!response.isSuccessful ||
                response.body == null
            ) {
                onException(Exception(response.getErrorMessage() ?: "Unknown error"))
            } else {
                onSuccess.invoke()
            }
        } catch (e: Exception) {
            // Thrown exceptions are recorded, then passed on unchanged.
            CoreManager.crashlytics.recordException(e)
            onException(e)
        }
    }
}
