package com.braririo.newModules.what_to_see.presentation

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.data.workers.CoreBaseWorker

/**
 * Base of the app's synchronous background workers: the core's worker base under the app's name;
 * subclasses implement doWork and read their input through inputData.
 */
abstract class BaseWorker(context: Context, workerParams: WorkerParameters) : CoreBaseWorker(context, workerParams)
