/*
 * Outer Gson request body that nests the token payload under "values", giving
 * `{"values":{"token":...}}` on the wire.
 */
package com.braririo.core.modules.check_fcm_token.data

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreCheckFcmTokenParentRequest(
    @SerializedName("values")
    @Expose
    val child:CoreCheckFcmTokenChildRequest
): CoreBaseModel()
