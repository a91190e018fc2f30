/*
 * Holds a transfer's baby-chair data as Gson maps it from the JSON keys shown.
 */
package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreTransferBabyChairModel(
    @SerializedName("availability") @Expose val availability: String,
    @SerializedName("weight") @Expose val weight: Int?,
    @SerializedName("required") @Expose val required: Int,
    @SerializedName("years") @Expose val years: Int?,
    @SerializedName("supplement") @Expose val supplement: Int?
): CoreBaseModel()
