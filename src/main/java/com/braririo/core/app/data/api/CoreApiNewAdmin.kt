package com.braririo.core.app.data.api

import com.braririo.core.modules.check_fcm_token.data.CoreCheckFcmTokenParentRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The new admin's REST API (CoreManager.urlUtils.apiNewAdminUrl), signed with its basic
 * authorization.
 */
interface CoreApiNewAdmin {

    /**
     * Tells the admin which push token this device has.
     */
    @POST("checkFcmToken")
    suspend fun checkFcmToken(
        @Header("Authorization") auth: String,
        @Body request: CoreCheckFcmTokenParentRequest
    ): Response<Any>
}
