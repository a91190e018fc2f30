/*
 * Sends the stored push token to the admin API and delivers the outcome to a callback on the main
 * thread. `sendFcmToken` wraps the request in `orchestrate`, invokes it inside an IO coroutine and
 * records any exception to Crashlytics. It then maps the data or error onto a `CoreResource`
 * before switching to `Dispatchers.Main`.
 */
package com.braririo.core.modules.check_fcm_token.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.getCoreApiNewAdmin
import com.braririo.core.app.commons.getCoreSharedPreferences
import com.braririo.core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.core.app.data.repositories.OrchestralException
import com.braririo.core.app.domain.models.CoreResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoreCheckFcmTokenRepository : CoreBaseOrchestralRepository() {

    private val api = getCoreApiNewAdmin()

    fun sendFcmToken(callback: (CoreResource<*>) -> Unit) {
        // `orchestrate` yields a function that is only invoked later, as `getData()` inside the IO
        // coroutine.
        val getData = orchestrate {
            val pushToken = getCoreSharedPreferences().pushToken
            val auth = CoreApiManagerImpl.buildBasicAuthForNewAdmin()
            api.checkFcmToken(auth, CoreCheckFcmTokenParentRequest(CoreCheckFcmTokenChildRequest(pushToken)))

        }

        // The launched Job is not stored, so no caller holds a handle to cancel this request.
        CoroutineScope(Dispatchers.IO).launch {
            var data: Any?
            var exception: Exception?

            try {
                exception = null
                data = getData()

            } catch (e: Exception) {
                data = null
                exception = e
                CoreManager.crashlytics.recordException(e)
            }


            withContext(Dispatchers.Main) {
                when {
                    data != null -> callback(CoreResource.success(data))
                    // A null result with no exception is still reported as success, carrying null
                    // data.
                    exception == null -> callback(CoreResource.success(data))
                    // Error messages held by `OrchestralException` are joined into one string; for
                    // example, ["A","B"] becomes "A. \nB".
                    exception is OrchestralException -> callback(CoreResource.error<Any>(exception.errors.joinToString(". \n")))
                    else -> callback(CoreResource.errorUnknown<Any>(exception))
                }
            }
        }
    }
}
