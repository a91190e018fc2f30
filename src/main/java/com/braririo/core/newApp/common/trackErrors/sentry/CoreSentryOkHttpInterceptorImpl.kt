/*
 * Passes every OkHttp call straight to one Sentry OkHttp interceptor, which this instance creates
 * and keeps.
 */
package com.braririo.core.newApp.common.trackErrors.sentry

import io.sentry.android.okhttp.SentryOkHttpInterceptor
import okhttp3.Interceptor
import okhttp3.Response

open class CoreSentryOkHttpInterceptorImpl : CoreSentryOkHttpInterceptor {

    /**
     * Created once per instance and reused for every request through it.
     */
    val sentryInterceptor = SentryOkHttpInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        return sentryInterceptor.intercept(chain)
    }
}
