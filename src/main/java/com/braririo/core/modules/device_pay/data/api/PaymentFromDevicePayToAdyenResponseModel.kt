/*
 * Gson-deserialized Adyen payment reply, where resultCode and pspReference are declared non-null
 * and refusalReason and amount are nullable.
 */
package com.braririo.core.modules.device_pay.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check refusalReason and amount before reading them, for example when showing
 * why a payment was refused.
 */
class PaymentFromDevicePayToAdyenResponseModel(@SerializedName("resultCode") @Expose val resultCode : String,
                                               @SerializedName("refusalReason") @Expose val refusalReason : String?,
                                               @SerializedName("pspReference") @Expose val pspReference: String,
                                               @SerializedName("amount") @Expose val amount: AdyenAmountModel?)

    : CoreBaseModel()
