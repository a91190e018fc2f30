package com.braririo.app.data.api

import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor

/**
 * The second argument is a fixed client identifier string passed to the core interceptor.
 */
class AcceptLanguageHeaderInterceptor : CoreAcceptLanguageHeaderInterceptor(false, "braririo-android-app/4.2.8-build.711/com.braririo.sevilla")
