/*
 * Deletes a push token on the server with one blocking API call, then runs the success or error
 * callback.
 */
package com.braririo.core.modules.push_token.data.tasks

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.background_tasks.BackgroundTask
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.responses.ApiResponse

internal class DeletePushTokenTask(
    private val api: CoreApiApp,
    private val token: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) : BackgroundTask() {

    override fun run() {
        try {
            val call = api.deleteToken(token)
            val response =
                call.execute().run { ApiResponse(call, this) }
            // A successful status with a null body still counts as an error.
            if (!response.isSuccessful ||
                response.body == null
            ) {
                onError.invoke()
            } else {
                onSuccess.invoke()
            }
        } catch (e: Exception) {
            // Thrown exceptions, including any from onSuccess, are recorded to Crashlytics before
            // onError runs.
            CoreManager.crashlytics.recordException(e)
            onError.invoke()
        }
    }
}
