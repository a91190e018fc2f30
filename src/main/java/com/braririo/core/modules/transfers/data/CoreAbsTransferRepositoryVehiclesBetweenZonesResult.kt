/*
 * Runs a suspend block that loads vehicles, reports any Exception it throws to crash reporting,
 * and hands the outcome as a Result to an optional callback on the main dispatcher.
 */
package com.braririo.core.modules.transfers.data

import com.braririo.core.app.CoreManager
import com.braririo.core.modules.transfers.data.api.CoreTransferVehicleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun coreAbsTransferRepositoryVehiclesBetweenZonesResult(
    thisResult: suspend () -> List<CoreTransferVehicleModel>,
    callback: ((Result<List<CoreTransferVehicleModel>?>) -> Unit)?
) {
    // This stays null only when the block throws, so a success Result always carries the list the
    // block returned.
    var result: List<CoreTransferVehicleModel>? = null
    var exception: Exception? = null

    try {
        result = thisResult.invoke()

    } catch (ex: Exception) {
        exception = ex
    }

    // Reporting happens before the thread switch and whether or not a callback was given.
    exception?.let { CoreManager.crashlytics.recordException(it) }

    withContext(Dispatchers.Main) {
        // Hands either the loaded vehicles or the failure back on the main thread
        callback?.invoke(
            exception?.let { Result.failure<List<CoreTransferVehicleModel>?>(it) } ?: Result.success(result)
        )
    }
}
