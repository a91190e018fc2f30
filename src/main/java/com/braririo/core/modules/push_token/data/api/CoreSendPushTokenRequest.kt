/*
 * Request body for a device push token; Gson writes only the exposed token, lang and provider
 * fields, and the language and provider default when the caller omits them.
 */
package com.braririo.core.modules.push_token.data.api

import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.push_token.data.models.CoreTokenRequestProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreSendPushTokenRequest (
        @Expose
        @SerializedName("token")
        val token: String,
        @Expose
        @SerializedName("lang")
        val lang: String = coreLanguageUtils.currentLanguage,
        @Expose
        @SerializedName("provider")
        val provider: Int = CoreTokenRequestProvider.ANDROID_PROVIDER.value
): CoreBaseModel()
