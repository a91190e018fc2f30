/*
 * Gson model of the currencies a payment accepts: euros, US dollars and local currency, each a
 * flag read from the JSON field of the same name.
 */
package com.braririo.core.modules.booking_transfer_detail.data

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentAcceptedModel(
    @SerializedName("acceptsEUR")
    @Expose
    val acceptsEUR : Boolean,

    @SerializedName("acceptsUSD")
    @Expose
    val acceptsUSD : Boolean,

    @SerializedName("acceptsLocal")
    @Expose
    val acceptsLocal : Boolean
) : CoreBaseModel()
