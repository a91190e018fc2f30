/*
 * Declares an OkHttp Interceptor subtype with no members of its own.
 */
package com.braririo.core.newApp.common.trackErrors.sentry

import okhttp3.Interceptor

interface CoreSentryOkHttpInterceptor : Interceptor
