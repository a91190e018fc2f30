/*
 * Worker that sends the token from its input data through the repository, blocking until the send
 * finishes.
 */
package com.braririo.core.modules.push_token.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.data.workers.CoreBaseWorker
import com.braririo.core.modules.push_token.data.repositories.TokenRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class SendTokenWorker(val context: Context, workerParams: WorkerParameters) :
    CoreBaseWorker(context, workerParams) {

    companion object {
        const val KEY_TOKEN = "KEY_TOKEN"
    }

    private val repository = TokenRepository()

    /**
     * Falls back to an empty string when the input data has no KEY_TOKEN entry.
     */
    private var token: String = inputData.getString(KEY_TOKEN) ?: ""

    override fun doWork(): Result {

        runBlocking {
            launch {
                repository.sendTokenFromLocal(token, "")
            }
        }

        // Reported whether or not the send succeeded.
        return Result.success()
    }
}
