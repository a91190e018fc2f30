package com.braririo.newModules.what_to_see.presentation

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Base of the app's synchronous background workers: subclasses implement doWork, which runs on
 * WorkManager's background executor, and read their input through inputData.
 */
abstract class BaseWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams)
