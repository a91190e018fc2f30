package com.braririo.core.modules.edit_billing.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.edit_billing.data.CoreBillingDataModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the fiscal data endpoints: the stored billing data, or errors; messages tell a save
 * the server did not take.
 */
class CoreBillingDataResponse(

    @Expose
    @SerializedName("billingData")
    var billingData: CoreBillingDataModel = CoreBillingDataModel(),

    @Expose
    @SerializedName("errors")
    var errors: List<String> = listOf(),

    @Expose
    @SerializedName("messages")
    var messages: List<String> = listOf()

) : CoreBaseModel()
