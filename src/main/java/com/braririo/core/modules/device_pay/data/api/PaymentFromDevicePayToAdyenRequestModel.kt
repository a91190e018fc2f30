/*
 * Gson-serialized body of a payment request to Adyen, made of the merchant account, the reference,
 * the minor-unit amount and the wallet payment method. PayWithDevicePayViewModel builds it and
 * passes it to the repository.
 */
package com.braririo.core.modules.device_pay.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The view model never passes returnUrl, so every request it builds carries this default.
 */
class PaymentFromDevicePayToAdyenRequestModel(@SerializedName("merchantAccount") @Expose val merchantAccount: String,
                                              @SerializedName("reference") @Expose val reference: String,
                                              @SerializedName("amount") @Expose val amount: AdyenAmountModel,
                                              @SerializedName("paymentMethod") @Expose val paymentMethod: AdyenPaymentMethodModel,
                                              @SerializedName("returnUrl") @Expose val returnUrl: String = "https://www.travel-shop.example/redirect")

    : CoreBaseModel()
