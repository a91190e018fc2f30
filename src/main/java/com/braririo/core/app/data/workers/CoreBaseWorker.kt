package com.braririo.core.app.data.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Base of the core's WorkManager workers; each one does its work synchronously in doWork.
 */
abstract class CoreBaseWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams)
