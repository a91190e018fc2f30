/*
 * Adds a suspending Retrofit POST that fetches one booking's details, with the language as the
 * first path segment.
 */
package com.braririo.core.newApp.data.api

import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.newModules.bookings.single.data.api.CoreGetSingleBookingDetailsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface NewCoreApiApp : CoreApiApp {

    /**
     * Returns the raw Response, so callers check the status and body themselves.
     */
    @POST("{lang}/info-booking")
    suspend fun getSingleBookingDetails(
        @Path("lang") lang: String,
        @Body request: CoreGetSingleBookingDetailsRequest
    ): Response<CoreSingleBookingResponse>
}
