/*
 * Worker that runs the repository's push token check, waiting for it to finish.
 */
package com.braririo.core.modules.push_token.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.data.workers.CoreBaseWorker
import com.braririo.core.modules.push_token.data.repositories.TokenRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class CheckPushTokenWorker(val context: Context, workerParams: WorkerParameters) :
    CoreBaseWorker(context, workerParams) {

    private val repository = TokenRepository()

    override fun doWork(): Result {

        // runBlocking waits for the launched coroutine, so the check completes before doWork
        // returns.
        runBlocking {
            launch {
                repository.checkPushToken()
            }
        }

        // Success is reported whatever the check did.
        return Result.success()
    }
}
