package com.braririo.core.modules.device_pay.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Value is in minor units (cents), built as the major amount times 100 rounded to Int.
 */
class AdyenAmountModel(@SerializedName("value") @Expose val value: Int,
                       @SerializedName("currency") @Expose val currency: String) : CoreBaseModel()
