/*
 * Gson-serialized major and minor API version integers, written under the keys apiVersion and
 * apiVersionMinor in a Google Pay request.
 */
package com.braririo.core.modules.device_pay.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GooglePayBaseRequestModel(@SerializedName("apiVersion") @Expose val apiVersion : Int,
                                @SerializedName("apiVersionMinor") @Expose val apiVersionMinor: Int)
    : CoreBaseModel()
