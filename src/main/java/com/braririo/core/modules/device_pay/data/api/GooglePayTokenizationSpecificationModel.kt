/*
 * Gson-serialized tokenization specification that pairs a type, which defaults to PAYMENT_GATEWAY,
 * with a required list of gateway parameter objects.
 */
package com.braririo.core.modules.device_pay.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GooglePayTokenizationSpecificationModel(@SerializedName("type") @Expose val type: String = "PAYMENT_GATEWAY",
                                              @SerializedName("parameters") @Expose val parameters: List<GooglePayParametersModel>)

    : CoreBaseModel()
