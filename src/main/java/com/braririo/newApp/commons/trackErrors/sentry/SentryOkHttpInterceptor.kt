/*
 * Re-exposes the core HTTP error-tracking interceptor contract under this app's package.
 */
package com.braririo.newApp.commons.trackErrors.sentry

import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentryOkHttpInterceptor

interface SentryOkHttpInterceptor : CoreSentryOkHttpInterceptor
