package com.braririo.core.modules.geofencing.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.core.app.data.workers.CoreBaseWorker

/**
 * Worker to remove every geofence the app registered
 */
abstract class CoreAbsRemoveAllListGeofenceWorker(
    open val context: Context,
    workerParams: WorkerParameters
) : CoreBaseWorker(context, workerParams)
