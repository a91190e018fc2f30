/*
 * Tests each outgoing request against the new admin base URL with a plain text prefix match. A
 * match that has no Authorization header yet is sent on as a copy that carries the built basic
 * credentials.
 */
package com.braririo.core.app.data.api

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.impl.CoreApiManagerImpl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the requests to the new admin API with its basic authorization, unless the request
 * already carries one.
 */
class CoreAuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isNewAdmin = request.url.toString().startsWith(CoreManager.urlUtils.getApiNewAdminUrl())
        // An existing header wins, so a caller can send its own credentials.
        if (!isNewAdmin || request.header(HEADER_AUTHORIZATION) != null) {
            return chain.proceed(request)
        }
        // newBuilder copies the request, and header() replaces any value of that name rather than
        // adding a second one.
        return chain.proceed(
            request.newBuilder()
                .header(HEADER_AUTHORIZATION, CoreApiManagerImpl.buildBasicAuthForNewAdmin())
                .build()
        )
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
