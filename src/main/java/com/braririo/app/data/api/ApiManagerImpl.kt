package com.braririo.app.data.api

import com.braririo.app.commons.urlUtils
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentry
import com.braririo.newApp.commons.trackErrors.sentry.Sentry

/**
 * The sentry argument must also be a CoreSentry, or the cast throws at construction.
 */
@Deprecated("Remove")
class ApiManagerImpl(sentry: Sentry) : CoreApiManagerImpl(sentry as CoreSentry, false, "braririo-android-app/4.2.8-build.711/com.braririo.sevilla") {

    /**
     * Reified so the interface class is resolved at the call site and paired with the current API
     * URL.
     */
    inline fun <reified Q> getInstance(): Q = getInstance(Q::class.java, urlUtils.apiUrl)

	val apiEndPoint: CoreApiApp
		get() = getInstance<CoreApiApp>()

}
