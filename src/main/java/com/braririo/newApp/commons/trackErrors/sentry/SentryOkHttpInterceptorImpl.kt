/*
 * Binds the core interceptor implementation to this app's interceptor type without adding
 * behavior.
 */
package com.braririo.newApp.commons.trackErrors.sentry

import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentryOkHttpInterceptorImpl

class SentryOkHttpInterceptorImpl : CoreSentryOkHttpInterceptorImpl(), SentryOkHttpInterceptor
