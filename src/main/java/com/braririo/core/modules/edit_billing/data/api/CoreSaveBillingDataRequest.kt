package com.braririo.core.modules.edit_billing.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.edit_billing.data.CoreBillingDataType
import com.braririo.core.modules.edit_billing.data.CoreDocumentType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's credentials with the billing data to save, flat, under the billing model's names.
 */
class CoreSaveBillingDataRequest(

    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("token")
    val token: String,

    @Expose
    @SerializedName("billingDataType")
    val billingDataType: CoreBillingDataType,

    @Expose
    @SerializedName("billingName")
    val billingName: String,

    @Expose
    @SerializedName("identification")
    val identification: String,

    @Expose
    @SerializedName("documentType")
    val documentType: CoreDocumentType,

    @Expose
    @SerializedName("address")
    val address: String,

    @Expose
    @SerializedName("postalCode")
    val postalCode: String,

    @Expose
    @SerializedName("billingCity")
    val billingCity: String,

    @Expose
    @SerializedName("billingCountry")
    val billingCountry: String

) : CoreBaseModel()
